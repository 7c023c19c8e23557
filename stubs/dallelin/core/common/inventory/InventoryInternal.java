// Replaces the core library's dallelin.core.common.inventory.InventoryInternal: a small working version written from its callers.
package dallelin.core.common.inventory;

import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

// A tile's own inventory
public class InventoryInternal implements IInventory
{
	protected final TileEntity owner;
	private final String name;
	private final String displayName;
	protected ItemStack[] contents;

	public InventoryInternal(TileEntity owner, String name, int size, String displayName)
	{
		this.owner = owner;
		this.name = name;
		this.displayName = displayName;
		this.contents = new ItemStack[size];
		Arrays.fill(this.contents, ItemStack.field_190927_a);
	}

	public ItemStack[] getContents()
	{
		return this.contents;
	}

	@Override
	public int func_70302_i_()
	{
		return this.contents.length;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return slot >= 0 && slot < this.contents.length ? this.contents[slot] : ItemStack.field_190927_a;
	}

	@Override
	public ItemStack func_70298_a(int slot, int count)
	{
		ItemStack stack = func_70301_a(slot);

		if (stack.func_190926_b() || count <= 0)
			return ItemStack.field_190927_a;

		ItemStack taken = stack.func_77979_a(count);

		if (stack.func_190926_b())
			this.contents[slot] = ItemStack.field_190927_a;

		func_70296_d();
		return taken;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		this.contents[slot] = stack == null ? ItemStack.field_190927_a : stack;
		func_70296_d();
	}

	@Override
	public void func_70296_d()
	{
		this.owner.func_70296_d();
	}

	// Within 8 blocks of the owner's centre
	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		BlockPos pos = this.owner.func_174877_v();
		return player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) <= 64.0D;
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		return true;
	}

	@Override
	public String func_70005_c_()
	{
		return this.name;
	}

	@Override
	public ITextComponent func_145748_c_()
	{
		return new TextComponentTranslation(this.displayName);
	}

	// The filled slots as a list of compounds with a "Slot" byte
	public void writeToNBT(NBTTagCompound nbtTag, String key)
	{
		NBTTagList list = new NBTTagList();

		for (int slot = 0; slot < this.contents.length; ++slot)
			if (!this.contents[slot].func_190926_b())
			{
				NBTTagCompound item = new NBTTagCompound();
				item.func_74774_a("Slot", (byte) slot);
				this.contents[slot].func_77955_b(item);
				list.func_74742_a(item);
			}

		nbtTag.func_74782_a(key, list);
	}

	public void readFromNBT(NBTTagCompound nbtTag, String key)
	{
		Arrays.fill(this.contents, ItemStack.field_190927_a);
		NBTTagList list = nbtTag.func_150295_c(key, 10);

		for (int i = 0; i < list.func_74745_c(); ++i)
		{
			NBTTagCompound item = list.func_150305_b(i);
			int slot = item.func_74771_c("Slot") & 255;

			if (slot < this.contents.length)
				this.contents[slot] = new ItemStack(item);
		}
	}
}
