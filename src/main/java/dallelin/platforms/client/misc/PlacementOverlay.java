/*
 * Draws translucent line-outline previews over the block the player is looking at, once per frame
 * in the last world-render event, but only while a stack with the "wrench" tool class is in either
 * hand. The handler tries, in order, a brazier preview on frame platforms, a railing or
 * platform-part preview for a held platform item, and a wrench-action glyph on the targeted
 * platform face; most draws return at once, but the non-upgrade brazier preview can be followed by
 * a later one. Every preview is wrapped in renderStart and renderFinish, which set up and restore
 * GL state and shift the buffer by the interpolated player position. All shape helpers end in
 * addLine and add, which take coordinates in sixteenths of a block relative to a BlockPos, with an
 * optional swap of x and z.
 */
package dallelin.platforms.client.misc;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.commons.lang3.tuple.Triple;

import dallelin.core.common.Function;
import dallelin.platforms.common.block.BlockPlatform;
import dallelin.platforms.common.helpers.EnumHelper;
import dallelin.platforms.common.helpers.TileHelper;
import dallelin.platforms.common.item.ItemBlockPlatform;
import dallelin.platforms.common.tileentity.TileEntityTypeBase;

/**
 * Has no fields, so each frame's choice is worked out again from the player, the held stack and
 * the world.
 */
@SideOnly(Side.CLIENT)
public class PlacementOverlay
{
	/**
	 * Each exit below is an early return, so at most the brazier preview plus one later preview
	 * can be drawn in a single call.
	 */
	@SubscribeEvent
	public void onRenderWorldLastEvent(RenderWorldLastEvent event)
	{
		EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
		// A cheap exit taken before isHoldingWrench scans every hand.
		if (player == null || (player.func_184614_ca().func_190926_b() && player.func_184592_cb().func_190926_b())) return;
		if (!isHoldingWrench(player)) return;

		// Reach is 5 blocks in creative mode, and 4 otherwise.
		Function.BlockInfo blockInfo = Function.getBlockInfront(player.func_130014_f_(), player, player.field_71075_bZ.field_75098_d ? 5d : 4d, false);
		// Nothing is drawn when the look trace finds no block or returns the Blocks constant
		// tested here.
		if (blockInfo == null || blockInfo.block == Blocks.field_150350_a) return;
		// Only this one stack drives the item-based previews, while the wrench test accepts any
		// hand.
		final ItemStack itemStack = player.func_184614_ca();

		// Stays null for blocks that are not BlockPlatform, and every later branch reads null as
		// "not a platform".
		EnumHelper.EnumPlatform enumPlatform = null;
		if (blockInfo.block instanceof BlockPlatform)
		{
			enumPlatform = BlockPlatform.getEnumPlatform(blockInfo.state);
			// PLATFORMER blocks only get the item-placement overlays below, and only while the
			// player sneaks; the wrench overlay at the end always skips them.
			if (enumPlatform == EnumHelper.EnumPlatform.PLATFORMER && !player.func_70093_af()) return;
		}

		// Calculate the player's view offset
		double x = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * event.getPartialTicks();
		double y = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * event.getPartialTicks();
		double z = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * event.getPartialTicks();

		// Only three items enter here, and the last one compared is the one treated as the
		// upgrade.
		if (!itemStack.func_190926_b() && enumPlatform != null && enumPlatform.TYPE == EnumHelper.EnumPlatformType.FRAME &&
			(itemStack.func_77973_b() == Item.func_150898_a(Blocks.field_150478_aa) || itemStack.func_77973_b() == Item.func_150898_a(Blocks.field_150429_aA) || itemStack.func_77973_b() == Items.field_151114_aO) )
		{
			boolean isUpgrade = itemStack.func_77973_b() == Items.field_151114_aO;
			EnumHelper.EnumPlatformTorch torchType = TileHelper.getTorch(TileHelper.getPlatformTile(player.func_130014_f_(), blockInfo.pos));
			// A null torch never draws. With NONE installed, only the non-upgrade items draw. With
			// any other torch, only the upgrade item draws, and only if that torch is not already
			// an upgrade.
			boolean doDraw = (torchType != null) ? (torchType == EnumHelper.EnumPlatformTorch.NONE ? !isUpgrade : !torchType.isUpgrade() && isUpgrade) : false;

			if (doDraw)
			{
				// Sits a hundredth of a sixteenth beyond the face, so the glyph stays just off the
				// surface; add does not clamp these values because it only changes exactly 0 and
				// 16.
				double sideHeight = blockInfo.face.func_176743_c() == EnumFacing.AxisDirection.NEGATIVE ? -0.01d : 16.01d;
				// The same buffer is fetched again on the next line; renderStart must run first so
				// that its offset applies to the vertices added afterwards.
				renderStart(Tessellator.func_178181_a().func_178180_c(), x, y, z);
				BufferBuilder renderer = Tessellator.func_178181_a().func_178180_c();
				renderBrazier(renderer, blockInfo.pos, blockInfo.face, sideHeight, isUpgrade);
				renderFinish(Tessellator.func_178181_a());
				// Stop after drawing the upgrade overlay
				if (isUpgrade) return;
			}
		}

		// Skip the overlay when another ItemBlock can be placed on the targeted side
		if (!itemStack.func_190926_b() && itemStack.func_77973_b() instanceof ItemBlock && !(itemStack.func_77973_b() instanceof ItemBlockPlatform))
		{
			if (((ItemBlock)itemStack.func_77973_b()).func_179222_a(player.func_130014_f_(), blockInfo.pos, blockInfo.face, player, itemStack)) return;
		}

		// Only damage values below the PlatFormer's are previewed, and the last digit selects the
		// part: damage 23 gives part type 3.
		if (!itemStack.func_190926_b() && itemStack.func_77973_b() instanceof ItemBlockPlatform && itemStack.func_77952_i() < EnumHelper.EnumPlatformMaterial.PLATFORMER.VALUE)
		{
			int partType = itemStack.func_77952_i() % 10;
			// Parts 4 to 9 count as railings only on a platform that accepts them; if
			// canPlaceRailOn fails, control falls through to the normal part preview.
			if (partType > 3 && enumPlatform != null) // railings
			{
				TileEntityTypeBase platform = TileHelper.getPlatformTile(player.func_130014_f_(), blockInfo.pos);
				if (BlockPlatform.canPlaceRailOn(platform))
				{
					renderStart(Tessellator.func_178181_a().func_178180_c(), x, y, z);
					// The tile's own type is passed as the post style, not the item's part. Part 5
					// selects rail mode, a RAMP target counts as a stair and a FLOOR target lifts
					// the preview one block.
					renderHandRails(Tessellator.func_178181_a().func_178180_c(), blockInfo.pos, platform.getFacing(),
							TileHelper.getType(platform), partType == 5, enumPlatform.TYPE == EnumHelper.EnumPlatformType.RAMP,
							enumPlatform.TYPE == EnumHelper.EnumPlatformType.FLOOR);
					renderFinish(Tessellator.func_178181_a());
					return;
				}
			}

			// Calculate placement position
			BlockPos pos = player.func_130014_f_().func_180495_p(blockInfo.pos).func_185904_a().func_76222_j() ? blockInfo.pos : blockInfo.pos.func_177972_a(blockInfo.face);

			// Parts 5 and up never get this preview. Part 4 only arrives here when the target is
			// not a platform or rejected the railing. The placement check is made against the hit
			// block, not the adjusted pos.
			if (partType < 5 && ((ItemBlock)itemStack.func_77973_b()).func_179222_a(player.func_130014_f_(), blockInfo.pos, blockInfo.face, player, itemStack))
			{
				// A hit on WEST or EAST pins hitX to 0 or 1. Otherwise the cast to int truncates
				// toward zero, so x = -3.25 gives -0.25, which the next line lifts to 0.75.
				double hitX = blockInfo.face == EnumFacing.WEST ? 0d : blockInfo.face == EnumFacing.EAST ? 1d : (blockInfo.vec.field_72450_a - (int)blockInfo.vec.field_72450_a);
				double hitZ = blockInfo.face == EnumFacing.NORTH ? 0d : blockInfo.face == EnumFacing.SOUTH ? 1d : (blockInfo.vec.field_72449_c - (int)blockInfo.vec.field_72449_c);
				hitX += (hitX < 0d) ? 1d : 0d;
				hitZ += (hitZ < 0d) ? 1d : 0d;

				// A non-null result supplies the target position, the direction and the layer
				// value that renderOverlay uses as layerHeight; null skips the part preview, and
				// the wrench overlay is tried instead.
				Triple<BlockPos, EnumFacing, Integer> dataSet = ItemBlockPlatform.getPlacementData(partType, player.func_174811_aO(), player.func_130014_f_(), pos, blockInfo.face, hitX, hitZ);
				if (dataSet != null)
				{
					renderStart(Tessellator.func_178181_a().func_178180_c(), x, y, z);
					renderOverlay(Tessellator.func_178181_a().func_178180_c(), dataSet.getLeft(), dataSet.getMiddle(), partType, dataSet.getRight());
					renderFinish(Tessellator.func_178181_a());
					return;
				}
			}
		}

		if (enumPlatform != null)
		{
			// PLATFORMER blocks that reached this point while the player sneaks still get no
			// wrench glyph.
			if (enumPlatform == EnumHelper.EnumPlatform.PLATFORMER) return;

			// Frames are always in snap mode; other types leave snap mode while the player sneaks.
			boolean isSnapMode = enumPlatform.TYPE == EnumHelper.EnumPlatformType.FRAME || !player.func_70093_af();
			// TYPE values 1 to 3, or a hit on the bottom face, keep the hit face; every other case
			// draws on UP. For example, TYPE value 0 hit from NORTH draws on top.
			EnumFacing side = ((enumPlatform.TYPE.VALUE > 0 && enumPlatform.TYPE.VALUE < 4) || blockInfo.face == EnumFacing.DOWN) ? blockInfo.face : EnumFacing.UP;

			// Negative faces sit just outside at -0.01. UP on a FLAT platform sits at 2.01, just
			// above a surface two sixteenths high, and all other faces sit at 16.01.
			double sideHeight = side.func_176743_c() == EnumFacing.AxisDirection.NEGATIVE ? -0.01d : (side == EnumFacing.UP && enumPlatform.TYPE == EnumHelper.EnumPlatformType.FLAT ? 2.01d : 16.01d);
			renderStart(Tessellator.func_178181_a().func_178180_c(), x, y, z);
			BufferBuilder renderer = Tessellator.func_178181_a().func_178180_c();
			renderWrenchAction(renderer, blockInfo.pos, side, sideHeight, isSnapMode);
			renderFinish(Tessellator.func_178181_a());
		}
	}

