/*
 * Builds ready-to-place platform items. The damage picks the kind, and a fresh tag stores both
 * texture materials as MaterialId text, the form that placement and item colouring read back.
 */
package dallelin.platforms.common.helpers;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import dallelin.platforms.Values;
import dallelin.platforms.common.helpers.CraftHelper.MaterialId;
import dallelin.platforms.common.helpers.EnumHelper.EnumPlatform;

public class PlatformHelper
{
	/**
	 * One platform item of that kind, textured with the two stacks' materials. Empty without a platform
	 * block or a platform.
	 */
	public static ItemStack getStack(EnumPlatform platform, ItemStack first, ItemStack second)
	{
		if (Values.blockPlatform == null || platform == null)
			return ItemStack.field_190927_a;

		// For example, METAL_RAMP gives damage 20 + 1 = 21.
		ItemStack stack = new ItemStack(Item.func_150898_a(Values.blockPlatform), 1, platform.MATERIAL.VALUE + platform.TYPE.VALUE);
		NBTTagCompound nbtTag = new NBTTagCompound();
		// An empty stack gives ""
		nbtTag.func_74778_a("texture1", MaterialId.getFor(first).toString());
		nbtTag.func_74778_a("texture2", MaterialId.getFor(second).toString());
		// The new tag replaces any the stack had.
		stack.func_77982_d(nbtTag);
		return stack;
	}
}
