// Stand-in for Forge 1.12's net.minecraftforge.registries.IForgeRegistryEntry: something with a registry name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V>
{
	V setRegistryName(ResourceLocation name);

	ResourceLocation getRegistryName();

	public static class Impl<V extends IForgeRegistryEntry<V>> implements IForgeRegistryEntry<V>
	{
		private ResourceLocation registryName;

		@Override
		@SuppressWarnings("unchecked")
		public final V setRegistryName(ResourceLocation name)
		{
			if (registryName != null)
				throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);

			registryName = name;
			return (V) this;
		}

		// "domain:path"; without a domain it is minecraft's
		public final V setRegistryName(String name)
		{
			// Forge prefixes a bare name with the active mod's id instead of minecraft's.
			return setRegistryName(new ResourceLocation(name));
		}

		@Override
		public final ResourceLocation getRegistryName()
		{
			return registryName;
		}
	}
}
