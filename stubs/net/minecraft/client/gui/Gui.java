// Stand-in for Minecraft 1.12's net.minecraft.client.gui.Gui: the drawing helpers, which draw nothing.
package net.minecraft.client.gui;

public class Gui
{
	public static void func_73734_a(int left, int top, int right, int bottom, int color)
	{
	}

	public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height)
	{
	}

	public void func_73732_a(FontRenderer fontRenderer, String text, int x, int y, int color)
	{
	}

	protected void func_73730_a(int startX, int endX, int y, int color)
	{
	}

	protected void func_73728_b(int x, int startY, int endY, int color)
	{
	}
}
