// Stand-in for Forge 1.12's net.minecraftforge.client.event.sound.PlaySoundEvent: a sound about to play, which handlers may replace.
package net.minecraftforge.client.event.sound;

import net.minecraft.client.audio.ISound;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlaySoundEvent extends Event
{
	private final ISound sound;
	private final String name;
	private ISound result;

	public PlaySoundEvent(ISound sound)
	{
		this.sound = sound;
		this.name = sound.func_147650_b().func_110623_a();
		this.result = sound;
	}

	// The sound location's path, such as "block.wood.break"
	public String getName()
	{
		return name;
	}

	public ISound getSound()
	{
		return sound;
	}

	public ISound getResultSound()
	{
		return result;
	}

	public void setResultSound(ISound result)
	{
		this.result = result;
	}
}
