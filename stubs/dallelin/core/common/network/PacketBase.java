// Replaces the core library's dallelin.core.common.network.PacketBase: a small working version written from its callers.
package dallelin.core.common.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public abstract class PacketBase implements IMessage
{
	@Override
	public void toBytes(ByteBuf buf)
	{
		toBytes(new PacketBuffer(buf));
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		fromBytes(new PacketBuffer(buf));
	}

	public abstract void toBytes(PacketBuffer pb);

	public abstract void fromBytes(PacketBuffer pb);

	public abstract void handleClientSide(EntityPlayer player);

	public abstract void handleServerSide(EntityPlayer player);
}
