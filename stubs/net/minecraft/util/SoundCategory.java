// Stand-in for Minecraft 1.12's net.minecraft.util.SoundCategory: only the members this mod calls.
package net.minecraft.util;

public enum SoundCategory
{
	MASTER, MUSIC, RECORDS, WEATHER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT, VOICE
}
