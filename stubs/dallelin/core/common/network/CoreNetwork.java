// Part of the replacement for the core library: its own channel, carrying GuiSidedContainer's face settings to the server.
package dallelin.core.common.network;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

import dallelin.core.common.Function;
import dallelin.core.common.inventory.ISidedWrapper;

public class CoreNetwork
{
	private static SimpleNetworkWrapper channel;

	public static void sendToServer(PacketBase packet)
	{
		// Opened on first use
		if (channel == null)
		{
			channel = NetworkRegistry.INSTANCE.newSimpleChannel("dallelin_core");
			channel.registerMessage(Handler.class, PacketFaceIndex.class, 0, Side.SERVER);
		}

		channel.sendToServer(packet);
	}

	// Sets which wrapper one face of a sided tile exposes
	public static class PacketFaceIndex extends PacketBase
	{
		private BlockPos pos;
		private byte face;
		private byte index;

		public PacketFaceIndex()
		{
		}

		public PacketFaceIndex(BlockPos pos, int face, int index)
		{
			this.pos = pos;
			this.face = (byte) face;
			this.index = (byte) index;
		}

		@Override
		public void toBytes(PacketBuffer pb)
		{
			pb.func_179255_a(this.pos);
			pb.writeByte(this.face);
			pb.writeByte(this.index);
		}

		@Override
		public void fromBytes(PacketBuffer pb)
		{
			this.pos = pb.func_179259_c();
			this.face = pb.readByte();
			this.index = pb.readByte();
		}

		@Override
		public void handleClientSide(EntityPlayer player)
		{
		}

		@Override
		public void handleServerSide(EntityPlayer player)
		{
			// Only loaded positions within 8 blocks of the player
			if (!player.func_130014_f_().func_175667_e(this.pos) || player.func_70092_e(this.pos.func_177958_n() + 0.5D, this.pos.func_177956_o() + 0.5D, this.pos.func_177952_p() + 0.5D) > 64.0D)
				return;

			TileEntity tile = player.func_130014_f_().func_175625_s(this.pos);

			if (tile instanceof ISidedWrapper && this.face >= 0 && this.face < 6)
			{
				((ISidedWrapper) tile).getSidedWrapper().setFaceIndex(EnumFacing.func_82600_a(this.face), this.index);
				Function.syncTile(tile);
			}
		}
	}

	public static class Handler implements IMessageHandler<PacketFaceIndex, IMessage>
	{
		@Override
		public IMessage onMessage(PacketFaceIndex packet, MessageContext ctx)
		{
			packet.handleServerSide(ctx.getServerHandler().field_147369_b);
			return null;
		}
	}
}
