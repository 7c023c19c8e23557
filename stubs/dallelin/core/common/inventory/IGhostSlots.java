// Replaces the core library's dallelin.core.common.inventory.IGhostSlots: a small working version written from its callers.
package dallelin.core.common.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

// Marks slots that only show a stack; the container sets their content
public interface IGhostSlots
{
	class SlotGhost extends Slot implements IGhostSlots
	{
		public SlotGhost(IInventory inventory, int id, int x, int y)
		{
			super(inventory, id, x, y);
		}

		@Override
		public boolean func_75214_a(ItemStack stack)
		{
			return false;
		}

		@Override
		public boolean func_82869_a(EntityPlayer player)
		{
			return false;
		}
	}
}
