// Stand-in for Minecraft 1.12's net.minecraft.entity.player.EntityPlayer: only the members this mod calls.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class EntityPlayer extends EntityLivingBase
{
	public final InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public Container field_71070_bA;

	public EntityPlayer(World world)
	{
		super(world);
	}

	@Override
	public float func_70047_e()
	{
		// Sneaking lowers it by 0.08 in Minecraft, not here.
		return 1.62F;
	}

	// Throws the stack from the player's eyes into the world
	public EntityItem func_71019_a(ItemStack stack, boolean traceItem)
	{
		// Unlike Minecraft, an empty stack is spawned rather than giving null, with no throw
		// motion.
		EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u - 0.3D + func_70047_e(), this.field_70161_v, stack);
		this.field_70170_p.func_72838_d(item);
		return item;
	}

	// Forge's: the mod's GUI handler gives the open container and the screen shown
	public void openGui(Object mod, int id, World world, int x, int y, int z)
	{
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);

		if (handler == null)
			return;

		Object container = handler.getServerGuiElement(id, this, world, x, y, z);

		if (container instanceof Container)
			this.field_71070_bA = (Container) container;

		Object screen = handler.getClientGuiElement(id, this, world, x, y, z);

		if (screen instanceof GuiScreen)
			Minecraft.func_71410_x().func_147108_a((GuiScreen) screen);
	}
}
