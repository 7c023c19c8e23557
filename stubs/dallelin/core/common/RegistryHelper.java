// Replaces the core library's dallelin.core.common.RegistryHelper: a small working version written from its callers.
package dallelin.core.common;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class RegistryHelper
{
	public static void register(IForgeRegistry<Block> registry, Block block, String registryName, String unlocalizedName)
	{
		block.setRegistryName(registryName);
		block.func_149663_c(unlocalizedName);
		registry.register(block);
	}

	public static void register(IForgeRegistry<Item> registry, Item item, String registryName, String unlocalizedName)
	{
		item.setRegistryName(registryName);
		item.func_77655_b(unlocalizedName);
		registry.register(item);
	}

	// The item block takes its block's registry name
	public static void register(IForgeRegistry<Item> registry, ItemBlock item)
	{
		item.setRegistryName(item.func_179223_d().getRegistryName());
		registry.register(item);
	}

	public static void register(Class<? extends TileEntity> tile, String id)
	{
		GameRegistry.registerTileEntity(tile, new ResourceLocation(id));
	}
}
