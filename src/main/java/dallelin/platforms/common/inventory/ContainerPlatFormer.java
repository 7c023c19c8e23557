/*
 * Links the PlatFormer GUI to its tile. Container indices 0-1 are ghost slots, 2-3 show inventory
 * slots 3 and 4, 4 is the platform slot, 5-13 are storage, 14-40 are the player's main inventory
 * and 41-49 are the hotbar. Ghost clicks store a one-item copy of the cursor stack without taking
 * it, and shift-clicking the output crafts. The server keeps the client in step with listener (id,
 * value) pairs handled in func_75137_b: id 1 carries platformType, and id -1 asks the client to
 * recompute its output.
 */
package dallelin.platforms.common.inventory;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dallelin.core.common.Function;
import dallelin.core.common.inventory.IGhostSlots;
import dallelin.core.common.inventory.IOutputSlot;
import dallelin.platforms.common.helpers.EnumHelper.EnumPlatformMaterial;
import dallelin.platforms.common.item.ItemBlockPlatform;
import dallelin.platforms.common.tileentity.TileEntityPlatFormer;

public class ContainerPlatFormer extends Container
{
	private TileEntityPlatFormer platformer;
	/**
	 * platformType as last sent to listeners, so each change is sent only once.
	 */
	private byte lastPlatformType;

	public ContainerPlatFormer(InventoryPlayer invPlayer, TileEntityPlatFormer tile)
	{
		this.platformer = tile;
		this.lastPlatformType = tile.platformType;
		func_75146_a(new IGhostSlots.SlotGhost(tile.inventory, 0, 11, 20));
		func_75146_a(new IGhostSlots.SlotGhost(tile.inventory, 1, 11, 38));
		func_75146_a(new IOutputSlot.SlotOutput(tile.inventory, 3, 123, 29, tile));
		func_75146_a(new IOutputSlot.SlotOutput(tile.inventory, 4, 146, 16, tile));
		func_75146_a(new SlotPlatform(tile.inventory, 5, 155, 42));

		for (byte i = 0; i < 9; i++)
			func_75146_a(new Slot(tile.inventory, i + 6, 11 + (i * 18), 71));

		for (byte row = 0; row < 3; row++)
		for (int col = 0; col < 9; col++)
			func_75146_a(new Slot(invPlayer, col + (row * 9) + 9, 11 + (col * 18), 111 + (row * 18)));

		for (byte i = 0; i < 9; i++)
			func_75146_a(new Slot(invPlayer, i, 11 + (i * 18), 169));
	}

	@Override
	public void func_75132_a(IContainerListener listener)
	{
		super.func_75132_a(listener);
		// A newly added listener gets the current platformType at once.
		listener.func_71112_a(this, 1, platformer.platformType);
	}

