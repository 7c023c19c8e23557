// Stand-in for Minecraft 1.12's net.minecraft.init.Items: only the members this mod calls.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items
{
	/**
	 * An ItemBlock here; Minecraft's air item is an ItemAir.
	 */
	public static final Item field_190931_a = register(new ItemBlock(Blocks.field_150350_a), "air");
	public static final Item field_151042_j = register(new Item(), "iron_ingot");
	public static final Item field_151045_i = register(new Item(), "diamond");
	public static final Item field_151114_aO = register(new Item(), "glowstone_dust");

	static
	{
		// The item of each other block, named after it, so Item.getItemFromBlock finds them
		for (Block block : new Block[] { Blocks.field_150348_b, Blocks.field_150344_f, Blocks.field_150347_e, Blocks.field_150339_S, Blocks.field_150484_ah, Blocks.field_150478_aa, Blocks.field_150429_aA })
			register(new ItemBlock(block), block.getRegistryName().func_110623_a());
	}

	private static Item register(Item item, String name)
	{
		ForgeRegistries.ITEMS.register(item.setRegistryName(new ResourceLocation(name)));
		return item;
	}
}
