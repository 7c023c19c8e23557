/*
 * A tool item that stacks to one, sits in the platforms tab and reports the tool class "wrench".
 * It has no use behaviour of its own.
 */
package dallelin.platforms.common.item;

import java.util.Collections;
import java.util.Set;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import dallelin.platforms.Values;

/**
 * Rotates platforms, or changes their type while sneaking (EventHandler reads its tool class).
 */
public class ItemWrench extends Item
{
	public ItemWrench()
	{
		func_77625_d(1);
		func_77637_a(Values.tabPlatforms);
	}

	@Override
	public Set<String> getToolClasses(ItemStack stack)
	{
		return Collections.singleton("wrench");
	}
}
