// Stand-in for Minecraft 1.12's net.minecraft.entity.player.InventoryPlayer: only the members this mod calls.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

// The 36 main slots (0-8 the hotbar) and the stack on the cursor
public class InventoryPlayer implements IInventory
{
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final EntityPlayer field_70458_d;
	private ItemStack itemStack = ItemStack.field_190927_a;

	public InventoryPlayer(EntityPlayer player)
	{
		this.field_70458_d = player;
	}

	public ItemStack func_70445_o()
	{
		return this.itemStack;
	}

	public void func_70437_b(ItemStack stack)
	{
		this.itemStack = stack;
	}

	// Onto matching stacks first, then into empty slots; true when any of it went in
	public boolean func_70441_a(ItemStack stack)
	{
		int count = stack.func_190916_E();

		for (int pass = 0; pass < 2; ++pass)
			for (int i = 0; i < this.field_70462_a.size() && !stack.func_190926_b(); ++i)
			{
				ItemStack inSlot = this.field_70462_a.get(i);

				if (pass == 1 && inSlot.func_190926_b())
					this.field_70462_a.set(i, stack.func_77979_a(Math.min(stack.func_190916_E(), stack.func_77976_d())));
				else if (pass == 0 && inSlot.func_77969_a(stack) && ItemStack.func_77970_a(inSlot, stack))
				{
					int added = Math.max(0, Math.min(stack.func_190916_E(), inSlot.func_77976_d() - inSlot.func_190916_E()));
					inSlot.func_190917_f(added);
					stack.func_190918_g(added);
				}
			}

		return stack.func_190916_E() < count;
	}

	@Override
	public int func_70302_i_()
	{
		return this.field_70462_a.size();
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return this.field_70462_a.get(slot);
	}

	@Override
	public ItemStack func_70298_a(int slot, int count)
	{
		return count > 0 ? this.field_70462_a.get(slot).func_77979_a(count) : ItemStack.field_190927_a;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		this.field_70462_a.set(slot, stack);
	}

	// Nothing is saved here
	@Override
	public void func_70296_d()
	{
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return player.func_70092_e(this.field_70458_d.field_70165_t, this.field_70458_d.field_70163_u, this.field_70458_d.field_70161_v) <= 64.0D;
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		return true;
	}

	@Override
	public String func_70005_c_()
	{
		return "container.inventory";
	}

	@Override
	public ITextComponent func_145748_c_()
	{
		return new TextComponentTranslation(func_70005_c_());
	}
}
