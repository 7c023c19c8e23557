// Stand-in for Minecraft 1.12's net.minecraft.entity.item.EntityItem: only the members this mod calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity
{
	private ItemStack item = ItemStack.field_190927_a;

	public EntityItem(World world)
	{
		super(world);
	}

	public EntityItem(World world, double x, double y, double z, ItemStack stack)
	{
		this(world);
		// No random motion or yaw is given, unlike Minecraft.
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		this.item = stack;
	}

	public ItemStack func_92059_d()
	{
		return this.item;
	}
}
