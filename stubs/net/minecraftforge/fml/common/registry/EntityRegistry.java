// Stand-in for Forge 1.12's net.minecraftforge.fml.common.registry.EntityRegistry: mod entities by registry name.
package net.minecraftforge.fml.common.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry
{
	private static final Map<ResourceLocation, Class<? extends Entity>> entities = new LinkedHashMap<ResourceLocation, Class<? extends Entity>>();

	// Tracking and update settings matter only to a server's entity tracker, which this host has not
	public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
	{
		// entityName, id and mod are dropped as well, where Forge keeps them with the entry.
		entities.put(registryName, entityClass);
	}

	public static Map<ResourceLocation, Class<? extends Entity>> getEntities()
	{
		return Collections.unmodifiableMap(entities);
	}
}
