/*
 * Defines the single platform block, whose state is the platform kind; meta is that kind's
 * position in KINDS. Each placed kind gets a tile chosen by its type, and the PlatFormer gets its
 * own tile and GUI. Right-clicking with a rail or rise item, a torch, a redstone torch or
 * glowstone dust fits that part onto the tile, and rotateBlock turns a tile or cycles its type.
 * Every successful tile change is followed by Function.syncTile. Item damage comes from material
 * VALUE plus type VALUE, so meta and damage differ for the same kind.
 */
package dallelin.platforms.common.block;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import dallelin.core.common.Function;
import dallelin.platforms.Platforms;
import dallelin.platforms.Values;
import dallelin.platforms.common.helpers.EnumHelper.EnumPlatform;
import dallelin.platforms.common.helpers.EnumHelper.EnumPlatformTorch;
import dallelin.platforms.common.helpers.EnumHelper.EnumPlatformType;
import dallelin.platforms.common.helpers.TileHelper;
import dallelin.platforms.common.item.ItemBlockPlatform;
import dallelin.platforms.common.tileentity.TileEntityPlatFormer;
import dallelin.platforms.common.tileentity.TileEntityPlatformTypes;
import dallelin.platforms.common.tileentity.TileEntityTypeBase;
import dallelin.platforms.common.tileentity.TileEntityTypeBaseWithRail;

/**
 * One block for every platform kind that stands in the world; rails exist only as items and as a
 * platform's rail.
 */
public class BlockPlatform extends Block
{
	// The sixteen block kinds in meta order: every non-rail platform, then the PlatFormer
	public static final List<EnumPlatform> KINDS = Arrays.stream(EnumPlatform.values()).filter(p -> p.TYPE != EnumPlatformType.RAIL).collect(Collectors.toList());
	/**
	 * The property only allows KINDS, so a rail can never be a block state. Its sixteen values fit
	 * the four meta bits.
	 */
	public static final PropertyEnum<EnumPlatform> PLATFORM = PropertyEnum.func_177707_a("platform", EnumPlatform.class, KINDS);

	public BlockPlatform()
	{
		super(Material.field_151576_e);
		func_149711_c(1.5F);
		func_149647_a(Values.tabPlatforms);
		// WOOD_FLAT is first in KINDS, so the default state matches meta 0.
		func_180632_j(func_176194_O().func_177621_b().func_177226_a(PLATFORM, EnumPlatform.WOOD_FLAT));
	}

	public static EnumPlatform getEnumPlatform(IBlockState state)
	{
		if (state.func_177230_c() instanceof BlockPlatform)
			return state.func_177229_b(PLATFORM);

		// For another block's state this reports the missing property and falls back to WOOD_FLAT,
		// so callers always get a kind.
		Platforms.errorPropertyNotFound("platform", EnumPlatform.WOOD_FLAT.func_176610_l(), state.toString());
		return EnumPlatform.WOOD_FLAT;
	}

	/** True for a tile that can carry a rail and has none. */
	public static boolean canPlaceRailOn(TileEntityTypeBase tile)
	{
		// A null tile fails the instanceof test, so it gives false.
		return tile instanceof TileEntityTypeBaseWithRail && !TileHelper.hasRail(tile);
	}

	/**
	 * With changeType the tile moves to TileEntityPlatformTypes.nextType. Otherwise its facing
	 * turns clockwise seen from above, for example north to east.
	 */
	public void rotateBlock(TileEntityTypeBase tile, boolean changeType)
	{
		// The PlatFormer has no platform tile, so it stays as it is.
		if (tile == null)
			return;

		if (changeType)
			TileHelper.setType(tile, TileEntityPlatformTypes.nextType(tile));
		else
			tile.setFacing(tile.getFacing().func_176746_e());

		Function.syncTile(tile);
	}