	/**
	 * Returns true at the first hand whose non-empty stack lists "wrench" among its tool classes;
	 * empty stacks give null and are skipped.
	 */
	private boolean isHoldingWrench(EntityPlayer player)
	{
		for (EnumHand hand : EnumHand.values())
		{
			ItemStack itemStack = player.func_184586_b(hand);
			Set<String> toolClasses = itemStack.func_190926_b() ? null : itemStack.func_77973_b().getToolClasses(itemStack);

			if (toolClasses != null && toolClasses.contains("wrench")) return true;
		}

		return false;
	}

	/**
	 * Each GlStateManager change here is undone in renderFinish, so every caller must call
	 * renderStart, add vertices, then call renderFinish exactly once.
	 */
	private void renderStart(BufferBuilder renderer, double x, double y, double z)
	{
		GlStateManager.func_179094_E();
		GlStateManager.func_179123_a();
		GlStateManager.func_179140_f();
		GlStateManager.func_179090_x();
		GlStateManager.func_179129_p();
		GlStateManager.func_179147_l();
		GlStateManager.func_179112_b(770, 771);
		GlStateManager.func_187441_d(4f);
		GlStateManager.func_179132_a(false);

		// Must run before any vertex is added; addLine always appends vertices in pairs to this
		// buffer.
		renderer.func_181668_a(1, DefaultVertexFormats.field_181706_f);
		// Offset to player location (so drawing translates correct)
		renderer.func_178969_c(-x, -y, -z);
	}

	private void renderFinish(Tessellator tessellator)
	{
		// Reset position offset
		tessellator.func_178180_c().func_178969_c(0d, 0d, 0d);
		// The buffer is drawn only here, so everything added since renderStart appears together.
		tessellator.func_78381_a();

		// Restores state in the reverse order of renderStart.
		GlStateManager.func_179132_a(true);
		GlStateManager.func_179084_k();
		GlStateManager.func_179099_b();
		GlStateManager.func_179121_F();
	}

