// Stand-in for Minecraft 1.12's net.minecraft.entity.player.PlayerCapabilities: only the members this mod calls.
package net.minecraft.entity.player;

public class PlayerCapabilities
{
	public boolean field_75098_d;
}
