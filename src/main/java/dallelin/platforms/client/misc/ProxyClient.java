/*
 * A client-side proxy that registers the render registry, the sound handler and the placement
 * overlay on the Forge event bus. It also reports item tints from the client's item colours and
 * builds the platformer screen for GUI id 0.
 */
package dallelin.platforms.client.misc;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

import dallelin.platforms.Values;
import dallelin.platforms.client.gui.GuiPlatFormer;
import dallelin.platforms.client.render.RenderRegistry;
import dallelin.platforms.common.misc.ProxyCommon;
import dallelin.platforms.common.tileentity.TileEntityPlatFormer;

public class ProxyClient extends ProxyCommon
{

	@Override
	public void renderingPreInt()
	{
		MinecraftForge.EVENT_BUS.register(new RenderRegistry());
	}

	@Override
	public void renderingInt()
	{
		RenderRegistry.renderingInt();
	}

	@Override
	public void registerEventHandlers()
	{
		MinecraftForge.EVENT_BUS.register(new SoundEventHandler());
		MinecraftForge.EVENT_BUS.register(new PlacementOverlay());
		// Runs after the two client handlers, so the superclass's handlers are registered after
		// them.
		super.registerEventHandlers();
	}

	@Override
	public int getTint(ItemStack stack)
	{
		// A null or empty stack gets -1 without consulting the item colors; otherwise tint index 1
		// is asked.
		return (stack == null || stack.func_190926_b()) ? -1 : Minecraft.func_71410_x().getItemColors().func_186728_a(stack, 1);
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		BlockPos pos = new BlockPos(x, y, z);
		TileEntity tile = world.func_175625_s(pos);

		try
		{
			// Only id 0 yields a screen; every other id returns null.
			switch (id)
			{
				case 0:
					return new GuiPlatFormer(player.field_71071_by, (TileEntityPlatFormer) tile);
				default:
					return null;
			}
		}
		catch (ClassCastException | NullPointerException error)
		{
			Values.logPlatforms.error(error);
			return null;
		}
	}
}
