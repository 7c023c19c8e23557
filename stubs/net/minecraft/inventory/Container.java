// Stand-in for Minecraft 1.12's net.minecraft.inventory.Container: only the members this mod calls.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container
{
	// The stacks last seen in each slot
	public NonNullList<ItemStack> field_75153_a = NonNullList.func_191196_a();
	public List<Slot> field_75151_b = new ArrayList<Slot>();
	protected List<IContainerListener> field_75149_d = new ArrayList<IContainerListener>();

	protected Slot func_75146_a(Slot slot)
	{
		slot.field_75222_d = this.field_75151_b.size();
		this.field_75151_b.add(slot);
		this.field_75153_a.add(ItemStack.field_190927_a);
		return slot;
	}

	/**
	 * A listener already present is added again here, where Minecraft throws an exception, and it
	 * is not sent the container's contents either.
	 */
	public void func_75132_a(IContainerListener listener)
	{
		this.field_75149_d.add(listener);
		func_75142_b();
	}

	// Brings the snapshot list up to date with copies of the changed slots
	public void func_75142_b()
	{
		// Unlike Minecraft, no listener is told of a changed slot; only the snapshot list is
		// updated.
		for (int i = 0; i < this.field_75151_b.size(); ++i)
		{
			ItemStack stack = this.field_75151_b.get(i).func_75211_c();

			if (!ItemStack.func_77989_b(this.field_75153_a.get(i), stack))
				this.field_75153_a.set(i, stack.func_190926_b() ? ItemStack.field_190927_a : stack.func_77946_l());
		}
	}

	public void func_75137_b(int id, int value)
	{
	}

	public abstract boolean func_75145_c(EntityPlayer player);

	public void func_75130_a(IInventory inventory)
	{
		func_75142_b();
	}

	// Subclasses move the slot's stack elsewhere; nothing moves here
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		return ItemStack.field_190927_a;
	}

	// PICKUP (button 0 whole stack, 1 half or one) and QUICK_MOVE; slot -999 is a click outside
	public ItemStack func_184996_a(int slotId, int button, ClickType clickType, EntityPlayer player)
	{
		InventoryPlayer inventory = player.field_71071_by;
		ItemStack held = inventory.func_70445_o();
		ItemStack result = ItemStack.field_190927_a;

		// SWAP, CLONE, THROW, QUICK_CRAFT and PICKUP_ALL, and buttons above 1, do nothing here,
		// while Minecraft carries them out.
		if (clickType != ClickType.PICKUP && clickType != ClickType.QUICK_MOVE || button > 1 || slotId < 0 && slotId != -999)
			return result;

		if (slotId == -999)
		{
			// Drops the held stack, or one of it
			if (!held.func_190926_b())
				player.func_71019_a(button == 0 ? held : held.func_77979_a(1), true);

			if (button == 0)
				inventory.func_70437_b(ItemStack.field_190927_a);

			return result;
		}

		Slot slot = this.field_75151_b.get(slotId);

		if (clickType == ClickType.QUICK_MOVE)
		{
			// Shift-click: repeats while the slot still holds the item that moved
			while (slot.func_82869_a(player))
			{
				ItemStack moved = func_82846_b(player, slotId);

				if (moved.func_190926_b())
					break;

				if (result.func_190926_b())
					result = moved.func_77946_l();

				if (slot.func_75211_c().func_77973_b() != moved.func_77973_b())
					break;
			}

			return result;
		}

		ItemStack inSlot = slot.func_75211_c();

		if (inSlot.func_190926_b())
		{
			// Puts the held stack, or one of it, into the empty slot
			if (!held.func_190926_b() && slot.func_75214_a(held))
				slot.func_75215_d(held.func_77979_a(button == 0 ? held.func_190916_E() : 1));
		}
		else if (slot.func_82869_a(player))
		{
			result = inSlot.func_77946_l();

			if (held.func_190926_b())
			{
				// Takes the whole stack, or half of it rounded up
				inventory.func_70437_b(slot.func_75209_a(button == 0 ? inSlot.func_190916_E() : (inSlot.func_190916_E() + 1) / 2));

				if (inSlot.func_190926_b())
					slot.func_75215_d(ItemStack.field_190927_a);

				slot.func_190901_a(player, inventory.func_70445_o());
			}
			else if (slot.func_75214_a(held))
			{
				// Here and when filling an empty slot, counts are capped by the item's max stack
				// size alone, where Minecraft also caps them by the slot's limit.
				if (canStack(inSlot, held))
				{
					// Adds the held stack, or one of it, as far as the stack size allows
					int added = Math.min(button == 0 ? held.func_190916_E() : 1, held.func_77976_d() - inSlot.func_190916_E());
					held.func_190918_g(added);
					inSlot.func_190917_f(added);
				}
				else if (held.func_190916_E() <= held.func_77976_d())
				{
					slot.func_75215_d(held);
					inventory.func_70437_b(inSlot);
				}
			}
			else if (canStack(inSlot, held) && held.func_77976_d() > 1 && inSlot.func_190916_E() + held.func_190916_E() <= held.func_77976_d())
			{
				// A slot that takes nothing still gives its stack onto the held one
				held.func_190917_f(inSlot.func_190916_E());

				if (slot.func_75209_a(inSlot.func_190916_E()).func_190926_b())
					slot.func_75215_d(ItemStack.field_190927_a);

				slot.func_190901_a(player, held);
			}
		}

		slot.func_75218_e();
		return result;
	}

	// Vanilla's: first onto matching stacks, then into the first empty slot that takes it, from
	// the end when reverse
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse)
	{
		boolean merged = false;

		if (stack.func_77985_e())
			for (int i = reverse ? end - 1 : start; !stack.func_190926_b() && i >= start && i < end; i += reverse ? -1 : 1)
			{
				Slot slot = this.field_75151_b.get(i);
				ItemStack inSlot = slot.func_75211_c();
				int room = stack.func_77976_d() - inSlot.func_190916_E();

				if (!inSlot.func_190926_b() && room > 0 && canStack(inSlot, stack))
				{
					int added = Math.min(room, stack.func_190916_E());
					inSlot.func_190917_f(added);
					stack.func_190918_g(added);
					slot.func_75218_e();
					merged = true;
				}
			}

		for (int i = reverse ? end - 1 : start; !stack.func_190926_b() && i >= start && i < end; i += reverse ? -1 : 1)
		{
			Slot slot = this.field_75151_b.get(i);

			if (!slot.func_75216_d() && slot.func_75214_a(stack))
			{
				// The whole rest goes into the slot, where Minecraft puts in at most the slot's
				// stack limit.
				slot.func_75215_d(stack.func_77979_a(stack.func_190916_E()));
				return true;
			}
		}

		return merged;
	}

	private static boolean canStack(ItemStack a, ItemStack b)
	{
		return a.func_77969_a(b) && ItemStack.func_77970_a(a, b);
	}
}
