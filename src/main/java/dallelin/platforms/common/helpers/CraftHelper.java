/*
 * Decides which stacks count as plank, stone or metal textures, and converts between texture text
 * and stacks. Planks and stone match fixed ore-dictionary names or the user lists set from config.
 * Metal matches any "block" ore name that has an "ingot" partner. MaterialId carries a material
 * both as "registry@meta" text and as a one-item stack, and getDeconStack and getCraftStacks hand
 * out copies of that stack.
 */
package dallelin.platforms.common.helpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

import dallelin.core.common.Function;
import dallelin.platforms.common.helpers.EnumHelper.EnumPlatformMaterial;

/**
 * Which blocks can texture a platform, and the items a craft takes or a deconstruction gives back.
 */
public class CraftHelper
{
	// Built from the config by Configuration.EventHandler.process()
	private static List<ItemStack> userPlanks = new ArrayList<ItemStack>();
	private static List<ItemStack> userStone = new ArrayList<ItemStack>();

	public static void generateUserPlanks(List<ItemStack> list)
	{
		// The list passed in is kept as is, replacing the previous one whole.
		userPlanks = list;
	}

	public static void generateUserStone(List<ItemStack> list)
	{
		userStone = list;
	}

	public static boolean isPlanks(ItemStack stack)
	{
		return isMaterial(stack, userPlanks, "plankWood");
	}

	public static boolean isStone(ItemStack stack)
	{
		return isMaterial(stack, userStone, "stone", "cobblestone", "sandstone");
	}

	// A metal block is registered as "block" + name, and "ingot" + name exists too (blockIron, not blockDiamond).
	public static boolean isMetal(ItemStack stack)
	{
		if (stack != null && !stack.func_190926_b())
			for (int id : OreDictionary.getOreIDs(stack))
			{
				String name = OreDictionary.getOreName(id);

				// substring(5) strips "block", so "blockIron" checks for "ingotIron".
				if (name.startsWith("block") && OreDictionary.doesOreNameExist("ingot" + name.substring(5)))
					return true;
			}

		return false;
	}

	private static boolean isMaterial(ItemStack stack, List<ItemStack> userList, String... oreNames)
	{
		if (stack == null || stack.func_190926_b())
			return false;

		// Ore-dictionary names are tried first, and the user list only after none match.
		for (int id : OreDictionary.getOreIDs(stack))
			if (Arrays.asList(oreNames).contains(OreDictionary.getOreName(id)))
				return true;

		// Entries with the wildcard meta match any meta.
		for (ItemStack entry : userList)
			if (OreDictionary.itemMatches(entry, stack, false))
				return true;

		return false;
	}

	// Deconstruction gives back one of the texture's block.
	public static ItemStack getDeconStack(String texture)
	{
		return MaterialId.getFor(texture).toStack();
	}

	// One craft takes one of each ghost material, whatever the platform's material.
	public static ItemStack[] getCraftStacks(EnumPlatformMaterial material, ItemStack first, ItemStack second)
	{
		// A null or empty input gives an empty stack in the array, never null.
		return new ItemStack[] { MaterialId.getFor(first).toStack(), MaterialId.getFor(second).toStack() };
	}

	/**
	 * A texture material: a block's registry name and meta, written "modid:name@meta". Unknown or empty ids
	 * give the empty material, whose text is "" and whose stack is empty.
	 */
	public static class MaterialId
	{
		/**
		 * One shared empty material is used for every unknown id. toStack copies it, so the shared
		 * stack is never handed out.
		 */
		private static final MaterialId EMPTY = new MaterialId("", ItemStack.field_190927_a);

		private final String text;
		private final ItemStack stack;

		private MaterialId(String text, ItemStack stack)
		{
			this.text = text;
			this.stack = stack;
		}

		public static MaterialId getFor(String text)
		{
			if (text == null || text.isEmpty())
				return EMPTY;

			// "planks@2" reads as "minecraft:planks" meta 2; without "@" the meta is 0.
			int at = text.lastIndexOf('@');
			String name = at < 0 ? text : text.substring(0, at);
			int colon = name.indexOf(':');
			int meta = 0;

			try
			{
				// A meta that isn't a number, as in "planks@x", leaves meta at 0.
				meta = at < 0 ? 0 : Integer.parseInt(text.substring(at + 1));
			}
			catch (NumberFormatException e)
			{
			}

			// The text is rebuilt from the stack that is found, so a material read without a mod
			// id is written back with one.
			return getFor(Function.findItemStack(colon < 0 ? "minecraft" : name.substring(0, colon), name.substring(colon + 1), meta));
		}

		public static MaterialId getFor(ItemStack stack)
		{
			if (stack == null || stack.func_190926_b() || stack.func_77973_b().getRegistryName() == null)
				return EMPTY;

			// The stored stack keeps only item and meta, with a count of 1 and no NBT.
			return new MaterialId(stack.func_77973_b().getRegistryName() + "@" + stack.func_77952_i(), new ItemStack(stack.func_77973_b(), 1, stack.func_77952_i()));
		}

		@Override
		public String toString()
		{
			return this.text;
		}

		// A fresh one-item stack of the material's block
		public ItemStack toStack()
		{
			// A copy is returned, so callers may change or use it up freely.
			return this.stack.func_77946_l();
		}
	}
}
