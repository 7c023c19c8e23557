// Stand-in for Forge 1.12's net.minecraftforge.fml.common.eventhandler.Event: the base of every bus event.
package net.minecraftforge.fml.common.eventhandler;

public class Event
{
	private boolean canceled;

	public boolean isCancelable()
	{
		return getClass().isAnnotationPresent(Cancelable.class);
	}

	public boolean isCanceled()
	{
		return canceled;
	}

	public void setCanceled(boolean cancel)
	{
		if (!isCancelable())
			throw new UnsupportedOperationException("Attempted to cancel a non-cancelable event of type " + getClass().getName());

		canceled = cancel;
	}
}
