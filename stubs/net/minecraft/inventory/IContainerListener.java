// Stand-in for Minecraft 1.12's net.minecraft.inventory.IContainerListener: only the members this mod calls.
package net.minecraft.inventory;

public interface IContainerListener
{
	void func_71112_a(Container container, int id, int value);
}