	/**
	 * Corner indicators form a chevron on the floor of pos: each direction enables two of the four
	 * segments, so NORTH joins (6,0,8) and (10,0,8) at the tip (8,0,6).
	 */
	private void renderOverlay(BufferBuilder renderer, BlockPos pos, EnumFacing direction, int partType, int layerHeight)
	{
		// Draw corner indicators
		if (direction == EnumFacing.NORTH || direction == EnumFacing.WEST) addLine(renderer, pos, 6d, 0d, 8d, 8d, 0d, 6d, false);
		if (direction == EnumFacing.SOUTH || direction == EnumFacing.WEST) addLine(renderer, pos, 6d, 0d, 8d, 8d, 0d, 10d, false);
		if (direction == EnumFacing.SOUTH || direction == EnumFacing.EAST) addLine(renderer, pos, 10d, 0d, 8d, 8d, 0d, 10d, false);
		if (direction == EnumFacing.NORTH || direction == EnumFacing.EAST) addLine(renderer, pos, 10d, 0d, 8d, 8d, 0d, 6d, false);

		// Directions on the X axis swap x and z in add, so one shape drawn for the Z axis also
		// serves EAST and WEST.
		boolean rotate = direction.func_176740_k() == EnumFacing.Axis.X;

		switch (partType)
		{
			case -4:
			case 4:// hand rail posts (-4 when on a floor)
				{
					// layerHeight is reused here as the post style for getAndRenderPosts, and the
					// returned NW, NE, SW and SE flags pick which caps or rails follow.
					boolean[] posts = getAndRenderPosts(renderer, pos, direction, layerHeight, false, false, partType == -4);
					// Style 2 draws an L-shaped top cap on each chosen post; every other style
					// draws a rail along each pair of posts that share a side.
					if (layerHeight == 2)
					{
						if (posts[0])
						{
							addBox(renderer, pos, 12d, 13d, 3d, 16d, 16d, 4d, false);
							addBox(renderer, pos, 12d, 13d, 0d, 13d, 16d, 4d, false);
						}
						if (posts[1])
						{
							addBox(renderer, pos, 12d, 13d, 12d, 13d, 16d, 16d, false);
							addBox(renderer, pos, 12d, 13d, 12d, 16d, 16d, 13d, false);
						}
						if (posts[2])
						{
							addBox(renderer, pos, 0d, 13d, 3d, 4d, 16d, 4d, false);
							addBox(renderer, pos, 3d, 13d, 0d, 4d, 16d, 4d, false);
						}
						if (posts[3])
						{
							addBox(renderer, pos, 3d, 13d, 12d, 4d, 16d, 16d, false);
							addBox(renderer, pos, 0d, 13d, 12d, 4d, 16d, 13d, false);
						}
					}
					else
					{
						// Each pair shortens its top rail toward a third post when one is present,
						// so corners do not overlap; with only the pair, the rail spans the full
						// 16.
						if (posts[0] && posts[2])
						{
							addBox(renderer, pos, 0d, 11d, 0d, 16d, 14d, 1d, false);
							if (posts[1]) addBox(renderer, pos, 0d, 13d, 3d, 13d, 16d, 4d, false);
							else if (posts[3]) addBox(renderer, pos, 3d, 13d, 3d, 16d, 16d, 4d, false);
							else addBox(renderer, pos, 0d, 13d, 3d, 16d, 16d, 4d, false);
						}
						if (posts[2] && posts[3])
						{
							addBox(renderer, pos, 0d, 11d, 0d, 1d, 14d, 16d, false);
							if (posts[0]) addBox(renderer, pos, 3d, 13d, 3d, 4d, 16d, 16d, false);
							else if (posts[1]) addBox(renderer, pos, 3d, 13d, 0d, 4d, 16d, 13d, false);
							else addBox(renderer, pos, 3d, 13d, 0d, 4d, 16d, 16d, false);
						}
						if (posts[0] && posts[1])
						{
							addBox(renderer, pos, 15d, 11d, 0d, 16d, 14d, 16d, false);
							if (posts[2]) addBox(renderer, pos, 12d, 13d, 3d, 13d, 16d, 16d, false);
							else if (posts[3]) addBox(renderer, pos, 12d, 13d, 0d, 13d, 16d, 13d, false);
							else addBox(renderer, pos, 12d, 13d, 0d, 13d, 16d, 16d, false);
						}
						if (posts[1] && posts[3])
						{
							addBox(renderer, pos, 0d, 11d, 15d, 16d, 14d, 16d, false);
							if (posts[0]) addBox(renderer, pos, 0d, 13d, 12d, 13d, 16d, 13d, false);
							else if (posts[2]) addBox(renderer, pos, 3d, 13d, 12d, 16d, 16d, 13d, false);
							else addBox(renderer, pos, 0d, 13d, 12d, 16d, 16d, 13d, false);
						}
					}
				}
				break;

			// Layer 10 draws a full-width slab. Otherwise swap flips which side the 13-wide box
			// lies on: NORTH with layer 0 keeps swap false and gives x 0 to 13.
			case 0:// flat
				addBox(renderer, pos, 0d, -2d, 14d, 16d, 0d, 15d, rotate);
				addBox(renderer, pos, 0d, -2d, 1d, 16d, 0d, 2d, rotate);
				if (layerHeight == 10) addBox(renderer, pos, 0d,  0d,  0d, 16d, 2d, 16d, false); // super-type
				else
				{
					boolean swap = (direction == EnumFacing.SOUTH || direction == EnumFacing.WEST);
					if ((layerHeight == 0 && !swap) || (layerHeight == 1 && swap)) addBox(renderer, pos, 0d, 0d, 0d, 13d, 2d, 16d, rotate); // print rail side
					else addBox(renderer, pos, 3d, 0d, 0d, 16d, 2d, 16d, rotate); // smooth side
				}
				break;

			case 1:// ramp
				{
					boolean swap = (direction == EnumFacing.SOUTH || direction == EnumFacing.WEST);
					// For NORTH with layer 0, swap is false, which gives highSideEnd 13 and
					// lowSideEnd 0; SOUTH with layer 0 gives 16 and 3.
					int highSideEnd = (layerHeight == 0 && !swap) || (layerHeight == 1 && swap) ? 13 : 16;
					int lowSideEnd = (layerHeight == 1 && !swap) || (layerHeight == 0 && swap) ? 3 : 0;
					int ax = 0;
					int bx = 16;

					// NORTH and WEST reverse ax and bx, so the slope rises toward the opposite
					// side and the line pattern below is mirrored.
					if (direction == EnumFacing.NORTH || direction == EnumFacing.WEST)
					{
						addBox(renderer, pos, 0d, -2d, 14d, 16d, 0d, 15d, rotate); // back side
						addBox(renderer, pos, 0d, 11d, 1d, 16d, 14d, 2d, rotate); // top side
						ax = 16;
						bx = 0;
					}
					else
					{
						addBox(renderer, pos, 0d, -2d, 1d, 16d, 0d, 2d, rotate); // back side
						addBox(renderer, pos, 0d, 11d, 14d, 16d, 14d, 15d, rotate); // top side
					}

					// Eight-point box whose lower loop rises from -1.5 at ax to 14.5 at bx, with a
					// top loop from 0 to 16, giving a sloped band.
					addBox(renderer, pos, highSideEnd, -1.5d, ax, lowSideEnd, -1.5d, ax, lowSideEnd, 14.5f, bx, highSideEnd, 14.5f, bx, highSideEnd, 0d, ax, lowSideEnd, 0d, ax, lowSideEnd, 16d, bx, highSideEnd, 16d, bx, rotate); // side border
					// ax < bx only for SOUTH and EAST, which use the first set of steps; NORTH and
					// WEST, with bx 0, count back from 16.
					if (ax < bx)
					{
						// draw vertical ramp lines
						addPlane(renderer, pos, highSideEnd, ax,     lowSideEnd, ax + 2,  EnumFacing.Axis.Y, 2d, rotate);
						addPlane(renderer, pos, highSideEnd, ax + 4, lowSideEnd, ax + 6,  EnumFacing.Axis.Y, 6d, rotate);
						addPlane(renderer, pos, highSideEnd, ax + 8, lowSideEnd, ax + 10, EnumFacing.Axis.Y, 10d, rotate);
						addPlane(renderer, pos, highSideEnd, ax + 12, lowSideEnd, ax + 14,  EnumFacing.Axis.Y, 14d, rotate);
						 // horizontal ramp lines
						addPlane(renderer, pos, highSideEnd, ax,      lowSideEnd, ax + 2,  EnumFacing.Axis.Z, 0d, rotate);
						addPlane(renderer, pos, highSideEnd, ax + 4,  lowSideEnd, ax + 6,  EnumFacing.Axis.Z, 4d, rotate);
						addPlane(renderer, pos, highSideEnd, ax + 8,  lowSideEnd, ax + 10, EnumFacing.Axis.Z, 8d, rotate);
						addPlane(renderer, pos, highSideEnd, ax + 12, lowSideEnd, ax + 14, EnumFacing.Axis.Z, 12d, rotate);
					}
					else
					{
						// draw vertical ramp lines
						addPlane(renderer, pos, highSideEnd, bx + 14,  lowSideEnd, bx + 16,  EnumFacing.Axis.Y, 2d, rotate);
						addPlane(renderer, pos, highSideEnd, bx + 10,  lowSideEnd, bx + 12,  EnumFacing.Axis.Y, 6d, rotate);
						addPlane(renderer, pos, highSideEnd, bx + 6,   lowSideEnd, bx + 8,   EnumFacing.Axis.Y, 10d, rotate);
						addPlane(renderer, pos, highSideEnd, bx + 2,  lowSideEnd, bx + 4,   EnumFacing.Axis.Y, 14d, rotate);
						// horizontal ramp lines
						addPlane(renderer, pos, highSideEnd, bx + 12,  lowSideEnd, bx + 14,  EnumFacing.Axis.Z, 4d, rotate);
						addPlane(renderer, pos, highSideEnd, bx + 8,   lowSideEnd, bx + 10,  EnumFacing.Axis.Z, 8d, rotate);
						addPlane(renderer, pos, highSideEnd, bx + 4,   lowSideEnd, bx + 6,   EnumFacing.Axis.Z, 12d, rotate);
						addPlane(renderer, pos, highSideEnd, bx,  lowSideEnd, bx + 2,   EnumFacing.Axis.Z, 16d, rotate);
					}
				}
				break;

			// Layer 10 draws the symmetric version; layers 0 and 1 put the slab and the angled
			// side pieces on one side, picked by the same swap rule as the flat case.
			case 2:
				addBox(renderer, pos, 0d, 12d, 14d, 16d, 14d, 15d, rotate); // side border
				addBox(renderer, pos, 0d, 12d, 1d, 16d, 14d, 2d, rotate); // side border

				// flat inner block
				if (layerHeight == 10) addBox(renderer, pos, 0d,  14d,  0d, 16d, 16d, 16d, false); // super-type
				else
				{
					boolean swap = (direction == EnumFacing.SOUTH || direction == EnumFacing.WEST);
					if ((layerHeight == 0 && !swap) || (layerHeight == 1 && swap)) addBox(renderer, pos, 0d, 14d, 0d, 13d, 16d, 16d, rotate); // print rail side
					else addBox(renderer, pos, 3d, 14d, 0d, 16d, 16d, 16d, rotate); // smooth side
				}

				// grinding bits
				if (layerHeight == 10)
				{
					addBox(renderer, pos, 0d, 2d, 0d, 1d, 7d, 16d, rotate);
					addBox(renderer, pos, 15d, 2d, 0d, 16d, 7d, 16d, rotate);
					// inner block
					addBox(renderer, pos, 6d, 4d, 6d, 10d, 14d, 10d, rotate);
					// cogs
					addBox(renderer, pos, 1d, 3d, 10d, 15d, 6d, 12d, rotate); // meshing cogs
					addBox(renderer, pos, 1d, 3d, 4d, 15d, 6d, 6d, rotate); // meshing cogs
				}
				else
				{
					boolean swap = (direction == EnumFacing.SOUTH || direction == EnumFacing.WEST);
					if ((layerHeight == 0 && !swap) || (layerHeight == 1 && swap))
					{
						addBox(renderer, pos, 0d, 2d, 0d, 1d, 7d, 16d, rotate);
						addBox(renderer, pos, 0.5d, 2d, 0d, 0.5d, 7d, 0d, 6.5d, 13d, 0d, 11.5d, 13d, 0d, 0.5d, 2d, 1d, 0.5d, 7d, 1d, 6.5d, 13d, 1d, 11.5d, 13d, 1d, rotate);
						addBox(renderer, pos, 0.5d, 2d, 15d, 0.5d, 7d, 15d, 6.5d, 13d, 15d, 11.5d, 13d, 15d, 0.5d, 2d, 16d, 0.5d, 7d, 16d, 6.5d, 13d, 16d, 11.5d, 13d, 16d, rotate);
					}
					else
					{
						addBox(renderer, pos, 15d, 2d, 0d, 16d, 7d, 16d, rotate);
						addBox(renderer, pos, 15.5d, 2d, 0d, 15.5d, 7d, 0d, 9.5d, 13d, 0d, 4.5d, 13d, 0d, 15.5d, 2d, 1d, 15.5d, 7d, 1d, 9.5d, 13d, 1d, 4.5d, 13d, 1d, rotate);
						addBox(renderer, pos, 15.5d, 2d, 15d, 15.5d, 7d, 15d, 9.5d, 13d, 15d, 4.5d, 13d, 15d, 15.5d, 2d, 16d, 15.5d, 7d, 16d, 9.5d, 13d, 16d, 4.5d, 13d, 16d, rotate);
					}
				}
				break;

			// A fixed shape: only rotate depends on the direction, and layerHeight is not read.
			case 3:
				addBox(renderer, pos, 15d, 11d, 0d, 16d, 14d, 16d, rotate); // side border
				addBox(renderer, pos, 0d, 11d, 0d, 1d, 14d, 16d, rotate); // side border

				// ladder rungs
				addBox(renderer, pos, 0d, 2d, 0d, 16d, 5d, 1d, rotate);
				addBox(renderer, pos, 0d, 2d, 15d, 16d, 5d, 16d, rotate);

				// legs
				addBox(renderer, pos, 13d, 0d, 1d, 15d, 16d, 3d, rotate);
				addBox(renderer, pos, 13d, 0d, 13d, 15d, 16d, 15d, rotate);
				addBox(renderer, pos, 1d, 0d, 1d, 3d, 16d, 3d, rotate);
				addBox(renderer, pos, 1d, 0d, 13d, 3d, 16d, 15d, rotate);
				break;
		}
	}

