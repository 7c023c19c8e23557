// Stand-in for Minecraft 1.12's net.minecraft.client.renderer.block.model.ModelResourceLocation: a model location with its variant.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation
{
	private final String variant;

	public ModelResourceLocation(String location, String variant)
	{
		super(location);
		// Kept as given, where Minecraft lower-cases it.
		this.variant = variant;
	}

	// "domain:path#variant", which ResourceLocation's equals and hashCode compare
	@Override
	public String toString()
	{
		return super.toString() + "#" + variant;
	}
}
