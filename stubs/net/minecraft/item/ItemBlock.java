// Stand-in for Minecraft 1.12's net.minecraft.item.ItemBlock: only the members this mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item
{
	protected final Block field_150939_a;

	public ItemBlock(Block block)
	{
		this.field_150939_a = block;
	}

	public Block func_179223_d()
	{
		return this.field_150939_a;
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		return this.field_150939_a.func_149739_a();
	}

	// Places into the clicked block when it can be replaced, else beside it on the clicked face
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		ItemStack stack = player.func_184586_b(hand);
		BlockPos target = isReplaceable(world, pos) ? pos : pos.func_177972_a(facing);

		// Minecraft also fails when the player may not edit the spot or the block cannot go there,
		// and neither is checked here.
		if (stack.func_190926_b() || !isReplaceable(world, target))
			return EnumActionResult.FAIL;

		// The state comes from the meta alone, while Minecraft lets the block choose it from the
		// clicked face and hit point.
		IBlockState state = this.field_150939_a.func_176203_a(func_77647_b(stack.func_77952_i()));

		if (placeBlockAt(stack, player, world, target, facing, hitX, hitY, hitZ, state) && !player.field_71075_bZ.field_75098_d)
			stack.func_190918_g(1);

		return EnumActionResult.SUCCESS;
	}

	public boolean func_179222_a(World world, BlockPos pos, EnumFacing side, EntityPlayer player, ItemStack stack)
	{
		return isReplaceable(world, pos) || isReplaceable(world, pos.func_177972_a(side));
	}

	// Forge's: sets the state and tells the block who placed it
	public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, IBlockState newState)
	{
		if (!world.func_180501_a(pos, newState, 11))
			return false;

		IBlockState state = world.func_180495_p(pos);

		if (state.func_177230_c() == this.field_150939_a)
			this.field_150939_a.func_180633_a(world, pos, state, player, stack);

		return true;
	}

	private static boolean isReplaceable(World world, BlockPos pos)
	{
		return world.func_180495_p(pos).func_185904_a().func_76222_j();
	}
}
