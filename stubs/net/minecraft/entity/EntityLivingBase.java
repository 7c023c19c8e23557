// Stand-in for Minecraft 1.12's net.minecraft.entity.EntityLivingBase: only the members this mod calls.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity
{
	/**
	 * Kept apart from the inventory here; in Minecraft a player's main hand is the selected hotbar
	 * slot.
	 */
	private final Map<EnumHand, ItemStack> heldItems = new EnumMap<EnumHand, ItemStack>(EnumHand.class);

	public EntityLivingBase(World world)
	{
		super(world);
	}

	public ItemStack func_184586_b(EnumHand hand)
	{
		ItemStack stack = this.heldItems.get(hand);
		return stack == null ? ItemStack.field_190927_a : stack;
	}

	public void func_184611_a(EnumHand hand, ItemStack stack)
	{
		this.heldItems.put(hand, stack);
	}

	public ItemStack func_184614_ca()
	{
		return func_184586_b(EnumHand.MAIN_HAND);
	}

	public ItemStack func_184592_cb()
	{
		return func_184586_b(EnumHand.OFF_HAND);
	}

	// The swing is only drawn
	public void func_184609_a(EnumHand hand)
	{
	}
}
