// Replaces the core library's dallelin.core.common.inventory.InventoryShifted: a small working version written from its callers.
package dallelin.core.common.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;

// A view of part of a parent inventory: every slot goes through shiftId. Subclasses give the size and name.
public abstract class InventoryShifted implements IInventory
{
	protected IInventory parent;

	public InventoryShifted(IInventory parent)
	{
		this.parent = parent;
	}

	protected abstract int shiftId(int slotId);

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return this.parent.func_70301_a(shiftId(slot));
	}

	@Override
	public ItemStack func_70298_a(int slot, int count)
	{
		return this.parent.func_70298_a(shiftId(slot), count);
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		this.parent.func_70299_a(shiftId(slot), stack);
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		return this.parent.func_94041_b(shiftId(slot), stack);
	}

	@Override
	public void func_70296_d()
	{
		this.parent.func_70296_d();
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return this.parent.func_70300_a(player);
	}

	@Override
	public ITextComponent func_145748_c_()
	{
		return this.parent.func_145748_c_();
	}
}
