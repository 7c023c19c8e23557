// Stand-in for Forge 1.12's net.minecraftforge.fml.common.registry.GameRegistry: object holders and tile entity ids.
package net.minecraftforge.fml.common.registry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class GameRegistry
{
	// A static field the Loader fills with the entry registered under this name (null if none)
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.FIELD)
	public @interface ObjectHolder
	{
		/**
		 * Forge's annotation may also mark a class; this one allows only fields.
		 */
		String value();
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, ResourceLocation key)
	{
		TileEntity.field_190562_f.put(key, tileEntityClass);
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String key)
	{
		registerTileEntity(tileEntityClass, new ResourceLocation(key));
	}
}
