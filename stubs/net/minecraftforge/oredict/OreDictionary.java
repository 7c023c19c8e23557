// Stand-in for Forge 1.12's net.minecraftforge.oredict.OreDictionary: stacks by ore name, with Forge's vanilla entries.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary
{
	// A stack with this meta stands for every meta of its item
	public static final int WILDCARD_VALUE = Short.MAX_VALUE;

	// The stacks by name; a name's id is its place in the order
	private static final Map<String, List<ItemStack>> ores = new LinkedHashMap<String, List<ItemStack>>();

	static
	{
		// Forge registers many more vanilla names here (logs, sticks, ores, dyes, glass and
		// others); only these seven exist, so other names stay empty until registered.
		registerOre("plankWood", new ItemStack(Blocks.field_150344_f, 1, WILDCARD_VALUE));
		registerOre("stone", Blocks.field_150348_b);
		registerOre("cobblestone", Blocks.field_150347_e);
		registerOre("blockIron", Blocks.field_150339_S);
		registerOre("ingotIron", Items.field_151042_j);
		registerOre("blockDiamond", Blocks.field_150484_ah);
		registerOre("gemDiamond", Items.field_151045_i);
	}

	public static void registerOre(String name, Block ore)
	{
		registerOre(name, new ItemStack(ore, 1, 0));
	}

	public static void registerOre(String name, Item ore)
	{
		registerOre(name, new ItemStack(ore, 1, 0));
	}

	public static void registerOre(String name, ItemStack ore)
	{
		// Forge also posts an OreRegisterEvent for each registration; none is fired here.
		if (name != null && !name.isEmpty() && !ore.func_190926_b())
			entry(name).add(ore.func_77946_l());
	}

	public static String getOreName(int id)
	{
		return id >= 0 && id < ores.size() ? new ArrayList<String>(ores.keySet()).get(id) : "Unknown";
	}

	public static boolean doesOreNameExist(String name)
	{
		return ores.containsKey(name);
	}

	// As in Forge, asking for a name creates its (empty) entry
	public static List<ItemStack> getOres(String name)
	{
		return Collections.unmodifiableList(entry(name));
	}

	// The ids of every name the stack is registered under, directly or by a wildcard entry of its item
	public static int[] getOreIDs(ItemStack stack)
	{
		// An empty stack gives no ids here, where Forge throws IllegalArgumentException.
		List<Integer> found = new ArrayList<Integer>();
		int id = 0;

		for (List<ItemStack> entries : ores.values())
		{
			for (ItemStack ore : entries)
				if (!stack.func_190926_b() && itemMatches(ore, stack, false))
				{
					found.add(id);
					break;
				}

			++id;
		}

		return found.stream().mapToInt(Integer::intValue).toArray();
	}

	// Same item, and same meta unless target's is the wildcard and strict is off
	public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict)
	{
		return input.func_190926_b() == target.func_190926_b() && target.func_77973_b() == input.func_77973_b()
				&& ((target.func_77960_j() == WILDCARD_VALUE && !strict) || target.func_77960_j() == input.func_77960_j());
	}

	private static List<ItemStack> entry(String name)
	{
		if (!ores.containsKey(name))
			ores.put(name, new ArrayList<ItemStack>());

		return ores.get(name);
	}
}
