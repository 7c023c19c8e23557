// Replaces the core library's dallelin.core.client.gui.GuiSidedContainer: a small working version written from its callers.
package dallelin.core.client.gui;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;

import dallelin.core.client.Localization;
import dallelin.core.common.inventory.ISidedWrapper;
import dallelin.core.common.network.CoreNetwork;

// A container screen with three views: normal, info (button -1) and config (button -2, only for a tile with a SidedWrapper).
// The config view has a button per face (ids -9 to -4 by face index) choosing the wrapper that face exposes.
public abstract class GuiSidedContainer extends GuiContainer
{
	// Face buttons on a grid of the unfolded block seen from its unturned front (south): down, up, north, south, west, east
	private static final int[][] FACE_SPOTS = { { 1, 2 }, { 1, 0 }, { 3, 1 }, { 1, 1 }, { 0, 1 }, { 2, 1 } };

	private final TileEntity tile;
	private final ISidedWrapper.SidedWrapper sidedWrapper;
	private final boolean hideInfo;
	// 0 normal, 1 info, 2 config
	private int view = 0;

	protected String[] invNames = new String[0];
	protected byte[] indexSide = new byte[6];
	protected final InfoBox infoBox = new InfoBox();

	public GuiSidedContainer(Container container, TileEntity tile, boolean hideInfo)
	{
		super(container);
		this.tile = tile;
		this.sidedWrapper = tile instanceof ISidedWrapper ? ((ISidedWrapper) tile).getSidedWrapper() : null;
		this.hideInfo = hideInfo;
	}

	// Adds the subclass's buttons
	protected abstract void init();

	protected abstract void buttonClick(GuiButton button);

	// Lines of the info view; null is a gap
	protected abstract List<String> getInfoBoxText();

	protected abstract void drawNormal(float partialTicks, int mouseX, int mouseY);

	protected abstract void drawInfo(float partialTicks, int mouseX, int mouseY);

	protected abstract void drawConfig(float partialTicks, int mouseX, int mouseY);

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		int x = this.field_147003_i + this.field_146999_f + 2;

		if (!this.hideInfo)
			this.field_146292_n.add(new GuiButton(-1, x, this.field_147009_r, 12, 12, "i"));

		if (this.sidedWrapper != null)
		{
			this.field_146292_n.add(new GuiButton(-2, x, this.field_147009_r + 14, 12, 12, "c"));
			x = this.field_147003_i + (this.field_146999_f - 70) / 2;

			for (int face = 0; face < 6; ++face)
			{
				this.indexSide[face] = (byte) this.sidedWrapper.getFaceIndex(EnumFacing.func_82600_a(face));
				GuiButton button = new GuiButton(face - 9, x + FACE_SPOTS[face][0] * 18, this.field_147009_r + 108 + FACE_SPOTS[face][1] * 18, 16, 16, "");
				button.field_146125_m = this.view == 2;
				this.field_146292_n.add(button);
			}
		}

		init();
	}

	@Override
	protected void func_146284_a(GuiButton button)
	{
		int id = button.field_146127_k;

		if (id == -1 || id == -2)
		{
			// Each button opens its view, or goes back to normal from it
			this.view = this.view == -id ? 0 : -id;

			for (GuiButton other : this.field_146292_n)
				if (other.field_146127_k < -3)
					other.field_146125_m = this.view == 2;
		}
		else if (id < -3)
		{
			// The face moves on to the next wrapper, after the last to none (-1)
			int face = id + 9;
			int index = this.indexSide[face] + 1;

			if (index >= this.sidedWrapper.getWrapperCount())
				index = -1;

			this.indexSide[face] = (byte) index;
			CoreNetwork.sendToServer(new CoreNetwork.PacketFaceIndex(this.tile.func_174877_v(), face, index));
		}
		else
			buttonClick(button);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		if (this.view == 1)
			drawInfo(partialTicks, mouseX, mouseY);
		else if (this.view == 2)
		{
			drawConfig(partialTicks, mouseX, mouseY);

			// Names the face under the mouse and what it exposes
			for (GuiButton button : this.field_146292_n)
				if (button.field_146127_k < -3 && button.func_146116_c(this.field_146297_k, mouseX, mouseY))
				{
					int index = this.indexSide[button.field_146127_k + 9];
					String text = EnumFacing.func_82600_a(button.field_146127_k + 9) + ": " + (index >= 0 && index < this.invNames.length ? Localization.get(this.invNames[index]) : "-");
					func_73732_a(this.field_146289_q, text, this.field_147003_i + this.field_146999_f / 2, this.field_147009_r + 166, -1);
				}
		}
		else
			drawNormal(partialTicks, mouseX, mouseY);
	}

	// Shows getInfoBoxText() in the lower half of the screen
	protected class InfoBox
	{
		public void drawScreen(int mouseX, int mouseY, float partialTicks)
		{
			int x = field_147003_i + 8;
			int y = field_147009_r + 102;
			func_73734_a(x - 3, y - 3, field_147003_i + field_146999_f - 5, field_147009_r + field_147000_g - 5, 0xC0000000);

			for (String line : getInfoBoxText())
			{
				if (line != null)
					field_146289_q.func_78276_b(line, x, y, -1);

				y += line == null ? 4 : 10;
			}
		}
	}
}
