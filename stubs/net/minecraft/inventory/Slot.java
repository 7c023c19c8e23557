// Stand-in for Minecraft 1.12's net.minecraft.inventory.Slot: only the members this mod calls.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

// One slot of an inventory, shown in a container
public class Slot
{
	private final int slotIndex;
	public final IInventory field_75224_c;
	public int field_75222_d;

	// x and y only place the slot on the screen
	public Slot(IInventory inventory, int index, int x, int y)
	{
		this.field_75224_c = inventory;
		this.slotIndex = index;
	}

	public ItemStack func_190901_a(EntityPlayer player, ItemStack stack)
	{
		func_75218_e();
		return stack;
	}

	public boolean func_75214_a(ItemStack stack)
	{
		// Minecraft's base slot takes any stack without asking the inventory, while this stub asks
		// func_94041_b.
		return this.field_75224_c.func_94041_b(this.slotIndex, stack);
	}

	public ItemStack func_75211_c()
	{
		return this.field_75224_c.func_70301_a(this.slotIndex);
	}

	public boolean func_75216_d()
	{
		return !func_75211_c().func_190926_b();
	}

	public void func_75215_d(ItemStack stack)
	{
		this.field_75224_c.func_70299_a(this.slotIndex, stack);
		func_75218_e();
	}

	public void func_75218_e()
	{
		this.field_75224_c.func_70296_d();
	}

	public ItemStack func_75209_a(int amount)
	{
		return this.field_75224_c.func_70298_a(this.slotIndex, amount);
	}

	public boolean func_82869_a(EntityPlayer player)
	{
		return true;
	}

	public int getSlotIndex()
	{
		return this.slotIndex;
	}
}
