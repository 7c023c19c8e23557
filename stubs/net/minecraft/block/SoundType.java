// Stand-in for Minecraft 1.12's net.minecraft.block.SoundType: only the members this mod calls.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundType
{
	public static final SoundType field_185848_a = new SoundType("wood");
	public static final SoundType field_185851_d = new SoundType("stone");
	public static final SoundType field_185852_e = new SoundType("metal");

	/**
	 * Minecraft's SoundType also has volume, pitch, hit and fall sounds, and uses the registered
	 * SoundEvents constants.
	 */
	private final SoundEvent breakSound;
	private final SoundEvent stepSound;
	private final SoundEvent placeSound;

	// The sounds block.<name>.break, .step and .place
	private SoundType(String name)
	{
		this.breakSound = new SoundEvent(new ResourceLocation("block." + name + ".break"));
		this.stepSound = new SoundEvent(new ResourceLocation("block." + name + ".step"));
		this.placeSound = new SoundEvent(new ResourceLocation("block." + name + ".place"));
	}

	public SoundEvent func_185845_c()
	{
		return this.breakSound;
	}

	public SoundEvent func_185844_d()
	{
		return this.stepSound;
	}

	public SoundEvent func_185841_e()
	{
		return this.placeSound;
	}
}
