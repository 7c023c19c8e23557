// Stand-in for Forge 1.12's net.minecraftforge.fml.common.network.simpleimpl.MessageContext: where a message arrived.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class MessageContext
{
	public final Side side;
	private final NetHandlerPlayServer handler;

	/**
	 * Forge's also offers getClientHandler; this one holds only a server handler.
	 */
	public MessageContext(NetHandlerPlayServer handler, Side side)
	{
		this.handler = handler;
		this.side = side;
	}

	public NetHandlerPlayServer getServerHandler()
	{
		return handler;
	}
}
