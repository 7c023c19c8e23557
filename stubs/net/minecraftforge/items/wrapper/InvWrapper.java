// Stand-in for Forge 1.12's net.minecraftforge.items.wrapper.InvWrapper: an IItemHandler over an IInventory.
package net.minecraftforge.items.wrapper;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

/**
 * Forge's wrapper also implements IItemHandlerModifiable with getSlots, getStackInSlot,
 * getSlotLimit and setStackInSlot; only insert and extract exist here.
 */
public class InvWrapper implements IItemHandler
{
	private final IInventory inv;

	public InvWrapper(IInventory inv)
	{
		this.inv = inv;
	}

	public IInventory getInv()
	{
		return inv;
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate)
	{
		if (stack.func_190926_b())
			return ItemStack.field_190927_a;

		ItemStack inSlot = inv.func_70301_a(slot);

		// Only onto an empty slot or a stack of the same item, meta and tags, and only what the slot accepts
		if (!inSlot.func_190926_b() && !(inSlot.func_77969_a(stack) && ItemStack.func_77970_a(inSlot, stack)) || !inv.func_94041_b(slot, stack))
			return stack;

		int moved = Math.min(stack.func_190916_E(), Math.min(stack.func_77976_d(), inv.func_70297_j_()) - inSlot.func_190916_E());

		if (moved <= 0)
			return stack;

		if (!simulate)
		{
			ItemStack put = stack.func_77946_l();
			put.func_190920_e(inSlot.func_190916_E() + moved);
			inv.func_70299_a(slot, put);
			inv.func_70296_d();
		}

		if (moved == stack.func_190916_E())
			return ItemStack.field_190927_a;

		ItemStack rest = stack.func_77946_l();
		rest.func_190918_g(moved);
		return rest;
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate)
	{
		ItemStack inSlot = inv.func_70301_a(slot);

		if (amount <= 0 || inSlot.func_190926_b())
			return ItemStack.field_190927_a;

		int taken = Math.min(inSlot.func_190916_E(), amount);

		if (simulate)
		{
			ItemStack copy = inSlot.func_77946_l();
			copy.func_190920_e(taken);
			return copy;
		}

		ItemStack out = inv.func_70298_a(slot, taken);
		inv.func_70296_d();
		return out;
	}
}
