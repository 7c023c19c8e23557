/*
 * A client screen for the platformer tile. It shows the tile's container, two icon buttons that
 * step the tile's platform type through 0 to 5, and a spinning preview of the tile's entity.
 * drawNormal, drawInfo and drawConfig override the base class's three views. The last two reuse
 * drawCommon and drawGuide to paint coloured regions labelled by drawGuideText, and the numeral
 * colours in getInfoBoxText match those regions. Each type change is applied to the tile locally
 * first and then sent to the server.
 */
package dallelin.platforms.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dallelin.core.client.GuiFunctions;
import dallelin.core.client.Localization;
import dallelin.core.client.gui.ButtonIcon;
import dallelin.core.client.gui.GuiSidedContainer;
import dallelin.platforms.Platforms;
import dallelin.platforms.common.inventory.ContainerPlatFormer;
import dallelin.platforms.common.network.NetworkHandler;
import dallelin.platforms.common.network.PacketPlatFormer;
import dallelin.platforms.common.tileentity.TileEntityPlatFormer;

@SideOnly(Side.CLIENT)
public class GuiPlatFormer extends GuiSidedContainer
{
	/**
	 * Bound before each draw pass and passed to both ButtonIcons, so the background, buttons and
	 * guide images all come from this one sheet.
	 */
	private static final ResourceLocation platformerGuiTextures = new ResourceLocation(Platforms.MOD_ID, "textures/gui/platformer.png");

	/**
	 * The same tile that is given to the container; buttonClick writes its platformType and
	 * drawNormal renders its entity.
	 */
	private TileEntityPlatFormer platformer;

	public GuiPlatFormer(InventoryPlayer invPlayer, TileEntityPlatFormer tile)
	{
		super(new ContainerPlatFormer(invPlayer, tile), tile, false);
		this.platformer = tile;

		// 182 matches the width of every background strip drawn below.
		this.field_146999_f = 182;
		this.field_147000_g = 194;

		this.invNames = new String[] { "gui.platformer.basic.txt", "gui.platformer.decon.txt", "gui.platformer.output.txt", "gui.platformer.storage.txt" };
	}

	@Override
	protected List<String> getInfoBoxText()
	{
		// The seven numerals and their section-sign colour codes match the region colours painted
		// in drawGuide and drawInfo (for example §9 with 0x5555FF, §e with 0xFFFF55), so each line
		// pairs with a region carrying the same numeral; null entries sit between consecutive
		// lines.
		List<String> lines = new ArrayList<String>();
		lines.add("\u00A79I:\u00A7r " + Localization.get("gui.platformer.slot.storage.info"));
		lines.add(null);
		lines.add("\u00A7eII:\u00A7r " + Localization.get("gui.platformer.slot.craft.info"));
		lines.add(null);
		lines.add("\u00A71III:\u00A7r " + Localization.get("gui.platformer.slot.decon.info"));
		lines.add(null);
		lines.add("\u00A76IV:\u00A7r " + Localization.get("gui.platformer.slot.buffer.info"));
		lines.add(null);
		lines.add("\u00A73V:\u00A7r " + Localization.get("gui.platformer.slot.material.info"));
		lines.add(null);
		lines.add("\u00A7aVI:\u00A7r " + Localization.get("gui.platformer.button.select.info"));
		lines.add(null);
		lines.add("\u00A72VII:\u00A7r " + Localization.get("gui.platformer.preview.info"));
		return lines;
	}

	@Override
	public void init()
	{
		// Ids 0 and 1 are what buttonClick switches on; each icon is 6 by 42 at the same positions
		// and texture coordinates that drawGuide uses, and drawInfo outlines these rectangles in
		// green.
		super.field_146292_n.add(new ButtonIcon(0, field_147003_i + 35, field_147009_r + 16, 6, 42, platformerGuiTextures, 220, 214, 226, 214, 232, 214));
		super.field_146292_n.add(new ButtonIcon(1, field_147003_i + 87, field_147009_r + 16, 6, 42, platformerGuiTextures, 238, 214, 244, 214, 250, 214));
	}

