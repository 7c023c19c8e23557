// Stand-in for Forge 1.12's net.minecraftforge.client.event.RenderWorldLastEvent: posted after the world is drawn each frame.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderWorldLastEvent extends Event
{
	private final float partialTicks;

	public RenderWorldLastEvent(float partialTicks)
	{
		this.partialTicks = partialTicks;
	}

	public float getPartialTicks()
	{
		return partialTicks;
	}
}
