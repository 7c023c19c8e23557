/*
 * The common proxy. Its rendering hooks do nothing, and getTint always gives -1. It registers an
 * EventHandler on the Forge bus. As GUI handler it builds the PlatFormer container on the server,
 * while its client element is always null.
 */
package dallelin.platforms.common.misc;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.network.IGuiHandler;

import dallelin.platforms.common.inventory.ContainerPlatFormer;
import dallelin.platforms.common.tileentity.TileEntityPlatFormer;

/**
 * Server proxy and GUI handler. ProxyClient adds the client side.
 */
public class ProxyCommon implements IGuiHandler
{
	public void renderingPreInt()
	{
	}

	public void renderingInt()
	{
	}

	public void registerEventHandlers()
	{
		// Each call registers a fresh EventHandler, so a second call would have every event
		// handled twice.
		MinecraftForge.EVENT_BUS.register(new EventHandler());
	}

	// No colours on the server
	public int getTint(ItemStack stack)
	{
		return -1;
	}

	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		// GUI 0 is the PlatFormer; any other id or tile opens nothing.
		TileEntity tile = world.func_175625_s(new BlockPos(x, y, z));
		// The container gets the opening player's inventory and the PlatFormer tile.
		return id == 0 && tile instanceof TileEntityPlatFormer ? new ContainerPlatFormer(player.field_71071_by, (TileEntityPlatFormer) tile) : null;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		return null;
	}
}
