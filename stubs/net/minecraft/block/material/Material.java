// Stand-in for Minecraft 1.12's net.minecraft.block.material.Material: only the members this mod calls.
package net.minecraft.block.material;

public class Material
{
	public static final Material field_151579_a = new Material(true); // AIR
	public static final Material field_151575_d = new Material(false); // WOOD
	public static final Material field_151576_e = new Material(false); // ROCK
	public static final Material field_151573_f = new Material(false); // IRON
	public static final Material field_151594_q = new Material(false); // CIRCUITS (torches)

	/**
	 * Only replaceability is kept; Minecraft's Material also gives solidity, liquidity and map
	 * colour.
	 */
	private final boolean replaceable;

	private Material(boolean replaceable)
	{
		this.replaceable = replaceable;
	}

	public boolean func_76222_j()
	{
		return this.replaceable;
	}
}
