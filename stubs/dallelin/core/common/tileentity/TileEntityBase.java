// Replaces the core library's dallelin.core.common.tileentity.TileEntityBase: a small working version written from its callers.
package dallelin.core.common.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

// Save, load and client sync all go through buildNBT and processNBT
public abstract class TileEntityBase extends TileEntity
{
	protected abstract void buildNBT(NBTTagCompound nbtTag);

	protected abstract void processNBT(NBTTagCompound nbtTag);

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbtTag)
	{
		super.func_189515_b(nbtTag);
		buildNBT(nbtTag);
		return nbtTag;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbtTag)
	{
		super.func_145839_a(nbtTag);
		processNBT(nbtTag);
	}

	@Override
	public NBTTagCompound func_189517_E_()
	{
		return func_189515_b(new NBTTagCompound());
	}

	@Override
	public SPacketUpdateTileEntity func_189518_D_()
	{
		return new SPacketUpdateTileEntity(func_174877_v(), 0, func_189517_E_());
	}

	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt)
	{
		func_145839_a(pkt.func_148857_g());
	}
}
