/*
 * Singleton whose package-level methods are called only from Platforms. During the registry events
 * it registers the platform block, its tile entity classes, the platform item block and the
 * wrench. doRegistration, run at init, registers the GUI item entity, sets the creative tab icon
 * and fills Values.stacks with named platform stacks. In those stacks the tens digit of the
 * metadata picks wood (0), stone (1) or metal (2). The units digit picks flat (0), ramp (1), frame
 * (3), rise (4) or rail (5), and 50 is the platformer.
 */
package dallelin.platforms;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.registries.IForgeRegistry;

import dallelin.core.common.RegistryHelper;
import dallelin.platforms.common.block.BlockPlatform;
import dallelin.platforms.common.entity.EntityGuiItem;
import dallelin.platforms.common.item.ItemBlockPlatform;
import dallelin.platforms.common.item.ItemWrench;
import dallelin.platforms.common.tileentity.TileEntityPlatFormer;
import dallelin.platforms.common.tileentity.TileEntityPlatformTypes;

public class Registry
{
	static Registry INSTANCE = new Registry();

	void registerBlocks(IForgeRegistry<Block> registry)
	{
		// The registry name "platforms:platform" is the same as the object holder on
		// Values.blockPlatform, which is how that field gets filled.
		RegistryHelper.register(registry, new BlockPlatform(), Platforms.MOD_ID + ":platform", Platforms.MOD_ID + ".platform");

		// These ids name the tile entity classes in saved world data, so changing one would stop
		// existing saved tiles from matching it.
		RegistryHelper.register(TileEntityPlatformTypes.TileEntityPlatformFlat.class, Platforms.MOD_ID + ":platform.flat");
		RegistryHelper.register(TileEntityPlatformTypes.TileEntityPlatformRamp.class, Platforms.MOD_ID + ":platform.ramp");
		RegistryHelper.register(TileEntityPlatformTypes.TileEntityPlatformFloor.class, Platforms.MOD_ID + ":platform.floor");
		RegistryHelper.register(TileEntityPlatformTypes.TileEntityPlatformFrame.class, Platforms.MOD_ID + ":platform.frame");
		RegistryHelper.register(TileEntityPlatformTypes.TileEntityPlatformRise.class, Platforms.MOD_ID + ":platform.rise");
		RegistryHelper.register(TileEntityPlatFormer.class, Platforms.MOD_ID + ":platform.platformer");
	}

	void registerItemBlocks(IForgeRegistry<Item> registry)
	{
		// Needs Values.blockPlatform to be filled; Forge applies object holders after the block
		// registry event, which fires before the item one.
		RegistryHelper.register(registry, new ItemBlockPlatform(Values.blockPlatform));
	}

	void registerItems(IForgeRegistry<Item> registry)
	{
		RegistryHelper.register(registry, new ItemWrench(), Platforms.MOD_ID + ":wrench", Platforms.MOD_ID + ".wrench");
	}

	void doRegistration()
	{
		this.registerEntities();
		this.setTabIcon();
		this.registerCustomItemStacks();
	}

	private void registerEntities()
	{
		// Network id 2, tracking range 160 and update interval Integer.MAX_VALUE, so after
		// spawning the entity gets no regular position updates, while velocity updates stay on.
		EntityRegistry.registerModEntity(new ResourceLocation(Platforms.MOD_ID, "gui-item"), EntityGuiItem.class, "gui-item", 2, Platforms.INSTANCE, 160, Integer.MAX_VALUE, true);
	}

	private void setTabIcon()
	{
		// Meta 50 is the same stack as the "platformer" entry below.
		Values.tabPlatforms.setIcon(new ItemStack(Values.blockPlatform, 1, 50));
	}

	private void registerCustomItemStacks()
	{
		// Each holder is checked, so a missing block or wrench only leaves its names out instead
		// of throwing.
		if (Values.blockPlatform != null)
		{
			Item item = Item.func_150898_a(Values.blockPlatform);
			Values.stacks.put("platformer", iStack(item, 50));
			Values.stacks.put("wood_flat", iStack(item, 0));
			// For example "wood_ramp" is material 0 and shape 1, giving meta 1, and "metal_rise"
			// is 2 and 4, giving 24.
			Values.stacks.put("wood_ramp", iStack(item, 1));
			Values.stacks.put("wood_frame", iStack(item, 3));
			Values.stacks.put("wood_rise", iStack(item, 4));
			Values.stacks.put("wood_rail", iStack(item, 5));
			Values.stacks.put("stone_flat", iStack(item, 10));
			Values.stacks.put("stone_ramp", iStack(item, 11));
			Values.stacks.put("stone_frame", iStack(item, 13));
			Values.stacks.put("stone_rise", iStack(item, 14));
			Values.stacks.put("stone_rail", iStack(item, 15));
			Values.stacks.put("metal_flat", iStack(item, 20));
			Values.stacks.put("metal_ramp", iStack(item, 21));
			Values.stacks.put("metal_frame", iStack(item, 23));
			Values.stacks.put("metal_rise", iStack(item, 24));
			Values.stacks.put("metal_rail", iStack(item, 25));
		}

		if (Values.itemWrench != null)
			Values.stacks.put("wrench", iStack(Values.itemWrench, 0));
	}

	/**
	 * Every named stack has a count of 1.
	 */
	private ItemStack iStack(Item item, int metadata)
	{
		return new ItemStack(item, 1, metadata);
	}
}