	/**
	 * Returns flags for NW, NE, SW and SE and draws each chosen post. The direction's own corner
	 * is always set, style other than 2 adds a neighbour, style 3 adds a third, and style 1
	 * inverts the set. For NORTH: style 0 gives NW and NE, style 3 adds SW, style 1 gives SW and
	 * SE, style 2 gives NW alone.
	 */
	private boolean[] getAndRenderPosts(BufferBuilder renderer, BlockPos pos, EnumFacing direction, int partType, boolean isRail, boolean onStair, boolean onFloor)
	{
		boolean[] posts = new boolean[4];
		if (direction == EnumFacing.NORTH || (partType != 2 && direction == EnumFacing.WEST) || (partType == 3 && direction == EnumFacing.EAST)) posts[0] = true;// NW
		if (direction == EnumFacing.EAST || (partType != 2 && direction == EnumFacing.NORTH) || (partType == 3 && direction == EnumFacing.SOUTH)) posts[1] = true;// NE
		if (direction == EnumFacing.WEST || (partType != 2 && direction == EnumFacing.SOUTH) || (partType == 3 && direction == EnumFacing.NORTH)) posts[2] = true;// SW
		if (direction == EnumFacing.SOUTH || (partType != 2 && direction == EnumFacing.EAST) || (partType == 3 && direction == EnumFacing.WEST)) posts[3] = true;// SE

		if (partType == 1) for (int index = 0; index < 4; index++) posts[index] = !posts[index];

		// Rails are 15 tall, non-rail posts on stairs 32 and others 16. Floor rails start at -4;
		// stair, rail or floor posts start at -2, otherwise 0.
		int originalTop = !isRail && onStair ? 32 : isRail ? 15 : 16;
		int originalBottom = (onFloor && isRail) ? -4 : (onStair || isRail || onFloor) ? -2 : 0;

		if (posts[0]) // NW
		{
			double top = originalTop, bottom = originalBottom;
			// On stairs, posts on the raised side get height 30 for rails or 32 otherwise,
			// starting at 11; each corner checks its own pair of directions.
			if(onStair && (direction == EnumFacing.NORTH || direction == EnumFacing.EAST))
			{
				top = isRail ? 15 * 2 : 32;
				bottom = 11;
			}
			// A rail post becomes a narrower box when only one neighbouring post is set, so that
			// it lines up with that rail.
			if (isRail)
			{
				if (posts[1] && !posts[2]) addBox(renderer, pos, 14d, bottom, 0d, 16d, top, 1d, false); // NW->NE
				else if (!posts[1] && posts[2]) addBox(renderer, pos, 15d, bottom, 0d, 16d, top, 2d, false); // NW->SW
				else addBox(renderer, pos, 14d, bottom, 0d, 16d, top, 2d, false); // NW
			}
			else addBox(renderer, pos, 13d, bottom, 1d, 15d, top, 3d, false); // NW
		}

		if (posts[1]) // NE
		{
			double top = originalTop, bottom = originalBottom;
			if(onStair && (direction == EnumFacing.SOUTH || direction == EnumFacing.EAST))
			{
				top = isRail ? 15 * 2 : 32;
				bottom = 11;
			}
			if (isRail)
			{
				if (posts[0] && !posts[3]) addBox(renderer, pos, 14d, bottom, 15d, 16d, top, 16d, false); // NE->NW
				else if (!posts[0] && posts[3]) addBox(renderer, pos, 15d, bottom, 14d, 16d, top, 16d, false); // NE->SE
				else addBox(renderer, pos, 14d, bottom, 14d, 16d, top, 16d, false); // NE
			}
			else addBox(renderer, pos, 13d, bottom, 13d, 15d, top, 15d, false); // NE
		}

		if (posts[2]) // SW
		{
			double top = originalTop, bottom = originalBottom;
			if(onStair && (direction == EnumFacing.NORTH || direction == EnumFacing.WEST))
			{
				top = isRail ? 15 * 2 : 32;
				bottom = 11;
			}
			if (isRail)
			{
				if (posts[0] && !posts[3]) addBox(renderer, pos, 0d, bottom, 0d, 1d, top, 2d, false); // SW->NW
				else if (!posts[0] && posts[3]) addBox(renderer, pos, 0d, bottom, 0d, 2d, top, 1d, false); // SW->SE
				else addBox(renderer, pos, 0d, bottom, 0d, 2d, top, 2d, false); // SW
			}
			else addBox(renderer, pos, 1d, bottom, 1d, 3d, top, 3d, false); // SW
		}

		if (posts[3]) // SE
		{
			double top = originalTop, bottom = originalBottom;
			if(onStair && (direction == EnumFacing.SOUTH || direction == EnumFacing.WEST))
			{
				top = isRail ? 15 * 2 : 32;
				bottom = 11;
			}
			if (isRail)
			{
				if (posts[1] && !posts[2]) addBox(renderer, pos, 0d, bottom, 14d, 1d, top, 16d, false); // SE->NE
				else if (!posts[1] && posts[2]) addBox(renderer, pos, 0d, bottom, 15d, 2d, top, 16d, false); // SE->SW
				else addBox(renderer, pos, 0d, bottom, 14d, 2d, top, 16d, false); // SE
			}
			else addBox(renderer, pos, 1d, bottom, 13d, 3d, top, 15d, false); // SE
		}

		return posts;
	}

