// Stand-in for Minecraft 1.12's net.minecraft.inventory.IInventory: only the members this mod calls.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;

public interface IInventory
{
	int func_70302_i_();

	ItemStack func_70301_a(int slot);

	ItemStack func_70298_a(int slot, int count);

	void func_70299_a(int slot, ItemStack stack);

	void func_70296_d();

	boolean func_70300_a(EntityPlayer player);

	boolean func_94041_b(int slot, ItemStack stack);

	String func_70005_c_();

	// Vanilla's usual limit; an inventory may give less
	default int func_70297_j_()
	{
		// Minecraft declares this without a body, so every inventory there must give its own
		// limit.
		return 64;
	}

	ITextComponent func_145748_c_();
}
