// Replaces the core library's dallelin.core.common.MyCreativeTab: a small working version written from its callers.
package dallelin.core.common;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class MyCreativeTab extends CreativeTabs
{
	private ItemStack icon = ItemStack.field_190927_a;

	public MyCreativeTab(String label)
	{
		super(label);
	}

	public void setIcon(ItemStack stack)
	{
		this.icon = stack;
	}

	@Override
	public ItemStack func_78016_d()
	{
		return this.icon;
	}
}