	/**
	 * Draws railing or post previews on an existing platform; partType here is the tile's type,
	 * not the item's part.
	 */
	private void renderHandRails(BufferBuilder renderer, BlockPos pos, EnumFacing direction, int partType, boolean isRail, boolean onStair, boolean onFloor)
	{
		// Floor targets draw in the block above, which also moves getAndRenderPosts and
		// renderOverlay up.
		if (onFloor) pos = pos.func_177984_a();

		// Off stairs, 10 maps to -1, 6 and up to 3, 2 to 5 to 2, and 0, 1 and negatives stay as
		// they are; type 7 becomes 3 and type 4 becomes 2. On stairs only 2 changes, to -1.
		if (!onStair) partType = (partType == 10) ? -1 : (partType > 5) ? 3 : (partType > 1) ? 2 : partType; // map part type to post style
		else if (partType == 2) partType = -1; // If partType == 2 and placed on stair, post position is irrelevant

		// Style -1 draws only a small centre cube from 6.5 to 9.5 and skips the posts.
		if (partType == -1) { addBox(renderer, pos, 6.5d, 6.5d, 6.5d, 9.5d, 9.5d, 9.5d, false); return; } // full-post (middle) / centre-post - ramp
		// Plain posts off stairs reuse renderOverlay's post case, passing the style as
		// layerHeight, which draws caps for style 2.
		if (!onStair && !isRail) { renderOverlay(renderer, pos, direction, onFloor ? -4 : 4, partType); return; } // corner-post - ramp

		// Draws the posts first; the flags then pick the rails, so the two stay consistent.
		boolean posts[] = getAndRenderPosts(renderer, pos, direction, partType, isRail, onStair, onFloor);

		if (!onStair)// not railings on stairs (separate logic)
		{
			// Style 2 gives each post its own cap and two short stubs toward its neighbours,
			// rather than continuous rails.
			if (partType == 2) // centre-post - ramp
			{
				if (posts[0]) // NW
				{
					addBox(renderer, pos, 13d, 14d, 0d, 16d, 16d, 3d, false); // NW
					addBox(renderer, pos, 13d, 4d, 0d, 14d, 7d, 3d, false); // NW->NE
					addBox(renderer, pos, 13d, 4d, 2d, 16d, 7d, 3d, false); // NW->SW
				}
				if (posts[1]) // NE
				{
					addBox(renderer, pos, 13d, 14d, 13d, 16d, 16d, 16d, false); // NE
					addBox(renderer, pos, 13d, 4d, 13d, 14d, 7d, 16d, false); // NE->NW
					addBox(renderer, pos, 13d, 4d, 13d, 16d, 7d, 14d, false); // NE->SE
				}
				if (posts[2]) // SW
				{
					addBox(renderer, pos, 0d, 14d, 0d, 3d, 16d, 3d, false); // SW
					addBox(renderer, pos, 2d, 4d, 0d, 3d, 7d, 3d, false); // SW->SE
					addBox(renderer, pos, 0d, 4d, 2d, 3d, 7d, 3d, false); // SW->NW
				}
				if (posts[3]) // SE
				{
					addBox(renderer, pos, 0d, 14d, 13d, 3d, 16d, 16d, false); // SE
					addBox(renderer, pos, 0d, 4d, 13d, 3d, 7d, 14d, false); // SE->SW
					addBox(renderer, pos, 2d, 4d, 13d, 3d, 7d, 16d, false); // SE->NE
				}
			}
			else // full-post (middle) / corner-post - ramp
			{
				// A rail runs along each pair of posts that share a side; its lower bar is
				// shortened by 2 toward a third post when one exists, otherwise it spans the full
				// 16.
				if (posts[0] && posts[2]) // NW->SW (Left)
				{
					addBox(renderer, pos, 0d, 14d, 0d, 16d, 16d, 3d, false); // NW->SW
					if (posts[1]) addBox(renderer, pos, 0d, 4d, 2d, 14d, 7d, 3d, false); // NW->SW->NE
					else if (posts[3]) addBox(renderer, pos, 2d, 4d, 2d, 16d, 7d, 3d, false); // NW->SW->SE
					else addBox(renderer, pos, 0d, 4d, 2d, 16d, 7d, 3d, false); // NW->SW
				}
				if (posts[2] && posts[3]) // SW->SE (Right)
				{
					addBox(renderer, pos, 0d, 14d, 0d, 3d, 16d, 16d, false); // SW->SE
					if (posts[0]) addBox(renderer, pos, 2d, 4d, 2d, 3d, 7d, 16d, false);// SW->SE->NW
					else if (posts[1]) addBox(renderer, pos, 2d, 4d, 0d, 3d, 7d, 14d, false);// SW->SE->NE
					else addBox(renderer, pos, 2d, 4d, 0d, 3d, 7d, 16d, false);// SW->SE
				}
				if (posts[0] && posts[1]) // NW->NE (Top)
				{
					addBox(renderer, pos, 13d, 14d, 0d, 16d, 16d, 16d, false); // NW->NE
					if (posts[2]) addBox(renderer, pos, 13d, 4d, 2d, 14d, 7d, 16d, false);// NW->NE->SW
					else if (posts[3]) addBox(renderer, pos, 13d, 4d, 0d, 14d, 7d, 14d, false);// NW->NE->SE
					else addBox(renderer, pos, 13d, 4d, 0d, 14d, 7d, 16d, false);// NW->NE
				}
				if (posts[1] && posts[3]) // NE->SE (Bottom)
				{
					addBox(renderer, pos, 0d, 14d, 13d, 16d, 16d, 16d, false); // NE->SE
					if (posts[0]) addBox(renderer, pos, 0d, 4d, 13d, 14d, 7d, 14d, false);// NE->SE->NW
					else if (posts[2]) addBox(renderer, pos, 2d, 4d, 13d, 16d, 7d, 14d, false);// NE->SE->SW
					else addBox(renderer, pos, 0d, 4d, 13d, 16d, 7d, 14d, false);// NE->SE
				}
			}
		}
		else
		{
			// Stair railings use the same rotate and swap rules as the ramp preview in
			// renderOverlay.
			boolean rotate = direction.func_176740_k() == EnumFacing.Axis.X;
			boolean swap = (direction == EnumFacing.SOUTH || direction == EnumFacing.WEST);

			int highSideEnd =	(partType == 0 && !swap) || (partType == 1 && swap) ? (isRail ? 13 : 13) : (isRail ? 0 : 3);
			int lowSideEnd =	(partType == 1 && !swap) || (partType == 0 && swap) ? (isRail ? 3 : 4) : (isRail ? 16 : 12);
			int ax = 0;
			int bx = 16;

			if (direction == EnumFacing.NORTH || direction == EnumFacing.WEST)
			{
				ax = 16;
				bx = 0;
			}

			// These two values are heights, not axes: the lower edge rises from y at ax to z at
			// bx, for example 14 to 30 for rails, across two blocks.
			int y = isRail ? 14 : 13;
			int z = isRail ? 30 : 29;

			// Sloped box spanning two blocks vertically: the bottom loop rises from y to z and the
			// top loop from 16 to 32.
			addBox(renderer, pos, highSideEnd, y, ax, lowSideEnd, y, ax, lowSideEnd, z, bx, highSideEnd, z, bx, // bottom
					highSideEnd, 16d, ax, lowSideEnd, 16d, ax, lowSideEnd, 32, bx, highSideEnd, 32, bx, rotate); // top

			// Non-rail stair railings add two level bars, one at 11 to 14 and one at 27 to 30,
			// reset to the outer edges 15 or 0 and 1 or 16.
			if (!isRail) // stair railings
			{
				highSideEnd = (partType == 0 && !swap) || (partType == 1 && swap) ? 15 : 0;
				lowSideEnd = (partType == 1 && !swap) || (partType == 0 && swap) ? 1 : 16;

				addBox(renderer, pos, highSideEnd, 11d, ax, lowSideEnd, 14d, bx, rotate);
				addBox(renderer, pos, highSideEnd, 27d, ax, lowSideEnd, 30d, bx, rotate);
			}
		}
	}

