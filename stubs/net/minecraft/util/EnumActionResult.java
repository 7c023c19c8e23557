// Stand-in for Minecraft 1.12's net.minecraft.util.EnumActionResult: only the members this mod calls.
package net.minecraft.util;

public enum EnumActionResult
{
	SUCCESS, PASS, FAIL
}
