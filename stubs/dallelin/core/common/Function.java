// Replaces the core library's dallelin.core.common.Function: a small working version written from its callers.
package dallelin.core.common;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class Function
{
	// One of the registered item modId:name with that meta, or an empty stack
	public static ItemStack findItemStack(String modId, String name, int meta)
	{
		Item item = Item.func_111206_d(modId + ":" + name);
		return item == null ? ItemStack.field_190927_a : new ItemStack(item, 1, meta);
	}

	// Same item, damage and tags, any count; two empty stacks are equal
	public static boolean areItemStacksEqual(ItemStack a, ItemStack b)
	{
		if (a.func_190926_b() || b.func_190926_b())
			return a.func_190926_b() == b.func_190926_b();

		return a.func_77973_b() == b.func_77973_b() && a.func_77952_i() == b.func_77952_i() && ItemStack.func_77970_a(a, b);
	}

	public static void dropItem(World world, BlockPos pos, ItemStack stack)
	{
		if (stack.func_190926_b() || world.field_72995_K)
			return;

		world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack.func_77946_l()));
	}

	// Saves the tile and sends its block update to the clients
	public static void syncTile(TileEntity tile)
	{
		tile.func_70296_d();
		World world = tile.func_145831_w();

		if (world != null)
		{
			IBlockState state = world.func_180495_p(tile.func_174877_v());
			world.func_184138_a(tile.func_174877_v(), state, state, 3);
		}
	}

	// The block the player looks at within reach, or null; stopOnLiquid makes liquids count as hits
	public static BlockInfo getBlockInfront(World world, EntityPlayer player, double reach, boolean stopOnLiquid)
	{
		Vec3d start = player.func_174824_e(1F);
		Vec3d look = player.func_70040_Z().func_186678_a(reach);
		RayTraceResult hit = world.func_147447_a(start, start.func_72441_c(look.field_72450_a, look.field_72448_b, look.field_72449_c), stopOnLiquid, false, false);

		if (hit == null || hit.field_72313_a != RayTraceResult.Type.BLOCK)
			return null;

		IBlockState state = world.func_180495_p(hit.func_178782_a());
		return new BlockInfo(state.func_177230_c(), state, hit.func_178782_a(), hit.field_178784_b, hit.field_72307_f);
	}

	public static class BlockInfo
	{
		public final Block block;
		public final IBlockState state;
		public final BlockPos pos;
		public final EnumFacing face;
		public final Vec3d vec;

		public BlockInfo(Block block, IBlockState state, BlockPos pos, EnumFacing face, Vec3d vec)
		{
			this.block = block;
			this.state = state;
			this.pos = pos;
			this.face = face;
			this.vec = vec;
		}
	}
}
