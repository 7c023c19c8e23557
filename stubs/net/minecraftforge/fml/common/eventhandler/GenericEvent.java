// Stand-in for Forge 1.12's net.minecraftforge.fml.common.eventhandler.GenericEvent: an event that only reaches handlers of its own type argument.
package net.minecraftforge.fml.common.eventhandler;

public class GenericEvent<T> extends Event
{
	private final Class<T> type;

	public GenericEvent(Class<T> type)
	{
		this.type = type;
	}

	public Class<T> getGenericType()
	{
		return type;
	}
}
