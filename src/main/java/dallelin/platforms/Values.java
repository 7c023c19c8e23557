/*
 * Static state shared across the mod: the version and update link read by the @Mod annotation, the
 * block and wrench filled by Forge from their registry names, the creative tab, the logger set in
 * pre-init and the named stack store filled by Registry.
 */
package dallelin.platforms;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.apache.logging.log4j.Logger;

import dallelin.core.common.CustomStackMapper;
import dallelin.core.common.MyCreativeTab;

public class Values
{
	public static final String version = "1.4.5";
	public static final String updateURL = "https://updates.example/platforms/update.json";

	/**
	 * Null until Forge fills it from the matching registry name, so Registry checks it before use.
	 */
	@GameRegistry.ObjectHolder(Platforms.MOD_ID + ":platform")
	public static Block blockPlatform;

	@GameRegistry.ObjectHolder(Platforms.MOD_ID + ":wrench")
	public static Item itemWrench;

	public static MyCreativeTab tabPlatforms = new MyCreativeTab("Platforms");

	/**
	 * Set in Platforms.preInit and null before that.
	 */
	public static Logger logPlatforms;

	// Custom ItemStack Repository
	public static CustomStackMapper stacks = new CustomStackMapper();
}
