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

	@Override
	public int func_70302_i_()
	{
		// 36 here; Minecraft also counts the 4 armour slots and the off-hand, giving 41.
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
		// No dead-player check here, unlike Minecraft.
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
