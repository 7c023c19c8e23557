// Stand-in for Forge 1.12's net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper: a message sent to the server goes
// through bytes to the server side's handler in this process (no connection).
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper
{
	private final String name;
	// Message types by id, and the server side's handlers by id (nothing is sent to a client here)
	private final Map<Integer, Class<? extends IMessage>> types = new HashMap<Integer, Class<? extends IMessage>>();
	private final Map<Integer, IMessageHandler<?, ?>> serverHandlers = new HashMap<Integer, IMessageHandler<?, ?>>();

	public SimpleNetworkWrapper(String channelName)
	{
		this.name = channelName;
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side)
	{
		try
		{
			registerMessage(messageHandler.getDeclaredConstructor().newInstance(), requestMessageType, discriminator, side);
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException("Could not create message handler " + messageHandler.getName(), e);
		}
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side)
	{
		types.put(discriminator, requestMessageType);

		// A CLIENT handler is not kept at all, where Forge would register it on the client side of
		// the channel.
		if (side == Side.SERVER)
			serverHandlers.put(discriminator, messageHandler);
	}

	// Written with toBytes after its id, read back into a new message, handled as the server would for Minecraft's player
	@SuppressWarnings("unchecked")
	public void sendToServer(IMessage message)
	{
		int id = types.entrySet().stream().filter(entry -> entry.getValue() == message.getClass()).mapToInt(Map.Entry::getKey).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on channel " + name));
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(id);
		message.toBytes(buf);
		id = buf.readByte();

		if (serverHandlers.containsKey(id))
			try
			{
				// onMessage runs on the caller's thread before sendToServer returns, and the
				// handler's reply is dropped, where Forge would send a non-null reply back to the
				// sender.
				IMessage received = types.get(id).getDeclaredConstructor().newInstance();
				received.fromBytes(buf);
				((IMessageHandler<IMessage, ?>) serverHandlers.get(id)).onMessage(received, new MessageContext(new NetHandlerPlayServer(Minecraft.func_71410_x().field_71439_g), Side.SERVER));
			}
			catch (ReflectiveOperationException e)
			{
				throw new RuntimeException("Could not create message " + types.get(id).getName(), e);
			}
	}
}
