// Replaces the core library's dallelin.core.client.SoundHandler: a small working version written from its callers.
package dallelin.core.client;

import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

// Lets a subclass swap each sound about to play: block place and break sounds, step and fall sounds, and all others
public abstract class SoundHandler
{
	@SubscribeEvent
	public void onPlaySound(PlaySoundEvent event)
	{
		ISound sound = event.getSound();

		if (sound == null)
			return;

		String name = event.getName();
		SoundCategory category = sound.func_184365_d();
		float volume = sound.func_147653_e();
		float pitch = sound.func_147655_f();
		int x = (int) Math.floor(sound.func_147649_g());
		int y = (int) Math.floor(sound.func_147654_h());
		int z = (int) Math.floor(sound.func_147651_i());
		ISound result;

		if (name.endsWith(".place") || name.endsWith(".break"))
			result = onPlayPlaceBreakSound(sound, category, name, volume, pitch, x, y, z, getState(x, y, z));
		else if (name.endsWith(".step") || name.endsWith(".fall"))
			result = onPlayWalkFallSound(sound, category, name, volume, pitch, x, y, z, getState(x, y, z));
		else
			result = onPlaySpecialSound(sound, category, name, volume, pitch, x, y, z);

		if (result != null && result != sound)
			event.setResultSound(result);
	}

	private IBlockState getState(int x, int y, int z)
	{
		return Minecraft.func_71410_x().field_71441_e.func_180495_p(new BlockPos(x, y, z));
	}

	protected abstract ISound onPlaySpecialSound(ISound sound, SoundCategory category, String name, float volume, float pitch, int x, int y, int z);

	protected abstract ISound onPlayPlaceBreakSound(ISound sound, SoundCategory category, String name, float volume, float pitch, int x, int y, int z, IBlockState state);

	protected abstract ISound onPlayWalkFallSound(ISound sound, SoundCategory category, String name, float volume, float pitch, int x, int y, int z, IBlockState state);

	// The sound type's break sound at the centre of block x, y, z
	protected ISound getBreakSound(SoundType soundType, SoundCategory category, float volume, float pitch, int x, int y, int z)
	{
		return new PositionedSoundRecord(soundType.func_185845_c(), category, volume, pitch, x + 0.5F, y + 0.5F, z + 0.5F);
	}
}
