// Stand-in for Minecraft 1.12's net.minecraft.client.gui.GuiScreen: a screen with buttons.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui
{
	protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
	protected Minecraft field_146297_k;
	protected FontRenderer field_146289_q;
	public int field_146294_l;
	public int field_146295_m;

	// Opened or resized: buttons are made again by initGui
	public void func_146280_a(Minecraft mc, int width, int height)
	{
		this.field_146297_k = mc;
		this.field_146289_q = mc.field_71466_p;
		this.field_146294_l = width;
		this.field_146295_m = height;
		this.field_146292_n.clear();
		// Forge's InitGuiEvent is not posted around this call.
		func_73866_w_();
	}

	public void func_73866_w_()
	{
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		for (int i = 0; i < field_146292_n.size(); ++i)
			field_146292_n.get(i).func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
	}

	// A left click on a button reaches actionPerformed (by index, as a click may change the list)
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		if (mouseButton == 0)
			for (int i = 0; i < field_146292_n.size(); ++i)
			{
				GuiButton button = field_146292_n.get(i);

				// No press sound and no Forge ActionPerformedEvent here, unlike the real screen.
				if (button.func_146116_c(field_146297_k, mouseX, mouseY))
					func_146284_a(button);
			}
	}

	protected void func_146284_a(GuiButton button) throws IOException
	{
	}
}
