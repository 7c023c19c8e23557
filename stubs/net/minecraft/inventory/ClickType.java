// Stand-in for Minecraft 1.12's net.minecraft.inventory.ClickType: only the members this mod calls.
package net.minecraft.inventory;

public enum ClickType
{
	PICKUP, QUICK_MOVE, SWAP, CLONE, THROW, QUICK_CRAFT, PICKUP_ALL
}
