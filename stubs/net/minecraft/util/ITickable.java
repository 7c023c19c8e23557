// Stand-in for Minecraft 1.12's net.minecraft.util.ITickable: only the members this mod calls.
package net.minecraft.util;

public interface ITickable
{
	void func_73660_a();
}
