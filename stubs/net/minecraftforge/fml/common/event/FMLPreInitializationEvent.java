// Stand-in for Forge 1.12's net.minecraftforge.fml.common.event.FMLPreInitializationEvent.
package net.minecraftforge.fml.common.event;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent
{
	private final String modId;

	public FMLPreInitializationEvent(String modId)
	{
		this.modId = modId;
	}

	// The mod's own log, named after its id
	public Logger getModLog()
	{
		return LogManager.getLogger(modId);
	}
}
