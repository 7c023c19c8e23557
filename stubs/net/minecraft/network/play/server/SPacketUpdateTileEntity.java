// Stand-in for Minecraft 1.12's net.minecraft.network.play.server.SPacketUpdateTileEntity: only the members this mod calls.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity
{
	private final NBTTagCompound nbt;

	// Only the tag is kept: the packet is never sent
	public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound nbt)
	{
		this.nbt = nbt;
	}

	public NBTTagCompound func_148857_g()
	{
		return this.nbt;
	}
}