	/**
	 * The upgrade glyph follows the hit face through addSidedLine, shifted 1.5 along its second
	 * axis on vertical faces; the brazier boxes ignore side and always draw in the same place
	 * within the block.
	 */
	private void renderBrazier(BufferBuilder renderer, BlockPos pos, EnumFacing side, double height, boolean isUpgrade)
	{
		if (isUpgrade)
		{
			double base = side.func_176740_k() == EnumFacing.Axis.Y ? 1.5d : 0d;
			addSidedLine(renderer, pos, 7d, height, base + 6d, 8d, height, base + 5d, side);
			addSidedLine(renderer, pos, 9d, height, base + 6d, 8d, height, base + 5d, side);
			addSidedLine(renderer, pos, 7d, height, base + 6.5d, 8d, height, base + 5.5d, side);
			addSidedLine(renderer, pos, 9d, height, base + 6.5d, 8d, height, base + 5.5d, side);
			addSidedLine(renderer, pos, 7.5d, height, base + 6.5d, 8.5d, height, base + 6.5d, side);
			addSidedLine(renderer, pos, 7.5d, height, base + 7d, 8.5d, height, base + 7d, side);
			addSidedLine(renderer, pos, 7.5d, height, base + 7.5d, 8.5d, height, base + 7.5d, side);
		}
		else
		{
			addBox(renderer, pos, 5d, 9d, 5d, 11d, 9.5d, 11d, false); // center block
			addBox(renderer, pos, 7.5d, 7d, 5d, 8.5d, 9d, 6d, false); // N l
			addBox(renderer, pos, 7.5d, 7d, 10d, 8.5d, 9d, 11d, false); // S l
			addBox(renderer, pos, 5d, 7d, 7.5d, 6d, 9d, 8.5d, false); // W l
			addBox(renderer, pos, 10d, 7d, 7.5d, 11d, 9d, 8.5d, false); // E l

			// The SW copy passes identical points with rotate true, so add swaps x and z and draws
			// the mirrored support without a second set of numbers; the NE and SE pair works the
			// same way.
			addBox(renderer, pos, 5d, 9.8d, 4.4d, 5d, 10.3d, 4.6d,
					5d, 8.9d, 7.8d, 5d, 8.5d, 7.7d,
					11d, 9.8d, 4.4d, 11d, 10.3d, 4.6d,
					11d, 8.9d, 7.8d, 11d, 8.5d, 7.7d, false); // Middle support - NW

			addBox(renderer, pos, 5d, 9.8d, 4.4d, 5d, 10.3d, 4.6d,
					5d, 8.9d, 7.8d, 5d, 8.5d, 7.7d,
					11d, 9.8d, 4.4d, 11d, 10.3d, 4.6d,
					11d, 8.9d, 7.8d, 11d, 8.5d, 7.7d, true); // Middle support - SW

			addBox(renderer, pos, 5d, 9.8d, 11.6d, 5d, 10.3d, 11.4d,
					5d, 8.9d, 8.2d, 5d, 8.5d, 8.3d,
					11d, 9.8d, 11.6d, 11d, 10.3d, 11.4d,
					11d, 8.9d, 8.2d, 11d, 8.5d, 8.3d, false); // Middle support - NE

			addBox(renderer, pos, 5d, 9.8d, 11.6d, 5d, 10.3d, 11.4d,
					5d, 8.9d, 8.2d, 5d, 8.5d, 8.3d,
					11d, 9.8d, 11.6d, 11d, 10.3d, 11.4d,
					11d, 8.9d, 8.2d, 11d, 8.5d, 8.3d, true); // Middle support - SE
		}
	}

