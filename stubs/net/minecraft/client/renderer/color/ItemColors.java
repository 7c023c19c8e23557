// Stand-in for Minecraft 1.12's net.minecraft.client.renderer.color.ItemColors: colour handlers by item.
package net.minecraft.client.renderer.color;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemColors
{
	private final Map<Item, IItemColor> handlers = new HashMap<Item, IItemColor>();

	// -1 where no handler is registered
	public int func_186728_a(ItemStack stack, int tintIndex)
	{
		IItemColor handler = handlers.get(stack.func_77973_b());
		return handler == null ? -1 : handler.func_186726_a(stack, tintIndex);
	}

	// For the items of the blocks
	public void func_186731_a(IItemColor handler, Block... blocks)
	{
		for (Block block : blocks)
			handlers.put(Item.func_150898_a(block), handler);
	}

	public void func_186730_a(IItemColor handler, Item... items)
	{
		for (Item item : items)
			handlers.put(item, handler);
	}
}
