// Replaces the core library's dallelin.core.common.tileentity.TileEntityFacingBase: a small working version written from its callers.
package dallelin.core.common.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;

// A tile with a facing, SOUTH being unturned. The facing is saved beside buildNBT, so subclasses needn't call super there.
public abstract class TileEntityFacingBase extends TileEntityBase
{
	private EnumFacing facing = EnumFacing.SOUTH;

	protected abstract boolean isFacingValid(EnumFacing facing);

	public EnumFacing getFacing()
	{
		return this.facing;
	}

	public void setFacing(EnumFacing facing)
	{
		if (isFacingValid(facing))
			this.facing = facing;
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbtTag)
	{
		super.func_189515_b(nbtTag);
		nbtTag.func_74774_a("facing", (byte) this.facing.func_176745_a());
		return nbtTag;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbtTag)
	{
		super.func_145839_a(nbtTag);

		if (nbtTag.func_74764_b("facing"))
			setFacing(EnumFacing.func_82600_a(nbtTag.func_74771_c("facing")));
	}
}
