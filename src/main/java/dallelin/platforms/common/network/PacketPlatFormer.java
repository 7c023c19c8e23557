/*
 * Carries a PlatFormer's chosen platform type and block position from the client to the server.
 * The tile constructor captures both values, and toBytes and fromBytes keep the same order: the
 * type byte first, then the position. handleServerSide checks the position, applies the type to
 * the tile, rebuilds its output and resyncs it, while the client side does nothing.
 */
package dallelin.platforms.common.network;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import dallelin.core.common.Function;
import dallelin.core.common.network.PacketBase;
import dallelin.platforms.common.tileentity.TileEntityPlatFormer;

public class PacketPlatFormer extends PacketBase
{
	private byte platformType;
	private BlockPos pos;

	/**
	 * Used when the packet is rebuilt from bytes, with fromBytes filling both fields.
	 */
	public PacketPlatFormer()
	{
	}

	public PacketPlatFormer(TileEntityPlatFormer tile)
	{
		this.platformType = tile.platformType;
		this.pos = tile.func_174877_v();
	}

	@Override
	public void toBytes(PacketBuffer pb)
	{
		pb.writeByte(this.platformType);
		pb.func_179255_a(this.pos);
	}

	@Override
	public void fromBytes(PacketBuffer pb)
	{
		this.platformType = pb.readByte();
		this.pos = pb.func_179259_c();
	}

	@Override
	public void handleClientSide(EntityPlayer player)
	{

	}

	@Override
	public void handleServerSide(EntityPlayer player)
	{
		TileEntityPlatFormer tile = null;

		// Packets with no position, or where func_175667_e on the player's world is false for it,
		// are dropped.
		if (this.pos == null || !player.func_130014_f_().func_175667_e(this.pos))
			return;

		// Requests are rejected when the player's distance value to the block centre is above
		// 64.0.
		if (player.func_70092_e(this.pos.func_177958_n() + 0.5D, this.pos.func_177956_o() + 0.5D, this.pos.func_177952_p() + 0.5D) > 64.0D)
			return;

		// A tile of another class makes the cast throw; the exception is swallowed and tile stays
		// null, so nothing changes.
		try
		{
			tile = (TileEntityPlatFormer) player.func_130014_f_().func_175625_s(this.pos);
		}
		catch (Exception e)
		{
		}

		if (tile != null)
		{
			// The type is set before updateOutput, so the rebuilt output uses the new type, and
			// only then is the tile synced.
			tile.platformType = this.platformType;
			tile.updateOutput();
			Function.syncTile(tile);
		}
	}

	public static class Handler implements IMessageHandler<PacketPlatFormer, IMessage>
	{
		@Override
		public IMessage onMessage(PacketPlatFormer packet, MessageContext ctx)
		{
			NetworkHandler.onMessage(packet, ctx);
			return null;
		}
	}
}
