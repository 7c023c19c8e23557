/*
 * Handles right-click-on-block events aimed at BlockPlatform blocks. When the held item is a
 * rail-type platform item and the target tile is a TileEntityTypeBaseWithRail that
 * BlockPlatform.canPlaceRailOn rejects, the event is cancelled and handling stops there.
 * Otherwise, if the held item lists a "wrench" tool class, the platform is rotated through
 * BlockPlatform.rotateBlock.
 */
package dallelin.platforms.common.misc;

import java.util.Set;

import net.minecraft.block.state.IBlockState;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import dallelin.platforms.common.block.BlockPlatform;
import dallelin.platforms.common.helpers.EnumHelper;
import dallelin.platforms.common.helpers.EnumHelper.EnumPlatform;
import dallelin.platforms.common.helpers.EnumHelper.EnumPlatformType;
import dallelin.platforms.common.helpers.TileHelper;
import dallelin.platforms.common.item.ItemBlockPlatform;
import dallelin.platforms.common.tileentity.TileEntityTypeBase;
import dallelin.platforms.common.tileentity.TileEntityTypeBaseWithRail;

public class EventHandler
{
	@SubscribeEvent
	public void playerRightClickBlock(RightClickBlock event)
	{
		// Events with no player, or where func_190926_b is true for the held stack, are ignored,
		// because every later step reads both the player and the stack.
		if (event.getEntityPlayer() == null || event.getItemStack().func_190926_b())
			return;

		IBlockState state = event.getEntityPlayer().func_130014_f_().func_180495_p(event.getPos());

		if (state.func_177230_c() instanceof BlockPlatform)
		{
			// Block rail placement on platforms that can't take a rail
			if (event.getItemStack().func_77973_b() instanceof ItemBlockPlatform)
			{
				EnumPlatform heldPlatform = EnumHelper.getPlatform(event.getItemStack());

				// Only rail-type platform items get the placement check; any other held platform
				// goes straight on to the wrench test.
				if (heldPlatform.TYPE == EnumPlatformType.RAIL)
				{
					TileEntityTypeBase tile = TileHelper.getPlatformTile(event.getWorld(), event.getPos());

					// A tile that cannot carry a rail is left alone, so the event is not cancelled
					// for it.
					if (tile instanceof TileEntityTypeBaseWithRail)
						if (!BlockPlatform.canPlaceRailOn(tile))
						{
							event.setCanceled(true);
							// Returning here stops a cancelled rail placement from also running
							// the wrench branch.
							return;
						}
				}
			}

			// getToolClasses is null-checked before contains is called on it.
			Set<String> toolTypes = event.getItemStack().func_77973_b().getToolClasses(event.getItemStack());

			if (toolTypes != null && toolTypes.contains("wrench"))
			{
				EnumPlatform platform = BlockPlatform.getEnumPlatform(state);
				// changeType is true only when the platform is not PLATFORMER, is not of FRAME
				// type, and func_70093_af is true for the player; rotateBlock takes it as its
				// second argument.
				boolean changeType = platform != EnumPlatform.PLATFORMER && platform.TYPE != EnumPlatformType.FRAME && event.getEntityPlayer().func_70093_af();
				((BlockPlatform) state.func_177230_c()).rotateBlock(TileHelper.getPlatformTile(event.getEntityPlayer().func_130014_f_(), event.getPos()), changeType);
				event.getEntityPlayer().func_184609_a(event.getHand());
			}
		}
	}
}
