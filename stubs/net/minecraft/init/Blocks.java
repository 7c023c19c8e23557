// Stand-in for Minecraft 1.12's net.minecraft.init.Blocks: only the members this mod calls.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Blocks
{
	public static final Block field_150350_a = register("air", Material.field_151579_a);
	public static final Block field_150348_b = register("stone", Material.field_151576_e);
	public static final Block field_150344_f = register("planks", Material.field_151575_d);
	public static final Block field_150347_e = register("cobblestone", Material.field_151576_e);
	public static final Block field_150339_S = register("iron_block", Material.field_151573_f);
	public static final Block field_150484_ah = register("diamond_block", Material.field_151573_f);
	public static final Block field_150478_aa = register("torch", Material.field_151594_q);
	public static final Block field_150429_aA = register("redstone_torch", Material.field_151594_q);

	private static Block register(String name, Material material)
	{
		// Every block is a plain Block here, where Minecraft uses its own classes for air, stone,
		// torches and others.
		Block block = new Block(material).setRegistryName(new ResourceLocation(name));
		ForgeRegistries.BLOCKS.register(block);
		return block;
	}
}
