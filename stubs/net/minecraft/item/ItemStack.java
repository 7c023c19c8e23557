// Stand-in for Minecraft 1.12's net.minecraft.item.ItemStack: only the members this mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public final class ItemStack
{
	public static final ItemStack field_190927_a = new ItemStack((Item) null);

	private final Item item;
	private int count;
	private int damage;
	private NBTTagCompound tag;

	public ItemStack(Block block)
	{
		this(block, 1, 0);
	}

	public ItemStack(Block block, int count, int meta)
	{
		this(Item.func_150898_a(block), count, meta);
	}

	public ItemStack(Item item)
	{
		this(item, 1, 0);
	}

	public ItemStack(Item item, int count, int meta)
	{
		this.item = item;
		this.count = count;
		this.damage = Math.max(0, meta);
	}

	// Reads what writeToNBT wrote
	public ItemStack(NBTTagCompound nbt)
	{
		this(Item.func_111206_d(nbt.func_74779_i("id")), nbt.func_74771_c("Count"), nbt.func_74765_d("Damage"));

		if (nbt.func_74764_b("tag"))
			this.tag = nbt.func_74775_l("tag");
	}

	public boolean func_190926_b()
	{
		return this == field_190927_a || this.item == null || this.item == Items.field_190931_a || this.count <= 0;
	}

	// Air for an empty stack
	public Item func_77973_b()
	{
		return func_190926_b() ? Items.field_190931_a : this.item;
	}

	public int func_190916_E()
	{
		return func_190926_b() ? 0 : this.count;
	}

	public void func_190920_e(int count)
	{
		this.count = count;
	}

	public void func_190917_f(int amount)
	{
		this.count += amount;
	}

	public void func_190918_g(int amount)
	{
		this.count -= amount;
	}

	public int func_77952_i()
	{
		return this.damage;
	}

	public int func_77960_j()
	{
		return this.damage;
	}

	public void func_77964_b(int damage)
	{
		this.damage = Math.max(0, damage);
	}

	public int func_77976_d()
	{
		return func_77973_b().field_77777_bU;
	}

	// More than one fits and it is not a damaged tool
	public boolean func_77985_e()
	{
		return func_77976_d() > 1 && (func_77973_b().field_77699_b <= 0 || this.damage == 0);
	}

	public boolean func_77942_o()
	{
		return this.tag != null;
	}

	public NBTTagCompound func_77978_p()
	{
		return this.tag;
	}

	public void func_77982_d(NBTTagCompound tag)
	{
		this.tag = tag;
	}

	public ItemStack func_77946_l()
	{
		ItemStack copy = new ItemStack(this.item, this.count, this.damage);

		if (this.tag != null)
			copy.tag = this.tag.func_74737_b();

		return copy;
	}

	// Takes up to amount off this stack into a new one
	public ItemStack func_77979_a(int amount)
	{
		int taken = Math.min(amount, this.count);
		ItemStack split = func_77946_l();
		split.func_190920_e(taken);
		func_190918_g(taken);
		return split;
	}

	// Same item, damage, count and tags; two empty stacks are equal
	public static boolean func_77989_b(ItemStack a, ItemStack b)
	{
		if (a.func_190926_b() || b.func_190926_b())
			return a.func_190926_b() && b.func_190926_b();

		return a.count == b.count && a.func_77969_a(b) && func_77970_a(a, b);
	}

	// Same item and damage
	public boolean func_77969_a(ItemStack other)
	{
		return !other.func_190926_b() && this.item == other.item && this.damage == other.damage;
	}

	public static boolean func_77970_a(ItemStack a, ItemStack b)
	{
		if (a.func_190926_b() || b.func_190926_b())
			return a.func_190926_b() && b.func_190926_b();

		return a.tag == null ? b.tag == null : a.tag.equals(b.tag);
	}

	public NBTTagCompound func_77955_b(NBTTagCompound nbt)
	{
		ResourceLocation name = func_77973_b().getRegistryName();
		nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
		nbt.func_74774_a("Count", (byte) this.count);
		nbt.func_74777_a("Damage", (short) this.damage);

		if (this.tag != null)
			nbt.func_74782_a("tag", this.tag);

		return nbt;
	}

	public EnumActionResult func_179546_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		// The item is called directly; with Forge, server-side use first goes through its hooks,
		// which post a place event that can undo the placement, and Minecraft counts the use in
		// the player's stats.
		return func_77973_b().func_180614_a(player, world, pos, hand, side, hitX, hitY, hitZ);
	}
}
