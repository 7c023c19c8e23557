/*
 * Runs a platform-crafting block with an internal inventory: slots 0 and 1 hold material copies,
 * slot 3 shows the output, slot 5 takes platforms to break down, and slots 6 to 14 are storage.
 * Each tick rebuilds the output while it is empty, and deconstructs slot 5 once it holds a full
 * craft's worth, putting the platform's two texture materials into storage. updateOutput derives
 * the output from platformType and slots 0 and 1, while canCraft and doCraft look for and use up
 * the two required materials in storage.
 */
package dallelin.platforms.common.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

import dallelin.core.common.Function;
import dallelin.core.common.inventory.IOutputSlot;
import dallelin.core.common.inventory.ISidedWrapper;
import dallelin.core.common.inventory.InventoryInternal;
import dallelin.core.common.tileentity.TileEntityBase;
import dallelin.platforms.common.entity.EntityGuiItem;
import dallelin.platforms.common.helpers.CraftHelper;
import dallelin.platforms.common.helpers.EnumHelper;
import dallelin.platforms.common.helpers.EnumHelper.EnumPlatform;
import dallelin.platforms.common.helpers.PlatformHelper;
import dallelin.platforms.common.inventory.InventoryPlatFormer;

public class TileEntityPlatFormer extends TileEntityBase implements ISidedWrapper, IOutputSlot, ITickable
{
	public InventoryInternal inventory;
	/**
	 * Maps each face to one of four InvWrapper views by index: 0 is basic, 1 deconstruct, 2 output
	 * and 3 storage.
	 */
	private SidedWrapper sidedWrapper;

	/**
	 * updateOutput uses only platformType % 10, while canCraft and doCraft pass the whole value to
	 * EnumHelper.getMaterial.
	 */
	public byte platformType = 0;
	/**
	 * Entry 0 is the last stack seen in slot 5, and entries 1 and 2 are the materials derived from
	 * its texture1 and texture2 tags.
	 */
	private ItemStack[] deconstructCache = {ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a};
	// Items per craft, indexed by platform type (damage % 10)
	private byte[] craftAmount = {4, 2, 4, 2, 4, 4};

	private EntityGuiItem displayItem = null;
	/**
	 * Stays empty until updateOutput finds an output, and the tick keeps retrying while it is
	 * empty.
	 */
	private ItemStack outputItem = ItemStack.field_190927_a;

	public TileEntityPlatFormer()
	{
		this.inventory = new InventoryPlatFormer(this);
		InventoryPlatFormer inv = (InventoryPlatFormer) this.inventory;
		this.sidedWrapper = new SidedWrapper(-1, new InvWrapper[] { inv.getWrapperBasic(), inv.getWrapperDeconstruct(), inv.getWrapperOutput(), inv.getWrapperStorage() });
		// Bottom maps to output, top to storage, and all four sides to basic; index 1
		// (deconstruct) is given to no face here.
		this.sidedWrapper.setFaceIndex(EnumFacing.DOWN, 2);
		this.sidedWrapper.setFaceIndex(EnumFacing.UP, 3);
		this.sidedWrapper.setFaceIndex(EnumFacing.NORTH, 0);
		this.sidedWrapper.setFaceIndex(EnumFacing.SOUTH, 0);
		this.sidedWrapper.setFaceIndex(EnumFacing.WEST, 0);
		this.sidedWrapper.setFaceIndex(EnumFacing.EAST, 0);
	}

	@Override
	protected void buildNBT(NBTTagCompound nbtTag)
	{
		nbtTag.func_74774_a("type", this.platformType);
		this.inventory.writeToNBT(nbtTag, "items");
		this.sidedWrapper.writeToNBT(nbtTag);
	}

