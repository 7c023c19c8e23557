/*
 * Holds the tile classes for each placed platform type, and the type cycle a wrench uses. Flats,
 * ramps and floors extend the rail-carrying base, while frames and rises extend the plain base.
 * Each adds one-byte fields, saved under "type", "altSupport" or "torch" after its parent writes,
 * and read back in the same order. Ramps and floors share their type byte through
 * TileEntityPlatformSupported.
 */
package dallelin.platforms.common.tileentity;

import net.minecraft.nbt.NBTTagCompound;

import dallelin.platforms.common.helpers.EnumHelper.EnumPlatformTorch;
import dallelin.platforms.common.helpers.TileHelper;

/**
 * The platform tiles, one per block kind. Each saves its own fields beside its parent's NBT.
 */
public class TileEntityPlatformTypes
{
	/** The type a wrench moves a tile to: ramps 0, 1, 2; rises 0 to 3; flats and floors 0, 1, 10 (the super-type). */
	public static int nextType(TileEntityTypeBase tile)
	{
		int type = TileHelper.getType(tile);
		// For example, ramp 2 goes to 0 and rise 3 goes to 0. On the last branch, 1 goes to 10,
		// and 10 or any other value goes to 0.
		return	tile instanceof TileEntityPlatformRamp ? (type + 1) % 3
				:tile instanceof TileEntityPlatformRise ? (type + 1) % 4
				:type == 0 ? 1 : type == 1 ? 10 : 0;
	}

	public static class TileEntityPlatformFlat extends TileEntityTypeBaseWithRail
	{
		private byte type;

		public byte getFlatType()
		{
			return this.type;
		}

		public void setFlatType(int type)
		{
			// The cast keeps the low eight bits, which is enough for every value nextType gives,
			// up to 10.
			this.type = (byte) type;
		}

		@Override
		protected void buildNBT(NBTTagCompound nbtTag)
		{
			super.buildNBT(nbtTag);
			nbtTag.func_74774_a("type", this.type);
		}

		@Override
		protected void processNBT(NBTTagCompound nbtTag)
		{
			super.processNBT(nbtTag);
			this.type = nbtTag.func_74771_c("type");
		}
	}

	// Ramps and floors: a type and an alternate support beside the rail
	public static abstract class TileEntityPlatformSupported extends TileEntityTypeBaseWithRail
	{
		/**
		 * Protected so the ramp and floor getters and setters can reach it.
		 */
		protected byte type;
		private byte altSupport;

		public byte getAltSupport()
		{
			return this.altSupport;
		}

		public void setAltSupport(int altSupport)
		{
			this.altSupport = (byte) altSupport;
		}

		@Override
		protected void buildNBT(NBTTagCompound nbtTag)
		{
			super.buildNBT(nbtTag);
			nbtTag.func_74774_a("type", this.type);
			nbtTag.func_74774_a("altSupport", this.altSupport);
		}

		@Override
		protected void processNBT(NBTTagCompound nbtTag)
		{
			super.processNBT(nbtTag);
			this.type = nbtTag.func_74771_c("type");
			this.altSupport = nbtTag.func_74771_c("altSupport");
		}
	}

	public static class TileEntityPlatformRamp extends TileEntityPlatformSupported
	{
		public byte getRampType()
		{
			return this.type;
		}

		public void setRampType(int type)
		{
			this.type = (byte) type;
		}
	}

	public static class TileEntityPlatformFloor extends TileEntityPlatformSupported
	{
		public byte getFloorType()
		{
			return this.type;
		}

		public void setFloorType(int type)
		{
			this.type = (byte) type;
		}
	}

	public static class TileEntityPlatformFrame extends TileEntityTypeBase
	{
		private EnumPlatformTorch torch = EnumPlatformTorch.NONE;

		public EnumPlatformTorch getTorchType()
		{
			return this.torch;
		}

		public boolean setTorchType(EnumPlatformTorch torch)
		{
			// False when nothing changes, so callers know whether to use up an item.
			if (torch == null || torch == this.torch)
				return false;

			this.torch = torch;
			return true;
		}

		public void removeTorch()
		{
			// Unlike setTorchType, this always clears the torch and reports nothing.
			this.torch = EnumPlatformTorch.NONE;
		}

		@Override
		protected void buildNBT(NBTTagCompound nbtTag)
		{
			super.buildNBT(nbtTag);
			// The ordinal is saved, so processNBT must index values() with a stored value from 0
			// to 4.
			nbtTag.func_74774_a("torch", (byte) this.torch.ordinal());
		}

		@Override
		protected void processNBT(NBTTagCompound nbtTag)
		{
			super.processNBT(nbtTag);
			// A missing key reads as 0, which is NONE.
			this.torch = EnumPlatformTorch.values()[nbtTag.func_74771_c("torch")];
		}
	}

	public static class TileEntityPlatformRise extends TileEntityTypeBase
	{
		/**
		 * Holds 0 to 3 when set through nextType.
		 */
		private byte type;

		public byte getRiseType()
		{
			return this.type;
		}

		public void setRiseType(int type)
		{
			this.type = (byte) type;
		}

		@Override
		protected void buildNBT(NBTTagCompound nbtTag)
		{
			super.buildNBT(nbtTag);
			nbtTag.func_74774_a("type", this.type);
		}

		@Override
		protected void processNBT(NBTTagCompound nbtTag)
		{
			super.processNBT(nbtTag);
			this.type = nbtTag.func_74771_c("type");
		}
	}
}
