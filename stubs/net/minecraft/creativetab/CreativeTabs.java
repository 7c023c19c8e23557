// Stand-in for Minecraft 1.12's net.minecraft.creativetab.CreativeTabs: only the members this mod calls.
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs
{
	/**
	 * The label is ignored here.
	 */
	public CreativeTabs(String label)
	{
	}

	public abstract ItemStack func_78016_d();
}