	// BLOCK STATE
	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, PLATFORM);
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// The mask keeps the index within 0..15, the sixteen entries of KINDS, so any stored meta
		// maps to a kind.
		return func_176223_P().func_177226_a(PLATFORM, KINDS.get(meta & 15));
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		// getEnumPlatform only returns kinds that PLATFORM holds, so the index is never -1. For
		// example, STONE_FLAT follows the five wood kinds and gets meta 5.
		return KINDS.indexOf(getEnumPlatform(state));
	}

	// TILE ENTITY
	@Override
	public boolean hasTileEntity(IBlockState state)
	{
		return true;
	}

	@Override
	public TileEntity createTileEntity(World world, IBlockState state)
	{
		EnumPlatform platform = getEnumPlatform(state);

		// The PlatFormer is checked first because its TYPE is FLAT and would otherwise get a flat
		// tile.
		if (platform == EnumPlatform.PLATFORMER)
			return new TileEntityPlatFormer();

		switch (platform.TYPE)
		{
			case RAMP: return new TileEntityPlatformTypes.TileEntityPlatformRamp();
			case FLOOR: return new TileEntityPlatformTypes.TileEntityPlatformFloor();
			case FRAME: return new TileEntityPlatformTypes.TileEntityPlatformFrame();
			case RISE: return new TileEntityPlatformTypes.TileEntityPlatformRise();
			// FLAT lands here. RAIL never reaches the switch because no block state holds a rail.
			default: return new TileEntityPlatformTypes.TileEntityPlatformFlat();
		}
	}

	// ITEMS
	private static int getDamage(EnumPlatform platform)
	{
		// For example, METAL_RISE gives 20 + 4 = 24 and PLATFORMER gives 50.
		return platform.MATERIAL.VALUE + platform.TYPE.VALUE;
	}

	@Override
	public int func_180651_a(IBlockState state)
	{
		// The drop uses item damage, not meta, so the kind survives. For example, STONE_FLAT at
		// meta 5 drops damage 10.
		return getDamage(getEnumPlatform(state));
	}

	@Override
	public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> items)
	{
		// Rails are listed too: they exist as items.
		for (EnumPlatform platform : EnumPlatform.values())
			items.add(new ItemStack(this, 1, getDamage(platform)));
	}

	// INTERACTION
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		if (getEnumPlatform(state) == EnumPlatform.PLATFORMER)
		{
			// GUI id 0 is the one ProxyCommon.getServerGuiElement answers with the PlatFormer
			// container.
			player.openGui(Platforms.INSTANCE, 0, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			return true;
		}

		ItemStack stack = player.func_184586_b(hand);
		Item item = stack.func_77973_b();
		Item torch = Item.func_150898_a(Blocks.field_150478_aa);
		TileEntityTypeBase tile = TileHelper.getPlatformTile(world, pos);
		// Null unless the tile is a frame
		EnumPlatformTorch fitted = TileHelper.getTorch(tile);

		// setRail only takes rail and rise items; setTorch is false when the torch would not
		// change, as with glowstone on an upgraded torch or on none.
		boolean used =	item instanceof ItemBlockPlatform ? canPlaceRailOn(tile) && TileHelper.setRail(tile, stack)
						:item == torch || item == Item.func_150898_a(Blocks.field_150429_aA) ? fitted == EnumPlatformTorch.NONE && TileHelper.setTorch(tile, item == torch ? EnumPlatformTorch.TORCH : EnumPlatformTorch.REDSTONE)
						:item == Items.field_151114_aO && fitted != null && TileHelper.setTorch(tile, fitted.getUpgrade());

		// used stays false for any other item. It is also false for a torch on a non-frame, since
		// fitted is then null. Returning false lets the held item's own use run instead.
		if (!used)
			return false;

		// Only an actual change is synced and paid for.
		Function.syncTile(tile);

		// Creative players keep the item.
		if (!player.field_71075_bZ.field_75098_d)
			stack.func_190918_g(1);

		return true;
	}

	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state)
	{
		// The tile is read before super.breakBlock removes it, so the PlatFormer can still drop
		// its contents.
		TileEntity tile = world.func_175625_s(pos);

		if (tile instanceof TileEntityPlatFormer)
			((TileEntityPlatFormer) tile).dropItems();

		super.func_180663_b(world, pos, state);
	}
}
