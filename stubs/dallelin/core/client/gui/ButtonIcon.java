// Replaces the core library's dallelin.core.client.gui.ButtonIcon: a small working version written from its callers.
package dallelin.core.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

// A button drawn from a texture, with its own texture spot for normal, hovered and disabled
public class ButtonIcon extends GuiButton
{
	private final ResourceLocation texture;
	private final int[] uv;

	public ButtonIcon(int id, int x, int y, int width, int height, ResourceLocation texture, int u, int v, int hoverU, int hoverV, int disabledU, int disabledV)
	{
		super(id, x, y, width, height, "");
		this.texture = texture;
		this.uv = new int[] { u, v, hoverU, hoverV, disabledU, disabledV };
	}

	@Override
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks)
	{
		if (!this.field_146125_m)
			return;

		boolean hovered = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
		int state = !this.field_146124_l ? 4 : hovered ? 2 : 0;
		mc.func_110434_K().func_110577_a(this.texture);
		func_73729_b(this.field_146128_h, this.field_146129_i, this.uv[state], this.uv[state + 1], this.field_146120_f, this.field_146121_g);
	}
}