	/**
	 * Snap mode on a side face draws only its own glyph. Snap mode on the top or bottom draws the
	 * two corner arrows plus a second pair of curves. Non-snap mode draws the arrows plus two
	 * squares.
	 */
	private void renderWrenchAction(BufferBuilder renderer, BlockPos pos, EnumFacing side, double height, boolean isSnapMode)
	{
		if (!isSnapMode || side.func_176740_k() == EnumFacing.Axis.Y)
		{
			addSidedLine(renderer, pos, 3.5d, height, 6.5d, 3.5d, height, 4.5d, side); // UP-right side
			addSidedLine(renderer, pos, 3.5d, height, 4.5d, 4.5d, height, 3.5d, side); // Top side
			addSidedLine(renderer, pos, 4.5d, height, 3.5d, 6.5d, height, 3.5d, side); // UP-left side
			addSidedLine(renderer, pos, 5.5d, height, 2.5d, 6.5d, height, 3.5d, side); // UP-left back
			addSidedLine(renderer, pos, 6.5d, height, 3.5d, 5.5d, height, 4.5d, side); // Left side

			addSidedLine(renderer, pos, 12.5D, height, 9.5D, 12.5D, height, 11.5D, side); // lower-right side
			addSidedLine(renderer, pos, 12.5D, height, 11.5D, 11.5D, height, 12.5D, side); // bottom side
			addSidedLine(renderer, pos, 11.5D, height, 12.5D, 9.5D, height, 12.5D, side); // lower-left side
			addSidedLine(renderer, pos, 10.5D, height, 11.5D, 9.5D, height, 12.5D, side); // lower-left back
			addSidedLine(renderer, pos, 9.5D, height, 12.5D, 10.5D, height, 13.5D, side); // Left side
		}

		if (isSnapMode)
		{
			if (side.func_176740_k() != EnumFacing.Axis.Y)
			{
				addSidedLine(renderer, pos, 4d, height, 8d, 4d, height, 7d, side);
				addSidedLine(renderer, pos, 5d, height, 7d, 4d, height, 7d, side);
				addSidedLine(renderer, pos, 4d, height, 7d, 5d, height, 8d, side);
				addSidedLine(renderer, pos, 5d, height, 8d, 7d, height, 8d, side);
				addSidedLine(renderer, pos, 9.7d, height, 7.3d, 9d, height, 8d, side);
				addSidedLine(renderer, pos, 9.7d, height, 8.7d, 9d, height, 8d, side);
				addSidedLine(renderer, pos, 9d, height, 8d, 11d, height, 8d, side);
				addSidedLine(renderer, pos, 11d, height, 8d, 12d, height, 7d, side);
			}
			else
			{
				addSidedLine(renderer, pos, 9.5d, height, 3.5D, 11.5d, height, 3.5D, side);
				addSidedLine(renderer, pos, 11.5d, height, 3.5D, 12.5d, height, 4.5D, side);
				addSidedLine(renderer, pos, 12.5d, height, 4.5D, 12.5d, height, 6.5D, side);
				addSidedLine(renderer, pos, 11.5d, height, 5.5D, 12.5d, height, 6.5D, side);
				addSidedLine(renderer, pos, 12.5d, height, 6.5D, 13.5d, height, 5.5D, side);
				addSidedLine(renderer, pos, 6.5d, height, 12.5d, 4.5d, height, 12.5d, side);
				addSidedLine(renderer, pos, 4.5d, height, 12.5d, 3.5D, height, 11.5d, side);
				addSidedLine(renderer, pos, 3.5d, height, 11.5d, 3.5D, height, 9.5d, side);
				addSidedLine(renderer, pos, 2.5d, height, 10.5d, 3.5D, height, 9.5d, side);
				addSidedLine(renderer, pos, 3.5d, height, 9.5d, 4.5D, height, 10.5d, side);
			}
		}
		else
		{
			addSidedLine(renderer, pos, 9.5d, height, 3.5d, 12.5d, height, 3.5d, side);
			addSidedLine(renderer, pos, 12.5d, height, 3.5d, 12.5d, height, 6.5d, side);
			addSidedLine(renderer, pos, 12.5d, height, 6.5d, 9.5d, height, 6.5d, side);
			addSidedLine(renderer, pos, 9.5d, height, 6.5d, 9.5d, height, 3.5d, side);
			addSidedLine(renderer, pos, 3.5d, height, 9.5d, 6.5d, height, 9.5d, side);
			addSidedLine(renderer, pos, 6.5d, height, 9.5d, 6.5d, height, 12.5d, side);
			addSidedLine(renderer, pos, 6.5d, height, 12.5d, 3.5d, height, 12.5d, side);
			addSidedLine(renderer, pos, 3.5d, height, 12.5d, 3.5d, height, 9.5d, side);
		}
	}

