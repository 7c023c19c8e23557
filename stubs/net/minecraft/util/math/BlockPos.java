// Stand-in for Minecraft 1.12's net.minecraft.util.math.BlockPos: only the members this mod calls.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i
{
	public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z)
	{
		super(x, y, z);
	}

	public BlockPos func_177982_a(int x, int y, int z)
	{
		return new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
	}

	public BlockPos func_177972_a(EnumFacing facing)
	{
		return func_177982_a(facing.func_82601_c(), facing.func_96559_d(), facing.func_82599_e());
	}

	public BlockPos func_177984_a()
	{
		return func_177972_a(EnumFacing.UP);
	}

	public BlockPos func_177977_b()
	{
		return func_177972_a(EnumFacing.DOWN);
	}

	// 26 bits of x, 12 of y, 26 of z, as vanilla packs them
	public long func_177986_g()
	{
		return ((long) func_177958_n() & 0x3FFFFFFL) << 38 | ((long) func_177956_o() & 0xFFFL) << 26 | (long) func_177952_p() & 0x3FFFFFFL;
	}

	public static BlockPos func_177969_a(long packed)
	{
		return new BlockPos((int) (packed >> 38), (int) (packed << 26 >> 52), (int) (packed << 38 >> 38));
	}
}
