// Replaces the core library's dallelin.core.common.CustomStackMapper: a small working version written from its callers.
package dallelin.core.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class CustomStackMapper
{
	private final Map<String, ItemStack> stacks = new HashMap<String, ItemStack>();

	public void put(String name, ItemStack stack)
	{
		this.stacks.put(name, stack.func_77946_l());
	}

	// A copy of the named stack, sized amount[0] when given; empty for an unknown name
	public ItemStack get(String name, int... amount)
	{
		ItemStack stack = this.stacks.get(name);

		if (stack == null)
			return ItemStack.field_190927_a;

		stack = stack.func_77946_l();

		if (amount.length > 0)
			stack.func_190920_e(amount[0]);

		return stack;
	}
}
