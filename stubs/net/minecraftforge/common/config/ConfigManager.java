// Stand-in for Forge 1.12's net.minecraftforge.common.config.ConfigManager.
package net.minecraftforge.common.config;

public class ConfigManager
{
	// Forge copies the config file's values into the static fields. This host keeps no config file, so the
	// fields already hold the current values and keep them.
	public static void sync(String modid, Config.Type type)
	{
	}
}