	@Override
	protected void buttonClick(GuiButton button)
	{
		// Only the last decimal digit is kept, so the cycle runs over 0 to 5; a stored 13 is read
		// as 3 and written back as a neighbour of 3.
		int type = platformer.platformType % 10;

		switch (button.field_146127_k)
		{
			case 0:
				// Decrement wraps below zero: 0 becomes 5.
				if (--type < 0) type = 5;

				// The tile is changed and its output recomputed before the packet is built from
				// the tile, so the packet carries the new type.
				platformer.platformType = (byte) type;
				platformer.updateOutput();
				NetworkHandler.sendToServer(new PacketPlatFormer(platformer));
				break;
			case 1:
				// Increment wraps past five: 5 becomes 0.
				if (++type > 5) type = 0;

				platformer.platformType = (byte) type;
				platformer.updateOutput();
				NetworkHandler.sendToServer(new PacketPlatFormer(platformer));
				break;
			default:
				break;
		}
	}

	private void drawCommon()
	{
		// Upper background strip, 8 + 90 = 98 high, shared by all three views.
		this.func_73729_b(field_147003_i, field_147009_r, 0, 60, 182, 8 + 90);
	}

	@Override
	protected void drawNormal(float partialTicks, int mouseX, int mouseY)
	{
		super.field_146297_k.func_110434_K().func_110577_a(platformerGuiTextures);

		GuiFunctions.enterDrawTextureStateWithBlend();
		drawCommon();
		// The lower strip starts 98 down, where drawCommon's strip ends, so only the normal view
		// shows the full stacked background.
		func_73729_b(field_147003_i, field_147009_r + 8 + 90, 0, 158, 182, 8 + 90);

		GuiFunctions.exitDrawTextureStateWithBlend();
		GlStateManager.func_179094_E();
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		GlStateManager.func_179109_b(field_147003_i + 64, field_147009_r + 64, 50F);
		GlStateManager.func_179152_a(-100F, 100F, 100F);
		GlStateManager.func_179114_b(175F, 1F, 0F, 0F);
		// The angle is the clock in 30 ms steps wrapped at 360, so it grows by one every 30 ms and
		// repeats every 10800 ms.
		GlStateManager.func_179114_b((System.currentTimeMillis() / 30L) % 360L, 0F, 1F, 0F);

		RenderHelper.func_74519_b();

		// Any exception from rendering the tile's entity is swallowed, and the frame continues
		// with the remaining state calls.
		try
		{
			field_146297_k.func_175598_ae().func_188391_a(this.platformer.getEntity(), 0D, 0.01D, 0D, 0F, 0F, false);
		}
		catch (Exception err)
		{}

		GlStateManager.func_179114_b(0F, 1F, 1F, 1F);
		GlStateManager.func_179152_a(1F, 1F, 1F);
		GlStateManager.func_179109_b(1F, 1F, 1F);

		GlStateManager.func_179121_F();
		RenderHelper.func_74520_c();
	}

	private void drawGuide()
	{
		// Same textures and positions as the two type buttons.
		func_73729_b(field_147003_i + 35, field_147009_r + 16, 220, 214, 6, 42);
		func_73729_b(field_147003_i + 87, field_147009_r + 16, 238, 214, 6, 42);
		func_73734_a(field_147003_i + 10, field_147009_r + 70, field_147003_i + 172, field_147009_r + 88, 0x805555FF);
		func_73734_a(field_147003_i + 120, field_147009_r + 26, field_147003_i + 142, field_147009_r + 48, 0x80FFFF55);
		func_73734_a(field_147003_i + 154, field_147009_r + 42, field_147003_i + 172, field_147009_r + 59, 0x800000AA);
		func_73734_a(field_147003_i + 145, field_147009_r + 15, field_147003_i + 163, field_147009_r + 33, 0x80FFAA00);
	}

	private void drawGuideText(boolean info)
	{
		func_73732_a(field_146289_q, "I", field_147003_i + 91, field_147009_r + 75, -1);
		func_73732_a(field_146289_q, "II", field_147003_i + 131, field_147009_r + 33, -1);
		func_73732_a(field_146289_q, "III", field_147003_i + 163, field_147009_r + 46, -1);
		func_73732_a(field_146289_q, "IV", field_147003_i + 154, field_147009_r + 20, -1);

		if (info)
		{
			func_73732_a(field_146289_q, "V", field_147003_i + 19, field_147009_r + 33, -1);
			func_73732_a(field_146289_q, "VI", field_147003_i + 64, field_147009_r + 6, -1);
			func_73732_a(field_146289_q, "VII", field_147003_i + 64, field_147009_r + 33, -1);
		}
	}

