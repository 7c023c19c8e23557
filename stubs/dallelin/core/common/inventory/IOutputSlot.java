// Replaces the core library's dallelin.core.common.inventory.IOutputSlot: a small working version written from its callers.
package dallelin.core.common.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

// The owner of output slots decides who may take from them and what they get
public interface IOutputSlot
{
	boolean canTakeFromOutputSlot(int slotId, EntityPlayer player);

	// A stack handed out instead of taking from the inventory, or empty to take as usual
	ItemStack shrinkStackSize(int slotId, EntityPlayer player, int amount);

	void onPickupFromOutputSlot(int slotId, EntityPlayer player, ItemStack stack);

	ItemStack getOutputItem();

	class SlotOutput extends Slot
	{
		private final IOutputSlot owner;
		private EntityPlayer clicked;

		public SlotOutput(IInventory inventory, int id, int x, int y, IOutputSlot owner)
		{
			super(inventory, id, x, y);
			this.owner = owner;
		}

		// The container tells who clicks before the click takes from the slot
		public void setClicked(EntityPlayer player)
		{
			this.clicked = player;
		}

		@Override
		public boolean func_75214_a(ItemStack stack)
		{
			return false;
		}

		@Override
		public boolean func_82869_a(EntityPlayer player)
		{
			return this.owner.canTakeFromOutputSlot(getSlotIndex(), player);
		}

		@Override
		public ItemStack func_75209_a(int amount)
		{
			if (this.clicked != null)
			{
				ItemStack stack = this.owner.shrinkStackSize(getSlotIndex(), this.clicked, amount);

				if (!stack.func_190926_b())
					return stack;
			}

			return super.func_75209_a(amount);
		}

		@Override
		public ItemStack func_190901_a(EntityPlayer player, ItemStack stack)
		{
			this.owner.onPickupFromOutputSlot(getSlotIndex(), player, stack);
			return super.func_190901_a(player, stack);
		}
	}
}