	@Override
	protected void processNBT(NBTTagCompound nbtTag)
	{
		this.platformType = nbtTag.func_74771_c("type");
		// Falls back to the "inventory" key when "items" is absent, so tags written under either
		// key load.
		this.inventory.readFromNBT(nbtTag, nbtTag.func_74764_b("items") ? "items" : "inventory");
		this.sidedWrapper.readFromNBT(nbtTag);
	}

	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing)
	{
		// The wrapper lookup passes SOUTH as the reference facing along with the requested side; a
		// null wrapper means no item handler on that side.
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
			return this.sidedWrapper.getWrapper(EnumFacing.SOUTH, facing) != null;

		return super.hasCapability(capability, facing);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing)
	{
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
			return (T) this.sidedWrapper.getWrapper(EnumFacing.SOUTH, facing);

		return super.getCapability(capability, facing);
	}

	@Override
	public SidedWrapper getSidedWrapper()
	{
		return this.sidedWrapper;
	}

	@Override
	public void func_73660_a()
	{
		//Ghost slots or Storage slot
		if (this.outputItem.func_190926_b())
			updateOutput();

		//Deconstruction slot
		ItemStack deconStack = this.inventory.func_70301_a(5);

		if (!deconStack.func_190926_b())
		{
			// needed comes from craftAmount for the stack's type; for example, a stack whose
			// func_77952_i value % 10 is 1 needs 2 items.
			int needed = getCraftedAmount(deconStack);

			if (deconStack.func_190916_E() >= needed)
				deconstruct(needed);
		}
	}

	private void deconstruct(int needed)
	{
		// Base stack
		ItemStack deconStack = this.inventory.func_70301_a(5);

		if (deconStack.func_190926_b())
			return;

		// Build Cache
		if (!Function.areItemStacksEqual(this.deconstructCache[0], deconStack))
		{
			this.deconstructCache[0] = deconStack;
			NBTTagCompound nbtTag = deconStack.func_77978_p();

			// Both texture tags are required; otherwise both cached materials are cleared, and the
			// check below stops the deconstruction.
			if (nbtTag != null && nbtTag.func_74764_b("texture1") && nbtTag.func_74764_b("texture2"))
			{
				this.deconstructCache[1] = CraftHelper.getDeconStack(nbtTag.func_74779_i("texture1"));
				this.deconstructCache[2] = CraftHelper.getDeconStack(nbtTag.func_74779_i("texture2"));
			}
			else
				this.deconstructCache[1] = this.deconstructCache[2] = ItemStack.field_190927_a;
		}

		// Check Cache
		if (this.deconstructCache[1].func_190926_b() || this.deconstructCache[2].func_190926_b())
			return;

		// Get Slots
		int[] slots = { -1, -1 };
		// Planned slot contents are kept here, so the second material sees the first one's pending
		// change before anything is written to the inventory.
		HashMap<Byte, ItemStack> changes = new HashMap<Byte, ItemStack>();

		for (byte item = 0; item < 2; ++item)
		{
			// Pass 0 only tops up a matching stack that still has room, and pass 1 also takes the
			// first empty slot, so existing stacks are filled before new slots are used.
			passLoop: for (byte pass = 0; pass < 2; ++pass)
				for (byte slot = 6; slot < 15; ++slot)
				{
					ItemStack stack = changes.containsKey(slot) ? changes.get(slot) : this.inventory.getContents()[slot];

					if (!stack.func_190926_b())
					{
						if (stack.func_190916_E() < stack.func_77976_d() && Function.areItemStacksEqual(stack, this.deconstructCache[1 + item]))
						{
							slots[item] = slot;
							stack = stack.func_77946_l();
							stack.func_190917_f(1);
							changes.put(slot, stack);
							break passLoop;
						}
					}
					else if (pass == 1)
					{
						slots[item] = slot;
						changes.put(slot, this.deconstructCache[1 + item].func_77946_l());
						break passLoop;
					}
				}
		}

		// Execute
		if (slots[0] > -1 && slots[1] > -1)
		{
			for (Map.Entry<Byte, ItemStack> entry : changes.entrySet())
				this.inventory.getContents()[entry.getKey()] = entry.getValue();

			// Example: 4 items with needed 4 leaves 0, so the slot is emptied instead of shrunk.
			if (deconStack.func_190916_E() - needed < 1)
				deconStack = ItemStack.field_190927_a;
			else
				deconStack.func_190918_g(needed);

			this.inventory.func_70299_a(5, deconStack);
			this.func_70296_d();
		}
	}

	public void dropItems()
	{
		// Starts at slot 4, so slots 0 to 3 are never dropped.
		for (int slotId = 4; slotId < this.inventory.getContents().length; ++slotId)
			Function.dropItem(func_145831_w(), func_174877_v(), this.inventory.func_70301_a(slotId));
	}

	private byte getCraftedAmount(ItemStack stack)
	{
		// Example: a value of 23 gives type 3, which returns 2; types 6 to 9 fall outside the
		// table and return 0.
		int type = stack.func_77952_i() % 10;

		if (type < this.craftAmount.length)
			return this.craftAmount[type];
		else
			return 0;
	}

	// OUTPUT
	public void updateOutput()
	{
		// Check Inputs
		ItemStack matStack = this.inventory.func_70301_a(0);
		// material is 0 for an empty or plank stack, 20 for metal and 10 otherwise; for example,
		// metal with platformType 13 calls getPlatform(20, 3).
		int material = (matStack.func_190926_b() || CraftHelper.isPlanks(matStack)) ? 0 : CraftHelper.isMetal(this.inventory.func_70301_a(0)) ? 20 : 10;

		// Get Platform Type
		EnumPlatform enumplatform = EnumHelper.getPlatform(material, this.platformType % 10);

		// Set Ghost Slots
		setGhostSlot(0, this.inventory.func_70301_a(0));
		// Slots 0 and 1 are re-filtered before PlatformHelper.getStack reads them, so an invalid
		// item there counts as empty.
		setGhostSlot(1, this.inventory.func_70301_a(1));

		// Make Output
		this.outputItem = PlatformHelper.getStack(enumplatform, this.inventory.func_70301_a(1), this.inventory.func_70301_a(0));

		if (!this.outputItem.func_190926_b())
		{
			// The output count is taken from craftAmount, using the output stack's own type value.
			this.outputItem.func_190920_e(getCraftedAmount(this.outputItem));
			ItemStack displayStack = this.outputItem.func_77946_l();
			displayStack.func_77964_b(displayStack.func_77952_i());
			displayStack.func_190920_e(1);
			this.displayItem = new EntityGuiItem(func_145831_w(), 0d, 0d, 0d, displayStack);

			// Slot 3 shows the output only when both slots 0 and 1 hold a material.
			if (this.inventory.func_70301_a(0).func_190926_b() || this.inventory.func_70301_a(1).func_190926_b())
				this.inventory.func_70299_a(3, ItemStack.field_190927_a);
			else
				this.inventory.func_70299_a(3, this.outputItem.func_77946_l());
		}
	}

	public EntityGuiItem getEntity()
	{
		// The display entity is built lazily, and it stays null if updateOutput finds no output.
		if (this.displayItem == null)
			updateOutput();

		return this.displayItem;
	}

	public boolean canCraft()
	{
		// Check storage slots for items (filter out duplicates as necessary)
		ItemStack[] craftStacks = CraftHelper.getCraftStacks(EnumHelper.getMaterial(this.platformType), this.inventory.func_70301_a(0), this.inventory.func_70301_a(1));
		boolean[] hasItem = { false, false };

		for (byte slot = 6; slot < 15; ++slot)
		{
			ItemStack stack = this.inventory.func_70301_a(slot);

			if (!stack.func_190926_b())
			{
				if (!hasItem[0] && Function.areItemStacksEqual(stack, craftStacks[0]))
				{
					hasItem[0] = true;

					// When both required materials are the same item, one stack of at least two
					// covers both parts; otherwise continue keeps a single stack from counting for
					// both.
					if (!hasItem[1] && Function.areItemStacksEqual(craftStacks[0], craftStacks[1]) && stack.func_190916_E() > 1)
						hasItem[1] = true;
					else
						continue;
				}

				if (!hasItem[1] && Function.areItemStacksEqual(stack, craftStacks[1]))
					hasItem[1] = true;
			}
		}

		return hasItem[0] && hasItem[1];
	}

	public void doCraft()
	{
		ItemStack[] craftStacks = CraftHelper.getCraftStacks(EnumHelper.getMaterial(this.platformType), this.inventory.func_70301_a(0), this.inventory.func_70301_a(1));
		boolean[] hasItem = { false, false };

		// Takes one item per part from the first matching storage stacks in slot order; when both
		// materials are equal, a stack of two or more can supply both parts.
		for (byte slot = 6; slot < 15; ++slot)
		{
			ItemStack stack = this.inventory.func_70301_a(slot);

			if (!stack.func_190926_b())
				for (byte part = 0; part < 2; ++part)
					if (!hasItem[part] && Function.areItemStacksEqual(stack, craftStacks[part]))
					{
						hasItem[part] = true;

						if (stack.func_190916_E() == 1)
						{
							this.inventory.func_70299_a(slot, ItemStack.field_190927_a);
							// The stack is used up, so it can't supply the other part
							break;
						}
						else
						{
							stack.func_190918_g(1);
							this.inventory.func_70299_a(slot, stack);
						}
					}
		}
	}

	//OUTPUT
	public void setGhostSlot(int slotId, ItemStack stack)
	{
		// An empty stack clears only slots 0 to 2, and any other slot id is left as it is.
		if (stack.func_190926_b())
		{
			if (slotId >= 0 && slotId < 3)
				this.inventory.func_70299_a(slotId, ItemStack.field_190927_a);
		}
		else
		{
			boolean itemOK = false;

			// Only slots 0 and 1 accept items, and only planks, stone or metal; any other slot or
			// item is stored as empty.
			if (slotId == 0 || slotId == 1)
				itemOK = CraftHelper.isPlanks(stack) || CraftHelper.isStone(stack) || CraftHelper.isMetal(stack);

			this.inventory.func_70299_a(slotId, itemOK ? stack.func_77946_l().func_77979_a(1) : ItemStack.field_190927_a);
		}
	}

	@Override
	public boolean canTakeFromOutputSlot(int slotId, EntityPlayer player)
	{
		// Only slot 3 is restricted. It needs creative mode or enough materials in storage.
		return slotId != 3 || player.field_71075_bZ.field_75098_d || this.canCraft();
	}

	@Override
	public ItemStack shrinkStackSize(int slotId, EntityPlayer player, int amount)
	{
		// In creative mode this returns a modified copy of slot 3's stack and leaves the slot
		// itself untouched; every other case returns an empty stack.
		if (slotId == 3 && player.field_71075_bZ.field_75098_d)
		{
			ItemStack stack = this.inventory.func_70301_a(3);

			if (!stack.func_190926_b())
			{
				stack = stack.func_77946_l();
				stack.func_190920_e(64);
				return stack;
			}
		}

		return ItemStack.field_190927_a;
	}

	@Override
	public void onPickupFromOutputSlot(int slotId, EntityPlayer player, ItemStack stack)
	{
		// Nothing to do
	}

	@Override
	public ItemStack getOutputItem()
	{
		// A copy is returned, so callers cannot change the cached output.
		return this.outputItem != null ? this.outputItem.func_77946_l() : ItemStack.field_190927_a;
	}

	@Override
	public ITextComponent func_145748_c_()
	{
		return this.inventory.func_145748_c_();
	}
}
