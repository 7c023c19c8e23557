/*
 * Internal inventory of the PlatFormer with slots 0 to 14: 0-1 are ghost inputs, 3 is the output,
 * 4 is the output buffer, 5 is the platform slot and 6-14 are storage. Taking from slot 3 runs a
 * craft, and any surplus waits in slot 4. Each getWrapper call builds a new InventoryShifted view
 * whose shiftId maps view ids to inventory slots. That view is wrapped in an InvWrapper that
 * limits insert and extract for it.
 */
package dallelin.platforms.common.inventory;

import javax.annotation.Nonnull;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.wrapper.InvWrapper;

import dallelin.core.common.inventory.InventoryInternal;
import dallelin.core.common.inventory.InventoryShifted;
import dallelin.platforms.common.helpers.EnumHelper.EnumPlatformMaterial;
import dallelin.platforms.common.item.ItemBlockPlatform;
import dallelin.platforms.common.tileentity.TileEntityPlatFormer;

public class InventoryPlatFormer extends InventoryInternal
{
	private final TileEntityPlatFormer platFormer;

	public InventoryPlatFormer(TileEntityPlatFormer invOwner)
	{
		super(invOwner, "internal", 15, "inv.platformer");
		this.platFormer = invOwner;
	}

	@Override
	@Nonnull
	public ItemStack func_70298_a(int slot, int count)
	{
		// Slot 3 refuses while the buffer holds a previous craft or canCraft is false, so
		// leftovers leave through slot 4 first.
		if (slot == 3)
		{
			if (!contents[4].func_190926_b() || !platFormer.canCraft())
				return ItemStack.field_190927_a;

			platFormer.doCraft();
			ItemStack stackOut = platFormer.getOutputItem();

			// A result no larger than count is returned whole, e.g. 4 items for a request of 64.
			if (!stackOut.func_190926_b() && stackOut.func_190916_E() <= count)
			{
				func_70296_d();
				return stackOut;
			}

			// Otherwise the result waits in the buffer: 4 crafted with 1 requested leaves 3 there.
			this.contents[4] = stackOut;
			return this.func_70298_a(4, count); // take the requested amount from the output buffer
		}

		ItemStack stackSlot = this.func_70301_a(slot);

		if (!stackSlot.func_190926_b())
		{
			ItemStack stackRet;

			if (stackSlot.func_190916_E() <= count)
			{
				stackRet = stackSlot;
				this.contents[slot] = ItemStack.field_190927_a;
				this.func_70296_d();
				return stackRet;
			}
			else
			{
				stackRet = stackSlot.func_77979_a(count);

				if (this.contents[slot].func_190926_b())
					this.contents[slot] = ItemStack.field_190927_a;

				this.func_70296_d();
				return stackRet;
			}
		}

		return ItemStack.field_190927_a;
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		// Slots 0-4 refuse items through this check; only the platform and storage slots accept.
		return slot > 4;
	}

	public InvWrapper getWrapperBasic()
	{
		return new WrapperBasic(new InventoryBasic(this));
	}

	public InvWrapper getWrapperOutput()
	{
		return new WrapperOutput(new InventoryOutput(this));
	}

	public InvWrapper getWrapperDeconstruct()
	{
		return new WrapperDeconstruct(new InventoryDeconstruct(this));
	}

	public InvWrapper getWrapperStorage()
	{
		return new InvWrapper(new InventoryStorage(this));
	}

	private class WrapperBasic extends InvWrapper
	{
		private WrapperBasic(IInventory inv)
		{
			super(inv);
		}

		@Override
		@Nonnull
		public ItemStack insertItem(int slot, ItemStack stack, boolean simulate)
		{
			// View ids 0-1 (output and buffer) refuse insertion; storage ids go through.
			return slot > 1 ? super.insertItem(slot, stack, simulate) : stack;
		}

		@Override
		@Nonnull
		public ItemStack extractItem(int slot, int amount, boolean simulate)
		{
			// Storage ids never extract through this wrapper; view id 0 is the output slot 3 and
			// view id 1 the buffer.
			if (slot > 1)
				return ItemStack.field_190927_a;
			else if (slot == 0 && this.getInv().func_70301_a(1).func_190926_b()) // empty output buffer: extract only when a craft is possible
				return platFormer.canCraft() ? super.extractItem(slot, amount, simulate) : ItemStack.field_190927_a;

			return super.extractItem(slot, amount, simulate);
		}
	}

	/**
	 * Keeps the extraction rules of WrapperBasic over the output view, while refusing all
	 * insertion.
	 */
	private class WrapperOutput extends WrapperBasic
	{
		private WrapperOutput(IInventory inv)
		{
			super(inv);
		}

		@Override
		@Nonnull
		public ItemStack insertItem(int slot, ItemStack stack, boolean simulate)
		{
			return stack;
		}
	}

	private class WrapperDeconstruct extends InvWrapper
	{
		private WrapperDeconstruct(IInventory inv)
		{
			super(inv);
		}

		@Override
		@Nonnull
		public ItemStack insertItem(int slot, ItemStack stack, boolean simulate)
		{
			// Only non-empty platform items below the PlatFormer value enter, as in the
			// container's platform slot.
			return !stack.func_190926_b() && stack.func_77973_b() instanceof ItemBlockPlatform && stack.func_77952_i() < EnumPlatformMaterial.PLATFORMER.VALUE ? super.insertItem(slot, stack, simulate) : stack;
		}
	}

	///
	/// Output and storage slots
	///

	private class InventoryBasic extends InventoryShifted
	{
		private InventoryBasic(IInventory parent)
		{
			super(parent);
		}

		@Override
		protected int shiftId(int slotId)
		{
			// Maps 0 to 3 and 1 to 4, then 2 through 10 to 6 through 14, skipping slots 0-2 and
			// the platform slot.
			return (slotId < 2) ? (slotId + 3) : (slotId + 4);
		}

		@Override
		public int func_70302_i_()
		{
			// The parent size less the four skipped slots (0, 1, 2 and 5).
			return parent.func_70302_i_() - 4;
		}

		@Override
		public String func_70005_c_()
		{
			return "inv.platformer";
		}
	}

	///
	/// Output only
	///

	private class InventoryOutput extends InventoryShifted
	{
		private InventoryOutput(IInventory parent)
		{
			super(parent);
		}

		@Override
		protected int shiftId(int slotId)
		{
			// Maps 0 to 3 and 1 to 4.
			return slotId + 3;
		}

		@Override
		public int func_70302_i_()
		{
			return 2;
		}

		@Override
		public String func_70005_c_()
		{
			return "inv.platformer.output";
		}
	}

	///
	/// Deconstruct only
	///

	private class InventoryDeconstruct extends InventoryShifted
	{
		private InventoryDeconstruct(IInventory parent)
		{
			super(parent);
		}

		@Override
		protected int shiftId(int slotId)
		{
			// Every id maps to slot 5, so the single view slot is the platform slot.
			return 5;
		}

		@Override
		public int func_70302_i_()
		{
			return 1;
		}

		@Override
		public String func_70005_c_()
		{
			return "inv.platformer.deconstruct";
		}
	}

	///
	/// Storage only
	///

	private class InventoryStorage extends InventoryShifted
	{
		private InventoryStorage(IInventory parent)
		{
			super(parent);
		}

		@Override
		protected int shiftId(int slotId)
		{
			// Maps 0 through 8 to 6 through 14, the nine storage slots.
			return slotId + 6;
		}

		@Override
		public int func_70302_i_()
		{
			return 9;
		}

		@Override
		public String func_70005_c_()
		{
			return "inv.platformer.storage";
		}
	}
}
