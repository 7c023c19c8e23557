// Stand-in for Forge 1.12's net.minecraftforge.registries.IForgeRegistry: entries by registry name.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.util.ResourceLocation;

/**
 * Forge's extends Iterable and adds registerAll, getKey and more.
 */
public interface IForgeRegistry<V extends IForgeRegistryEntry<V>>
{
	Class<V> getRegistrySuperType();

	void register(V value);

	boolean containsKey(ResourceLocation key);

	// Null where nothing is registered under the name
	V getValue(ResourceLocation key);

	Collection<V> getValues();
}
