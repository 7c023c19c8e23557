/*
 * Turns the user's extra wood and stone block lists from the mod's config file into item stacks
 * and hands them to CraftHelper.generateUserPlanks and CraftHelper.generateUserStone. Each entry
 * is read as an optional "@meta" suffix, an optional "modId:" prefix (default "minecraft"), and a
 * name that may hold "[*]" or "[a-b]". An "ore" or "oredictionary" prefix pulls every ore
 * dictionary stack with that name instead. Both lists are rebuilt at post-init and again whenever
 * this mod's config is changed in game.
 */
package dallelin.platforms;

import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.item.ItemStack;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.oredict.OreDictionary;

import dallelin.core.common.Function;
import dallelin.platforms.common.helpers.CraftHelper;

@Config(modid = Platforms.MOD_ID, name = Platforms.MOD_ID)
public class Configuration
{
	// Menu Items
	public static class Menu_Blocks
	{
		@Config.Comment("Listed blocks will be used in addition to any registered as 'plankWood'")
		public String[] woodBlocks = {};

		/**
		 * Entries without a colon are looked up under "minecraft"; the last entry's "[*]" is
		 * expanded by counting up from 0.
		 */
		@Config.Comment("Listed blocks will be used in addition to any registered as 'stone', 'cobblestone', or 'sandstone'")
		public String[] stoneBlocks = {
				"stone", "lapis_block", "brick_block", "mossy_cobblestone", "diamond_block", "stonebrick", "end_stone", "nether_brick",
				"emerald_block", "quartz_block", "stained_hardened_clay", "prismarine", "hardened_clay", "packed_ice", "purpur_block",
				"purpur_pillar", "end_bricks", "red_nether_brick",
				"flatcoloredblocks:flatcoloredblock[*]" };
	}

	///// MENU SECTIONS /////
	@Config.Comment({
			"By default Wood and Stone Platforms only use blocks registered to the Forge Ore Dictionary but additional blocks can be added here.",
			"", "Format = \u00a79modId\u00a7r:\u00a72nameId\u00a73@meta",
			"\u00a79modId\u00a7r can be left off for vanilla blocks, and 'ore' can be used to indicate a dictionary entry",
			"\u00a72nameId\u00a7r can contain [*] or [#-#] to replace an incrementing number or a number range",
			"\u00a73@meta\u00a7r can be left off to indicate any meta" })
	public static Menu_Blocks ADDITIONAL_BLOCKS = new Menu_Blocks();
	///// END MENU SECTIONS /////

	@Mod.EventBusSubscriber
	static class EventHandler
	{
		/**
		 * Forge fires this for every mod's config screen, so the mod id check keeps other mods'
		 * edits from rebuilding these lists.
		 */
		@SubscribeEvent
		public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event)
		{
			if (event.getModID().equals(Platforms.MOD_ID))
			{
				// The sync must come before process(), or the lists would be built from the field
				// values in place before the edit.
				ConfigManager.sync(Platforms.MOD_ID, Config.Type.INSTANCE);
				process();
			}
		}

		/**
		 * Called from Platforms.postInit and after each config change, and each call hands two
		 * freshly built lists to CraftHelper.
		 */
		public static void process()
		{
			CraftHelper.generateUserPlanks(process(ADDITIONAL_BLOCKS.woodBlocks));
			CraftHelper.generateUserStone(process(ADDITIONAL_BLOCKS.stoneBlocks));
		}

		/**
		 * Returns a new list that may be empty; null or empty names are skipped.
		 */
		private static ArrayList<ItemStack> process(String[] names)
		{
			ArrayList<ItemStack> list = new ArrayList<ItemStack>();

			for (String name : names)
			{
				if (!Strings.isNullOrEmpty(name))
				{
					int meta = OreDictionary.WILDCARD_VALUE;

					// "stone@3" gives meta 3 and name "stone". If the text after '@' is not a
					// number, or nothing follows it, the exception is swallowed, meta stays
					// wildcard and the name keeps its '@' part.
					if (name.contains("@"))
					{
						try
						{
							meta = Integer.valueOf(name.split("@")[1]);
							name = name.substring(0, name.lastIndexOf('@'));
						}
						catch (Exception e)
						{
						}
					}

					// "flatcoloredblocks:flatcoloredblock[*]" splits into mod "flatcoloredblocks"
					// and name "flatcoloredblock[*]"; anything after a second colon is ignored.
					String modId = name.contains(":") ? name.split(":")[0] : "minecraft";
					String nameId = name.contains(":") ? name.split(":")[1] : name;

					// The prefix is matched case-insensitively, and any @meta is ignored for
					// dictionary entries.
					if (modId.equalsIgnoreCase("ore") || modId.equalsIgnoreCase("oredictionary"))
					{
						List<ItemStack> ores = OreDictionary.getOres(nameId);
						for (ItemStack ore : ores)
							addToList(ore, list);
					}
					else if (nameId.contains("[") && nameId.contains("]"))
					{
						String find = "[*]";
						ItemStack stack = ItemStack.field_190927_a;
						if (nameId.contains(find))
						{
							// Keep counting up until no item is found
							int index = 0;
							// The index < 1 test forces the first lookup, because stack starts as
							// field_190927_a. For "x[*]" it looks up x0, x1, and so on, and stops
							// after the first lookup that fails the func_190926_b test; that last
							// stack is still passed to addToList, which drops it.
							while (index < 1 || !stack.func_190926_b())
							{
								stack = Function.findItemStack(modId, nameId.replace(find, "" + index), meta);
								addToList(stack, list);
								++index;
							}
						}
						else
						{
							// For "slab[2-4]", group 1 is "[2-4]", group 2 is "2" and group 3 is
							// "4". Either number may be blank, and getInt turns a blank into 0.
							Pattern pattern = Pattern.compile("(\\[(\\d*)-(\\d*)\\])");
							Matcher matcher = pattern.matcher(nameId);

							// A name with brackets that fit neither form adds nothing.
							if (matcher.find())
							{
								find = matcher.group(1);

								int start = getInt(matcher.group(2));
								int end = getInt(matcher.group(3));

								// The range is inclusive, so "slab[2-4]" looks up slab2, slab3 and
								// slab4, while an end below the start looks up nothing.
								for (int index = start; index <= end; ++index)
								{
									stack = Function.findItemStack(modId, nameId.replace(find, "" + index), meta);
									addToList(stack, list);
								}
							}
						}
					}
					else
						addToList(Function.findItemStack(modId, nameId, meta), list);
				}
			}

			return list;
		}

		/**
		 * Blank or non-numeric text, and numbers too large for an int, give 0.
		 */
		private static int getInt(String string)
		{
			try
			{
				return Integer.parseInt(string);
			}
			catch (Exception e)
			{
				return 0;
			}
		}

		/**
		 * Each call scans the whole list, so entries keep the order they were first found in.
		 */
		private static void addToList(ItemStack stack, ArrayList<ItemStack> list)
		{
			// Drops empty stacks, and stacks equal to one already listed (same item, meta and tags).
			if (list != null && !stack.func_190926_b() && list.stream().noneMatch(listed -> Function.areItemStacksEqual(listed, stack)))
				list.add(stack);
		}
	}
}
