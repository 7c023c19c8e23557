// Stand-in for Minecraft 1.12's net.minecraft.server.management.PlayerInteractionManager: only the members this mod calls.
package net.minecraft.server.management;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class PlayerInteractionManager
{
	// A right-click on a block: Forge's event, then the block (unless sneaking with an item), then the item
	public EnumActionResult func_187251_a(EntityPlayer player, World world, ItemStack stack, EnumHand hand, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		Vec3d hitVec = new Vec3d(pos.func_177958_n() + hitX, pos.func_177956_o() + hitY, pos.func_177952_p() + hitZ);

		// A cancelled event always gives PASS here, while Forge returns the event's own
		// cancellation result and also reads its choices for using the block and the item.
		if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, pos, facing, hitVec)))
			return EnumActionResult.PASS;

		IBlockState state = world.func_180495_p(pos);

		if (!(player.func_70093_af() && !stack.func_190926_b()) && state.func_177230_c().func_180639_a(world, pos, state, player, hand, facing, hitX, hitY, hitZ))
			return EnumActionResult.SUCCESS;

		return stack.func_190926_b() ? EnumActionResult.PASS : stack.func_179546_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
	}
}
