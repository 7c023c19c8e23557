// Stand-in for Forge 1.12's net.minecraftforge.items.IItemHandler: slots that automation inserts into and extracts from.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandler
{
	// Gives back what did not fit; simulate changes nothing
	ItemStack insertItem(int slot, ItemStack stack, boolean simulate);

	/**
	 * Forge's interface also has getSlots, getStackInSlot and getSlotLimit.
	 */
	ItemStack extractItem(int slot, int amount, boolean simulate);
}