	@Override
	public void func_75142_b()
	{
		// The ghost slots are compared before the super call, which refreshes the remembered
		// stacks and would hide the change. A single -1 is sent however many ghost slots changed.
		for (int i = 0; i < 2; i++)
		{
			ItemStack curStack = this.field_75151_b.get(i).func_75211_c();
			ItemStack prevStack = this.field_75153_a.get(i);

			if (!ItemStack.func_77989_b(prevStack, curStack))
			{
				for (IContainerListener listener : this.field_75149_d)
					listener.func_71112_a(this, -1, 0);

				break;
			}
		}

		super.func_75142_b();

		if (lastPlatformType != platformer.platformType)
		{
			for (IContainerListener listener : this.field_75149_d)
				listener.func_71112_a(this, 1, platformer.platformType);

			this.lastPlatformType = platformer.platformType;
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_75137_b(int id, int value)
	{
		switch (id)
		{
			case -1:
				platformer.updateOutput();
				break;
			case 1:
				platformer.platformType = (byte) value;
				platformer.updateOutput();
				break;
			default:;
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer entityplayer)
	{
		return platformer.inventory.func_70300_a(entityplayer);
	}

	@Override
	@Nonnull
	public ItemStack func_184996_a(int slotId, int mousebutton, ClickType clickType, EntityPlayer player)
	{
		Slot slot = (slotId < 0) ? null : this.field_75151_b.get(slotId);

		if ((slot instanceof IGhostSlots) && mousebutton != 2)
		{
			// The cursor stack is copied, never taken. If copying throws, the empty stack is
			// stored instead, and a copy of 16 items is cut to 1.
			if (mousebutton == 0 || mousebutton == 1 || clickType == ClickType.QUICK_CRAFT)
			{
				ItemStack stack = ItemStack.field_190927_a;

				try
				{
					stack = player.field_71071_by.func_70445_o().func_77946_l();
				}
				catch(NullPointerException e) {}

				if (!stack.func_190926_b() && stack.func_190916_E() > 1)
					stack.func_190920_e(1);

				platformer.setGhostSlot(slotId, stack);
			}

			// The ghost branch returns without calling super, so other buttons on a ghost slot are
			// swallowed; the output preview is recomputed either way.
			func_75130_a(null);
			platformer.updateOutput();
			return slot.func_75211_c();
		}

		// The output slot learns the clicking player before super performs the take.
		if (slot instanceof IOutputSlot.SlotOutput)
			((IOutputSlot.SlotOutput) slot).setClicked(player);

		return super.func_184996_a(slotId, mousebutton, clickType, player);
	}

	@Override
	@Nonnull
	public ItemStack func_82846_b(EntityPlayer player, int slotNumber)
	{
		Slot slot = this.field_75151_b.get(slotNumber);
		if (slot == null) return ItemStack.field_190927_a;

		ItemStack itemInSlot = slot.func_75211_c();
		if (itemInSlot.func_190926_b()) return ItemStack.field_190927_a;
		ItemStack returnStack = itemInSlot.func_77946_l();

		if (slotNumber < 2) return ItemStack.field_190927_a;
		else if (slotNumber == 2)
		{
			// Container index 3 is the output buffer, inventory slot 4.
			Slot bufferSlot = field_75151_b.get(slotNumber + 1);
			ItemStack buffer = bufferSlot.func_75211_c();
			// Crafting requires the player capability flag to be clear, canCraft to be true, and a
			// buffer that is empty or holds the same item with room. For example, buffer 60 plus
			// output 4 fits a limit of 64, but buffer 62 does not.
			if (!player.field_71075_bZ.field_75098_d && platformer.canCraft() && (buffer.func_190926_b() || ((buffer.func_190916_E() + itemInSlot.func_190916_E()) <= buffer.func_77976_d() && Function.areItemStacksEqual(buffer, itemInSlot))))
			{
				// If nothing fits the player slots, nothing crafts; any remainder goes into the
				// buffer, which the check above made room for.
				if (!func_75135_a(itemInSlot, 14, this.field_75151_b.size(), true)) return ItemStack.field_190927_a;
				if (itemInSlot.func_190916_E() != 0)
				{
					if (buffer.func_190926_b()) bufferSlot.func_75215_d(itemInSlot);
					else buffer.func_190917_f(itemInSlot.func_190916_E());

					bufferSlot.func_75218_e();
				}

				platformer.doCraft();
			}
			else return ItemStack.field_190927_a;

			slot.func_75215_d(returnStack.func_77946_l());
			return returnStack;
		}
		else if (slotNumber < 14)
		{
			// Tile slots 3-13 move to the player slots, filled from the end first.
			if (!func_75135_a(itemInSlot, 14, this.field_75151_b.size(), true)) return ItemStack.field_190927_a;
			slot.func_190901_a(player, itemInSlot);
		}
		else
		{
			// Player items go only to storage indices 5-13, never to the platform slot at 4.
			if (!func_75135_a(itemInSlot, 5, 14, false)) return ItemStack.field_190927_a;
		}

		if (itemInSlot.func_190916_E() == 0) slot.func_75215_d(ItemStack.field_190927_a);
		else slot.func_75218_e();

		// An unchanged count means nothing moved; returning empty then ends the transfer.
		if (itemInSlot.func_190916_E() == returnStack.func_190916_E()) return ItemStack.field_190927_a;
		else return returnStack;
	}

	/**
	 * Holds inventory slot 5 and uses the same acceptance rule as WrapperDeconstruct in
	 * InventoryPlatFormer.
	 */
	private class SlotPlatform extends Slot
	{
		SlotPlatform(IInventory inventory, int id, int x, int y)
		{
			super(inventory, id, x, y);
		}

		@Override
		public boolean func_75214_a(ItemStack stack)
		{
			// Only platform items with metadata below the PlatFormer's fit.
			return stack != null && stack.func_77973_b() instanceof ItemBlockPlatform && stack.func_77952_i() < EnumPlatformMaterial.PLATFORMER.VALUE;
		}
	}
}
