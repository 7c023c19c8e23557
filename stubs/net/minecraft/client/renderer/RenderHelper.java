// Stand-in for Minecraft 1.12's net.minecraft.client.renderer.RenderHelper: lighting setup, which does nothing here.
package net.minecraft.client.renderer;

public class RenderHelper
{
	public static void func_74519_b()
	{
	}

	public static void func_74520_c()
	{
	}
}
