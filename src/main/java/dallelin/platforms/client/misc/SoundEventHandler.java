/*
 * Replaces sounds for the platform block with the break sound of the matching material. Each hook
 * receives the sound about to play and returns either a replacement from getBreakSound or the
 * original. Special sounds are matched by a "platform" name prefix plus a wood, stone or metal
 * suffix. Place, break, walk and fall sounds are matched by block and by the EnumPlatform material
 * of its state.
 */
package dallelin.platforms.client.misc;

import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.audio.ISound;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dallelin.core.client.SoundHandler;
import dallelin.platforms.Values;
import dallelin.platforms.common.block.BlockPlatform;
import dallelin.platforms.common.helpers.EnumHelper;

@SideOnly(Side.CLIENT)
public class SoundEventHandler extends SoundHandler
{
	@Override
	protected ISound onPlaySpecialSound(ISound sound, SoundCategory category, String name, float volume, float pitch, int x, int y, int z)
	{
		// Suffixes are tested in the order wood, stone, metal; a prefixed name with none of them
		// falls through and keeps the original sound.
		if (name.startsWith("platform"))
		{
			if (name.endsWith("wood")) return getBreakSound(SoundType.field_185848_a, category, volume, pitch, x, y, z);
			if (name.endsWith("stone")) return getBreakSound(SoundType.field_185851_d, category, volume, pitch, x, y, z);
			if (name.endsWith("metal")) return getBreakSound(SoundType.field_185852_e, category, volume, pitch, x, y, z);
		}

		return sound;
	}

	@Override
	protected ISound onPlayPlaceBreakSound(ISound sound, SoundCategory category, String name, float volume, float pitch, int x, int y, int z, IBlockState state)
	{
		// While Values.blockPlatform is null, every sound passes through unchanged.
		if (Values.blockPlatform != null)
		{
			if (state.func_177230_c() == Values.blockPlatform)
			{
				EnumHelper.EnumPlatform platform = BlockPlatform.getEnumPlatform(state);
				// A material other than WOOD, STONE or METAL breaks out, and the original sound is
				// returned.
				switch (platform.MATERIAL)
				{
					case WOOD:
						return getBreakSound(SoundType.field_185848_a, category, volume, pitch, x, y, z);
					case STONE:
						return getBreakSound(SoundType.field_185851_d, category, volume, pitch, x, y, z);
					case METAL:
						return getBreakSound(SoundType.field_185852_e, category, volume, pitch, x, y, z);
					default:
						break;
				}
			}
		}

		return sound;
	}

	@Override
	protected ISound onPlayWalkFallSound(ISound sound, SoundCategory category, String name, float volume, float pitch, int x, int y, int z, IBlockState state)
	{
		// Same block check and material mapping as the place and break hook, so steps and landings
		// on a platform also use the material's break sound.
		if (Values.blockPlatform != null)
		{
			if (state.func_177230_c() == Values.blockPlatform)
			{
				EnumHelper.EnumPlatform platform = BlockPlatform.getEnumPlatform(state);
				switch (platform.MATERIAL)
				{
					case WOOD:
						return getBreakSound(SoundType.field_185848_a, category, volume, pitch, x, y, z);
					case STONE:
						return getBreakSound(SoundType.field_185851_d, category, volume, pitch, x, y, z);
					case METAL:
						return getBreakSound(SoundType.field_185852_e, category, volume, pitch, x, y, z);
					default:
						break;
				}
			}
		}

		return sound;
	}
}
