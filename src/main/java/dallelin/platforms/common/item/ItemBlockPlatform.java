/*
 * The item for every platform kind, including rails, which have no block. Placing reads the kind
 * from damage and picks the target position. getPlacementData then gives facing and tile type, the
 * block state for the kind's meta is placed, and facing, type and the item's texture NBT are
 * copied into the new tile. The PlatFormer takes the plain ItemBlock path instead.
 */
package dallelin.platforms.common.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.apache.commons.lang3.tuple.Triple;

import dallelin.core.common.Function;
import dallelin.platforms.Platforms;
import dallelin.platforms.common.block.BlockPlatform;
import dallelin.platforms.common.helpers.EnumHelper;
import dallelin.platforms.common.helpers.EnumHelper.EnumPlatform;
import dallelin.platforms.common.helpers.EnumHelper.EnumPlatformType;
import dallelin.platforms.common.helpers.TileHelper;
import dallelin.platforms.common.tileentity.TileEntityTypeBase;

/**
 * The item of every platform kind, by damage (MATERIAL.VALUE + TYPE.VALUE).
 */
public class ItemBlockPlatform extends ItemBlock
{
	public ItemBlockPlatform(Block block)
	{
		super(block);
		// Subtypes on so damage selects the kind. Max damage 0, so stacks never wear.
		func_77627_a(true);
		func_77656_e(0);
	}

	/**
	 * For example, damage 10 (STONE_FLAT) gives meta 5. Damage 15, a rail, finds index -1, which
	 * becomes 0.
	 */
	@Override
	public int func_77647_b(int damage)
	{
		// Damage to block meta; rails have no block and give 0.
		return Math.max(0, BlockPlatform.KINDS.indexOf(EnumHelper.getPlatform(damage, damage)));
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		EnumPlatform platform = EnumHelper.getPlatform(stack);
		// For example, "tile.<mod id>.platform.metal_ramp". An unknown damage gives just
		// "...platform".
		return "tile." + Platforms.MOD_ID + ".platform" + (platform == null ? "" : "." + platform.func_176610_l());
	}

	/**
	 * Null where the block at pos can't be replaced or the part is a rail. Else pos, the player's
	 * facing and the tile type: 0 or 1 by the half of the block that was hit, across the facing.
	 */
	public static Triple<BlockPos, EnumFacing, Integer> getPlacementData(int partType, EnumFacing playerFacing, World world, BlockPos pos, EnumFacing side, double hitX, double hitZ)
	{
		// Rails can't be placed as blocks, and the target must be replaceable.
		if (partType == EnumPlatformType.RAIL.VALUE || !world.func_180495_p(pos).func_185904_a().func_76222_j())
			return null;

		// PlacementOverlay draws type 0 on the low half across the facing (x, or z when facing
		// east or west) and type 1 on the high half; south and west swap them, and a rise's posts
		// stand on the other half.
		boolean high = (playerFacing.func_176740_k() == EnumFacing.Axis.X ? hitZ : hitX) >= .5d;
		boolean swap = playerFacing == EnumFacing.SOUTH || playerFacing == EnumFacing.WEST;
		// Facing north (axis Z, no swap), hitX 0.7 makes high true, so a flat gets type 1. The
		// same hit facing south gives 0, and a rise facing north gives 0.
		return Triple.of(pos, playerFacing, (high ^ swap ^ (partType == EnumPlatformType.RISE.VALUE)) ? 1 : 0);
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		ItemStack stack = player.func_184586_b(hand);
		EnumPlatform platform = EnumHelper.getPlatform(stack);

		// The PlatFormer has no facing, type or textures
		if (platform == EnumPlatform.PLATFORMER)
			return super.func_180614_a(player, world, pos, hand, facing, hitX, hitY, hitZ);

		// A replaceable clicked block, such as tall grass, is placed into. Otherwise the block
		// goes beside the clicked face.
		BlockPos target = world.func_180495_p(pos).func_185904_a().func_76222_j() ? pos : pos.func_177972_a(facing);
		// An unknown damage gives no kind, hence no data, and the click fails.
		Triple<BlockPos, EnumFacing, Integer> data = platform == null ? null : getPlacementData(platform.TYPE.VALUE, player.func_174811_aO(), world, target, facing, hitX, hitZ);

		// The && stops placement when data is null. The state comes from the damage's meta through
		// getMetadata.
		if (data == null || !placeBlockAt(stack, player, world, target, facing, hitX, hitY, hitZ, this.field_150939_a.func_176203_a(func_77647_b(stack.func_77952_i()))))
			return EnumActionResult.FAIL;

		TileEntityTypeBase tile = TileHelper.getPlatformTile(world, target);

		if (tile != null)
		{
			// Without NBT, getString yields "" for both textures, the empty material.
			NBTTagCompound nbtTag = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
			tile.setFacing(data.getMiddle());
			TileHelper.setType(tile, data.getRight());
			tile.setTextures(nbtTag.func_74779_i("texture1"), nbtTag.func_74779_i("texture2"));
			Function.syncTile(tile);
		}

		// Creative players keep the item.
		if (!player.field_71075_bZ.field_75098_d)
			stack.func_190918_g(1);

		return EnumActionResult.SUCCESS;
	}
}