	// Box outline from eight corner points (four lower, four upper)
	private void addBox(BufferBuilder renderer, BlockPos pos,
			double x1, double y1, double z1, double x2, double y2, double z2, double x3, double y3, double z3, double x4, double y4, double z4,
			double x5, double y5, double z5, double x6, double y6, double z6, double x7, double y7, double z7, double x8, double y8, double z8, boolean rotate)
	{
		// Lower Border
		addLine(renderer, pos, x1, y1, z1, x2, y2, z2, rotate);
		// Points 1 to 4 must go round the lower loop in order, because each edge joins consecutive
		// points and the fourth edge closes back to point 1.
		addLine(renderer, pos, x2, y2, z2, x3, y3, z3, rotate);
		addLine(renderer, pos, x3, y3, z3, x4, y4, z4, rotate);
		addLine(renderer, pos, x4, y4, z4, x1, y1, z1, rotate);

		// Top Border
		addLine(renderer, pos, x5, y5, z5, x6, y6, z6, rotate);
		addLine(renderer, pos, x6, y6, z6, x7, y7, z7, rotate);
		addLine(renderer, pos, x7, y7, z7, x8, y8, z8, rotate);
		addLine(renderer, pos, x8, y8, z8, x5, y5, z5, rotate);

		// Side Lines
		addLine(renderer, pos, x1, y1, z1, x5, y5, z5, rotate);
		// Point 5 sits above point 1, 6 above 2 and so on; the side lines join these pairs, so the
		// upper loop must keep the same order.
		addLine(renderer, pos, x2, y2, z2, x6, y6, z6, rotate);
		addLine(renderer, pos, x3, y3, z3, x7, y7, z7, rotate);
		addLine(renderer, pos, x4, y4, z4, x8, y8, z8, rotate);
	}

	// Axis-aligned box outline from two opposite corners
	private void addBox(BufferBuilder renderer, BlockPos pos,
			double x1, double y1, double z1, double x2, double y2, double z2, boolean rotate)
	{
		// Lower Border
		addLine(renderer, pos, x1, y1, z1, x2, y1, z1, rotate);
		// Twelve edges of the box spanned by the two corners; neither corner has to be the smaller
		// one, and equal values collapse the box into a flat outline.
		addLine(renderer, pos, x1, y1, z2, x2, y1, z2, rotate);
		addLine(renderer, pos, x1, y1, z1, x1, y1, z2, rotate);
		addLine(renderer, pos, x2, y1, z1, x2, y1, z2, rotate);

		// Top Border
		addLine(renderer, pos, x1, y2, z1, x2, y2, z1, rotate);
		addLine(renderer, pos, x1, y2, z2, x2, y2, z2, rotate);
		addLine(renderer, pos, x1, y2, z1, x1, y2, z2, rotate);
		addLine(renderer, pos, x2, y2, z1, x2, y2, z2, rotate);

		// Four side lines
		addLine(renderer, pos, x1, y1, z1, x1, y2, z1, rotate);
		addLine(renderer, pos, x1, y1, z2, x1, y2, z2, rotate);
		addLine(renderer, pos, x2, y1, z1, x2, y2, z1, rotate);
		addLine(renderer, pos, x2, y1, z2, x2, y2, z2, rotate);
	}

	/**
	 * Rectangle in the plane where the given axis equals com. pt1 and pt3 bound the first
	 * remaining axis and pt2 and pt4 the second: x and z for Y, x and y for Z, y and z for X.
	 */
	private void addPlane(BufferBuilder renderer, BlockPos pos, double pt1, double pt2, double pt3, double pt4, EnumFacing.Axis axis, double com, boolean rotate)
	{
		switch (axis) // com is the fixed coordinate on the given axis
		{
			case X:
				addLine(renderer, pos, com, pt1, pt2, com, pt3, pt2, rotate);
				addLine(renderer, pos, com, pt1, pt4, com, pt3, pt4, rotate);
				addLine(renderer, pos, com, pt1, pt2, com, pt1, pt4, rotate);
				addLine(renderer, pos, com, pt3, pt2, com, pt3, pt4, rotate);
				break;
			case Y:
				addLine(renderer, pos, pt1, com, pt2, pt3, com, pt2, rotate);
				addLine(renderer, pos, pt1, com, pt4, pt3, com, pt4, rotate);
				addLine(renderer, pos, pt1, com, pt2, pt1, com, pt4, rotate);
				addLine(renderer, pos, pt3, com, pt2, pt3, com, pt4, rotate);
				break;
			case Z:
				addLine(renderer, pos, pt1, pt2, com, pt3, pt2, com, rotate);
				addLine(renderer, pos, pt1, pt4, com, pt3, pt4, com, rotate);
				addLine(renderer, pos, pt1, pt2, com, pt1, pt4, com, rotate);
				addLine(renderer, pos, pt3, pt2, com, pt3, pt4, com, rotate);
				break;
		}
	}

	/**
	 * Maps a glyph laid out on x and z, with y as height, onto the given face. UP and DOWN keep it
	 * as it is; NORTH maps (3.5, h, 6.5) to (12.5, 9.5, h). rotate is always false here.
	 */
	private void addSidedLine(BufferBuilder renderer, BlockPos pos, double x1, double y1, double z1, double x2, double y2, double z2, EnumFacing facing)
	{
		switch (facing)
		{
			case DOWN: addLine(renderer, pos, x1, y1, z1, x2, y2, z2, false); break;
			case UP: addLine(renderer, pos, x1, y1, z1, x2, y2, z2, false); break;
			case NORTH: addLine(renderer, pos, 16 - x1, 16 - z1, y1, 16 - x2, 16 - z2, y2, false); break;
			case SOUTH: addLine(renderer, pos, x1, 16 - z1, y1, x2, 16 - z2, y2, false); break;
			case WEST: addLine(renderer, pos, y1, 16 - z1, x1, y2, 16 - z2, x2, false); break;
			case EAST: addLine(renderer, pos, y1, 16 - z1, 16 - x1, y2, 16 - z2, 16 - x2, false); break;
		}
	}

	// Coordinates are in sixteenths of a block, relative to pos
	private void addLine(BufferBuilder renderer, BlockPos pos, double x1, double y1, double z1, double x2, double y2, double z2, boolean rotate)
	{
		// Two vertices per call, so the buffer always receives whole segments.
		add(renderer, pos, x1, y1, z1, rotate);
		add(renderer, pos, x2, y2, z2, rotate);
	}

	private void add(BufferBuilder renderer, BlockPos pos, double x, double y, double z, boolean rotate)
	{
		y = y == 0 ? 0.01 : y == 16 ? 15.99 : y; // Constrain to value which will result in a proper height render (models lines only show when block is at a solid face)

		// 0.0625 is one sixteenth, turning sixteenths into blocks. With rotate, x and z swap
		// before the offset, so x 13 and z 1 land at pos x + 1/16 and z + 13/16.
		if (rotate) renderer.func_181662_b(pos.func_177958_n() + (z * 0.0625), pos.func_177956_o() + (y * 0.0625), pos.func_177952_p() + (x * 0.0625)).func_181666_a(1f, 0f, 0f, 0.5f).func_181675_d();
		else renderer.func_181662_b(pos.func_177958_n() + (x * 0.0625), pos.func_177956_o() + (y * 0.0625), pos.func_177952_p() + (z * 0.0625)).func_181666_a(1f, 0f, 0f, 0.5f).func_181675_d();
	}
}
