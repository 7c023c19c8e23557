// Stand-in for Forge 1.12's net.minecraftforge.event.entity.player.PlayerInteractEvent: a player's interaction with a block.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerInteractEvent extends Event
{
	private final EntityPlayer player;
	private final EnumHand hand;
	private final BlockPos pos;

	protected PlayerInteractEvent(EntityPlayer player, EnumHand hand, BlockPos pos, EnumFacing face)
	{
		this.player = player;
		this.hand = hand;
		this.pos = pos;
	}

	public EntityPlayer getEntityPlayer()
	{
		return player;
	}

	public EnumHand getHand()
	{
		return hand;
	}

	public BlockPos getPos()
	{
		return pos;
	}

	public ItemStack getItemStack()
	{
		return player.func_184586_b(hand);
	}

	public World getWorld()
	{
		return player.func_130014_f_();
	}

	// Posted before a right-click on a block is processed; cancelling stops it
	@Cancelable
	public static class RightClickBlock extends PlayerInteractEvent
	{
		// The face and hit point are not read by anything here
		public RightClickBlock(EntityPlayer player, EnumHand hand, BlockPos pos, EnumFacing face, Vec3d hitVec)
		{
			// The face is dropped, so there is no getFace as on Forge's event; cancelling only
			// sets the flag, while Forge's RightClickBlock also sets useBlock and useItem to DENY.
			super(player, hand, pos, face);
		}
	}
}
