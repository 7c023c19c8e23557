// Stand-in for Minecraft 1.12's net.minecraft.network.PacketBuffer: only the members this mod calls.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.util.math.BlockPos;

// Reads and writes through the netty buffer it wraps
public class PacketBuffer
{
	private final ByteBuf buf;

	public PacketBuffer(ByteBuf buf)
	{
		this.buf = buf;
	}

	public PacketBuffer writeByte(int value)
	{
		this.buf.writeByte(value);
		return this;
	}

	public byte readByte()
	{
		return this.buf.readByte();
	}

	public PacketBuffer func_179255_a(BlockPos pos)
	{
		this.buf.writeLong(pos.func_177986_g());
		return this;
	}

	public BlockPos func_179259_c()
	{
		return BlockPos.func_177969_a(this.buf.readLong());
	}
}
