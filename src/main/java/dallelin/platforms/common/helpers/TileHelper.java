/*
 * Static helpers that act on a platform tile entity only when it is a subtype supporting the
 * feature: rails on TileEntityTypeBaseWithRail, torches on TileEntityPlatformFrame, a type byte on
 * flat, ramp, floor and rise tiles, and an alternate support value on ramp and floor tiles. Every
 * tile-taking method checks instanceof before casting. Any TileEntityTypeBase, or null, therefore
 * gives a neutral result (false, null, -1 or 0), and setters do nothing on other subtypes.
 * getPlatformTile supplies tiles in that form.
 */
package dallelin.platforms.common.helpers;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

import dallelin.platforms.common.helpers.EnumHelper.EnumPlatform;
import dallelin.platforms.common.helpers.EnumHelper.EnumPlatformTorch;
import dallelin.platforms.common.tileentity.TileEntityPlatformTypes.TileEntityPlatformFlat;
import dallelin.platforms.common.tileentity.TileEntityPlatformTypes.TileEntityPlatformFloor;
import dallelin.platforms.common.tileentity.TileEntityPlatformTypes.TileEntityPlatformFrame;
import dallelin.platforms.common.tileentity.TileEntityPlatformTypes.TileEntityPlatformRamp;
import dallelin.platforms.common.tileentity.TileEntityPlatformTypes.TileEntityPlatformRise;
import dallelin.platforms.common.tileentity.TileEntityTypeBase;
import dallelin.platforms.common.tileentity.TileEntityTypeBaseWithRail;

public class TileHelper
{
	/**
	 * Yields null for an empty position or a tile entity of another kind, which the other helpers
	 * accept.
	 */
	public static TileEntityTypeBase getPlatformTile(IBlockAccess world, BlockPos pos)
	{
		TileEntity te = world.func_175625_s(pos);
		return (te instanceof TileEntityTypeBase) ? (TileEntityTypeBase) te : null;
	}

	public static boolean hasRail(TileEntityTypeBase tile)
	{
		// The cast runs only after the instanceof check succeeds; true needs both rail support and
		// a fitted rail.
		return tile instanceof TileEntityTypeBaseWithRail && ((TileEntityTypeBaseWithRail) tile).hasRail();
	}

	public static EnumPlatform getRail(TileEntityTypeBase tile)
	{
		// null covers both a tile that cannot carry a rail and one with none fitted.
		return hasRail(tile) ? ((TileEntityTypeBaseWithRail) tile).getRail() : null;
	}

	/**
	 * The stack must be non-empty, must map through EnumHelper.getPlatform to a platform whose
	 * TYPE.VALUE exceeds 3 (4 passes, 3 fails), and must carry a tag compound. Nothing here
	 * shrinks the stack, so consuming it is up to the caller.
	 */
	public static boolean setRail(TileEntityTypeBase tile, ItemStack stack)
	{
		if (tile instanceof TileEntityTypeBaseWithRail && !stack.func_190926_b())
		{
			EnumPlatform newPlatform = EnumHelper.getPlatform(stack);

			if (newPlatform.TYPE.VALUE > 3)
			{
				NBTTagCompound nbtTag = stack.func_77978_p();

				if (nbtTag != null)
				{
					// Textures from the texture1 and texture2 keys are applied only after the tile
					// accepts the rail.
					if (((TileEntityTypeBaseWithRail) tile).setRail(newPlatform))
					{
						((TileEntityTypeBaseWithRail) tile).setRailTextures(nbtTag.func_74779_i("texture1"), nbtTag.func_74779_i("texture2"));
						return true;
					}
				}
			}
		}

		return false;
	}

	public static boolean removeRail(TileEntityTypeBase tile)
	{
		if (hasRail(tile))
		{
			((TileEntityTypeBaseWithRail) tile).removeRail();
			return true;
		}
		else
			return false;
	}

	public static boolean hasTorch(TileEntityTypeBase tile)
	{
		// A frame whose torch type is NONE counts as torchless.
		return tile instanceof TileEntityPlatformFrame && ((TileEntityPlatformFrame) tile).getTorchType() != EnumPlatformTorch.NONE;
	}

	public static EnumPlatformTorch getTorch(TileEntityTypeBase tile)
	{
		// Unlike hasTorch, a torchless frame gives NONE here, and null means the tile is not a
		// frame.
		return tile instanceof TileEntityPlatformFrame ? ((TileEntityPlatformFrame) tile).getTorchType() : null;
	}

	public static boolean setTorch(TileEntityTypeBase tile, EnumPlatformTorch torchType)
	{
		return tile instanceof TileEntityPlatformFrame && ((TileEntityPlatformFrame) tile).setTorchType(torchType);
	}

	public static boolean removeTorch(TileEntityTypeBase tile)
	{
		if (hasTorch(tile))
		{
			((TileEntityPlatformFrame) tile).removeTorch();
			return true;
		}
		else
			return false;
	}

	/**
	 * The first matching subtype supplies its own type field; -1 marks a tile with none, so
	 * callers must not treat it as a stored type.
	 */
	public static byte getType(TileEntityTypeBase tile)
	{
		return	tile instanceof TileEntityPlatformFlat ? ((TileEntityPlatformFlat) tile).getFlatType()
				:tile instanceof TileEntityPlatformRamp ? ((TileEntityPlatformRamp) tile).getRampType()
				:tile instanceof TileEntityPlatformFloor ? ((TileEntityPlatformFloor) tile).getFloorType()
				:tile instanceof TileEntityPlatformRise ? ((TileEntityPlatformRise) tile).getRiseType()
				:-1;
	}

	public static void setType(TileEntityTypeBase tile, int type)
	{
		if		(tile instanceof TileEntityPlatformFlat) ((TileEntityPlatformFlat) tile).setFlatType(type);
		else if	(tile instanceof TileEntityPlatformRamp) ((TileEntityPlatformRamp) tile).setRampType(type);
		else if	(tile instanceof TileEntityPlatformFloor) ((TileEntityPlatformFloor) tile).setFloorType(type);
		else if	(tile instanceof TileEntityPlatformRise) ((TileEntityPlatformRise) tile).setRiseType(type);
	}

	/**
	 * Tiles other than ramp and floor report 0, which cannot be told apart from a stored 0.
	 */
	public static byte getAltSupport(TileEntityTypeBase tile)
	{
		return	tile instanceof TileEntityPlatformRamp ? ((TileEntityPlatformRamp) tile).getAltSupport()
				:tile instanceof TileEntityPlatformFloor ? ((TileEntityPlatformFloor) tile).getAltSupport()
				:0;
	}

	public static void setAltSupport(TileEntityTypeBase tile, int altSupport)
	{
		if		(tile instanceof TileEntityPlatformRamp) ((TileEntityPlatformRamp) tile).setAltSupport(altSupport);
		else if	(tile instanceof TileEntityPlatformFloor) ((TileEntityPlatformFloor) tile).setAltSupport(altSupport);
	}
}
