// Stand-in for Forge 1.12's net.minecraftforge.fml.client.event.ConfigChangedEvent: posted after a mod's config GUI changes values.
package net.minecraftforge.fml.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ConfigChangedEvent extends Event
{
	private final String modID;

	// Only the mod id is read here; the other values describe the change to the GUI
	public ConfigChangedEvent(String modID, String configID, boolean isWorldRunning, boolean requiresMcRestart)
	{
		this.modID = modID;
	}

	public String getModID()
	{
		return modID;
	}

	public static class OnConfigChangedEvent extends ConfigChangedEvent
	{
		public OnConfigChangedEvent(String modID, String configID, boolean isWorldRunning, boolean requiresMcRestart)
		{
			super(modID, configID, isWorldRunning, requiresMcRestart);
		}
	}
}
