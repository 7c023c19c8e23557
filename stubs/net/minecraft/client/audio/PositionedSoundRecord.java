// Stand-in for Minecraft 1.12's net.minecraft.client.audio.PositionedSoundRecord: a sound event played at a position.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class PositionedSoundRecord implements ISound
{
	private final ResourceLocation location;
	private final SoundCategory category;
	private final float volume;
	private final float pitch;
	private final float x;
	private final float y;
	private final float z;

	public PositionedSoundRecord(SoundEvent sound, SoundCategory category, float volume, float pitch, float x, float y, float z)
	{
		this.location = sound.func_187503_a();
		this.category = category;
		this.volume = volume;
		this.pitch = pitch;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public ResourceLocation func_147650_b()
	{
		return location;
	}

	@Override
	public SoundCategory func_184365_d()
	{
		return category;
	}

	@Override
	public float func_147653_e()
	{
		// Gives the volume exactly as passed in, whereas vanilla multiplies it by the volume of
		// the resolved sounds.json entry.
		return volume;
	}

	@Override
	public float func_147655_f()
	{
		return pitch;
	}

	@Override
	public float func_147649_g()
	{
		return x;
	}

	@Override
	public float func_147654_h()
	{
		return y;
	}

	@Override
	public float func_147651_i()
	{
		return z;
	}
}
