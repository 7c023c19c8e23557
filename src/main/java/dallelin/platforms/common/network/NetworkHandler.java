/*
 * Owns the mod's single network channel. initialise must run before sendToServer, which otherwise
 * uses a null channel. Only PacketPlatFormer is registered, as id 0 handled on the server.
 * onMessage passes each packet to its side's handler.
 */
package dallelin.platforms.common.network;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

import dallelin.core.common.network.PacketBase;
import dallelin.platforms.Platforms;

public class NetworkHandler
{
	private static SimpleNetworkWrapper channel;

	public static void initialise()
	{
		channel = NetworkRegistry.INSTANCE.newSimpleChannel(Platforms.MOD_ID);
		// Id 0 is taken, so each further message needs its own id.
		channel.registerMessage(PacketPlatFormer.Handler.class, PacketPlatFormer.class, 0, Side.SERVER);
	}

	public static void sendToServer(PacketBase packet)
	{
		channel.sendToServer(packet);
	}

	// The server side gets the sending player, the client side its own player.
	public static void onMessage(PacketBase packet, MessageContext ctx)
	{
		if (ctx.side == Side.SERVER)
			packet.handleServerSide(ctx.getServerHandler().field_147369_b);
		else
			packet.handleClientSide(Minecraft.func_71410_x().field_71439_g);
	}
}
