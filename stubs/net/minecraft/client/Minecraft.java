// Stand-in for Minecraft 1.12's net.minecraft.client.Minecraft: the client singleton with its player, world, screen and colour handlers.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.World;

public class Minecraft
{
	private static final Minecraft instance = new Minecraft();

	public EntityPlayerSP field_71439_g;
	public World field_71441_e;
	public GuiScreen field_71462_r;
	public FontRenderer field_71466_p = new FontRenderer();
	private final ItemColors itemColors = new ItemColors();
	private final BlockColors blockColors = new BlockColors();
	private final TextureManager textureManager = new TextureManager();
	private final RenderManager renderManager = new RenderManager();

	public static Minecraft func_71410_x()
	{
		return instance;
	}

	// Shows the screen (null closes it), sized as a 427 x 240 scaled window
	public void func_147108_a(GuiScreen screen)
	{
		// Unlike Minecraft, the old screen's onGuiClosed is not called, and null does not open the
		// main menu when no world is loaded.
		field_71462_r = screen;

		if (screen != null)
			screen.func_146280_a(this, 427, 240);
	}

	public ItemColors getItemColors()
	{
		return itemColors;
	}

	public BlockColors func_184125_al()
	{
		return blockColors;
	}

	public TextureManager func_110434_K()
	{
		return textureManager;
	}

	public RenderManager func_175598_ae()
	{
		return renderManager;
	}
}
