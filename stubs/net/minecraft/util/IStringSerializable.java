// Stand-in for Minecraft 1.12's net.minecraft.util.IStringSerializable: only the members this mod calls.
package net.minecraft.util;

public interface IStringSerializable
{
	String func_176610_l();
}
