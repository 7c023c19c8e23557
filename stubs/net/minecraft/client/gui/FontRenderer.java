// Stand-in for Minecraft 1.12's net.minecraft.client.gui.FontRenderer: measures text; drawing does nothing.
package net.minecraft.client.gui;

public class FontRenderer
{
	// Draws nothing; gives the x after the text, as vanilla does
	public int func_78276_b(String text, int x, int y, int color)
	{
		return x + func_78256_a(text);
	}

	// 6 pixels per character of the default font, formatting codes (\u00a7 and its letter) left out
	public int func_78256_a(String text)
	{
		return text == null ? 0 : 6 * text.replaceAll("\u00a7.?", "").length();
	}
}