	@Override
	protected void drawInfo(float partialTicks, int mouseX, int mouseY)
	{
		super.field_146297_k.func_110434_K().func_110577_a(platformerGuiTextures);

		GuiFunctions.enterDrawTextureStateWithBlend();
		drawCommon();
		drawGuide();

		GuiFunctions.exitDrawTextureStateWithBlend();

		// Region V, in the 0x00AAAA colour that §3 gives its line in the info text.
		func_73734_a(field_147003_i + 10, field_147009_r + 19, field_147003_i + 28, field_147009_r + 55, 0x8000AAAA);
		func_73734_a(field_147003_i + 35, field_147009_r + 16, field_147003_i + 41, field_147009_r + 58, 0x8055FF55);
		func_73734_a(field_147003_i + 87, field_147009_r + 16, field_147003_i + 93, field_147009_r + 58, 0x8055FF55);

		// A horizontal line at y + 9 with two drops to y + 16 joins both button outlines into
		// region VI, whose label sits at (64, 6) between them.
		func_73730_a(field_147003_i + 37, field_147003_i + 90, field_147009_r + 9, 0x8055FF55);
		func_73728_b(field_147003_i + 37, field_147009_r + 9, field_147009_r + 16, 0x8055FF55);
		func_73728_b(field_147003_i + 90, field_147009_r + 9, field_147009_r + 16, 0x8055FF55);
		// Region VII, a 44 by 44 square centred on (64, 33), where its label is drawn.
		func_73734_a(field_147003_i + 42, field_147009_r + 15, field_147003_i + 86, field_147009_r + 59, 0x8000AA00);

		// The info box is drawn before the labels so the numerals stay on top; when infoBox is
		// null it is skipped.
		if (infoBox != null) infoBox.drawScreen(mouseX, mouseY, partialTicks);

		drawGuideText(true);
	}

	@Override
	protected void drawConfig(float partialTicks, int mouseX, int mouseY)
	{
		super.field_146297_k.func_110434_K().func_110577_a(platformerGuiTextures);

		GuiFunctions.enterDrawTextureStateWithBlend();

		drawCommon();
		drawGuide();

		GuiFunctions.exitDrawTextureStateWithBlend();

		for (GuiButton button : super.field_146292_n)
		{
			// Only ids below -3 are handled; id + 9 maps id -9 to index 0 of indexSide and -4 to
			// index 5.
			if (button.field_146127_k < -3)
			{
				byte index = indexSide[button.field_146127_k + 9];
				// Opaque fills reusing the guide colours: index 2 is yellow with an orange left
				// half, index 0 adds a blue lower half, index 1 is dark blue, index 3 blue and any
				// other index half-transparent black.
				if (index == 0 || index == 2)
				{
					this.func_73734_a(button.field_146128_h, button.field_146129_i, button.field_146128_h + button.field_146120_f, button.field_146129_i + button.field_146121_g, 0xFFFFFF55); //Yellow
					this.func_73734_a(button.field_146128_h, button.field_146129_i, button.field_146128_h + (button.field_146120_f / 2), button.field_146129_i + button.field_146121_g, 0xFFFFAA00); //Orange
					if (index == 0) this.func_73734_a(button.field_146128_h, button.field_146129_i + (button.field_146121_g / 2), button.field_146128_h + button.field_146120_f, button.field_146129_i + button.field_146121_g, 0xFF5555FF); //Blue
				}
				else
				{
					int color = index == 1 ? 0xFF0000AA : index == 3 ? 0xFF5555FF : 0x80000000;
					this.func_73734_a(button.field_146128_h, button.field_146129_i, button.field_146128_h + button.field_146120_f, button.field_146129_i + button.field_146121_g, color);
				}
			}
		}

		// false leaves out labels V to VII, whose regions this view does not paint.
		drawGuideText(false);
	}
}
