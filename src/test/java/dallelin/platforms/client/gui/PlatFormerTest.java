/*
 * Exercises the PlatFormer block through its container, screen, item handlers and packets. Each
 * test starts Host's world, places a platformer at POS, right-clicks it with an empty hand and
 * keeps the tile, container and screen that opened. In the tile inventory, 0 and 1 hold one-item
 * ghost copies of the two materials, 3 is the output, 4 a buffer for leftovers, 5 the
 * deconstruction input and 6 to 14 storage. clickSlot goes through the container with container
 * slot numbers (2 takes the output, 4 feeds deconstruction), while set and slot touch inventory
 * slots directly, outside the container's rules.
 */
package dallelin.platforms.client.gui;

import static net.minecraft.init.Blocks.*;
import static net.minecraft.inventory.ClickType.*;
import static net.minecraft.util.EnumFacing.*;
import static net.minecraftforge.items.CapabilityItemHandler.ITEM_HANDLER_CAPABILITY;
import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.items.IItemHandler;
import org.junit.Before;
import org.junit.Test;

import dallelin.core.client.gui.GuiSidedContainer;
import dallelin.platforms.Host;
import dallelin.platforms.Platforms;
import dallelin.platforms.common.inventory.ContainerPlatFormer;
import dallelin.platforms.common.network.NetworkHandler;
import dallelin.platforms.common.network.PacketPlatFormer;
import dallelin.platforms.common.tileentity.TileEntityPlatFormer;

public class PlatFormerTest
{
	/**
	 * At y 1, the stone that place sets below lands at y 0.
	 */
	static final BlockPos POS = new BlockPos(0, 1, 0);
	static final ItemStack EMPTY = ItemStack.field_190927_a;
	TileEntityPlatFormer tile;
	ContainerPlatFormer container;
	GuiPlatFormer gui;

	@Before
	public void open()
	{
		Host.start();
		Host.place("platformer", POS);
		// With an empty hand, the right-click opens the screen instead of placing or using an
		// item.
		Host.hold(EMPTY);
		Host.rightClick(POS, UP, .5F, 1F, .5F);
		tile = (TileEntityPlatFormer) Host.world.func_175625_s(POS);
		// The click leaves the container on the player and the screen on the client, so both are
		// read back rather than built here.
		container = (ContainerPlatFormer) Host.player.field_71070_bA;
		gui = (GuiPlatFormer) Minecraft.func_71410_x().field_71462_r;
	}

	static ItemStack stack(Object blockOrItem, int count)
	{
		return blockOrItem instanceof Item ? new ItemStack((Item) blockOrItem, count, 0) : new ItemStack((net.minecraft.block.Block) blockOrItem, count, 0);
	}

	// Puts the stack on the cursor, clicks the container slot, gives the cursor
	ItemStack clickSlot(ItemStack cursor, int slot, int mouseButton, ClickType type)
	{
		// The cursor is set first so the container's click handling sees it as carried. The
		// returned cursor shows what the click left in hand, such as crafted platforms.
		Host.player.field_71071_by.func_70437_b(cursor);
		container.func_184996_a(slot, mouseButton, type, Host.player);
		return Host.player.field_71071_by.func_70445_o();
	}

	ItemStack slot(int slot)
	{
		return tile.inventory.func_70301_a(slot);
	}

	void set(int slot, Object blockOrItem, int count)
	{
		tile.inventory.func_70299_a(slot, stack(blockOrItem, count));
	}

	void ghosts(Object first, Object second)
	{
		// Each ghost slot gets a one-item copy while the cursor keeps all five, as
		// ghostMaterialsAndPreview checks.
		clickSlot(stack(first, 5), 0, 0, PICKUP);
		clickSlot(stack(second, 5), 1, 0, PICKUP);
	}

	IItemHandler handler(EnumFacing face)
	{
		return tile.getCapability(ITEM_HANDLER_CAPABILITY, face);
	}

	static Object field(Class<?> owner, String name, Object object) throws Exception
	{
		// Reads a field that may not be public, such as the screen's button list or
		// GuiSidedContainer's face indices.
		Field field = owner.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(object);
	}

	@SuppressWarnings("unchecked")
	void click(int id) throws Exception
	{
		// Finds buttons by id and clicks them through the mouse handler, so the screen's own
		// routing by id runs. Ids -1 and -2 open GuiSidedContainer's views, -9 to -4 are its face
		// buttons, and any other id goes to the screen's buttonClick.
		for (GuiButton button : (List<GuiButton>) field(GuiScreen.class, "field_146292_n", gui))
			if (button.field_146127_k == id)
				Host.click(gui, button);
	}

	// Sends the type packet as a client tile at pos would
	void send(BlockPos pos, int type)
	{
		// A new tile that is not in the world is given the position and the type and then packed,
		// so the test does not depend on the tile at POS.
		TileEntityPlatFormer client = new TileEntityPlatFormer();
		client.func_174878_a(pos);
		client.platformType = (byte) type;
		NetworkHandler.sendToServer(new PacketPlatFormer(client));
	}

	// Right-click opens container and screen; type buttons reach the (replaced) server tile; info lines; face config
	@Test
	public void platFormerScreen() throws Exception
	{
		assertNotNull(container);
		TileEntityPlatFormer server = new TileEntityPlatFormer();
		// The tile at POS is replaced after the screen opened. Button 0 then sets type 5 on both
		// the screen's tile and the new server tile.
		Host.world.func_175690_a(POS, server);
		click(0);
		assertEquals(5, tile.platformType);
		assertEquals(5, server.platformType);
		// Two clicks of button 1 take the type from 5 to 1, so the type wraps around after 5.
		click(1);
		click(1);
		assertEquals(1, server.platformType);
		List<String> lines = gui.getInfoBoxText();
		// Null entries are gaps in the info box, so they are dropped before the seven text lines
		// are counted. No raw gui.platformer key may be left untranslated.
		lines.removeIf(line -> line == null);
		assertEquals(7, lines.size());
		assertFalse(lines.toString().contains("gui.platformer"));
		// Button -2 opens the config view. The face indices are in face order (down, up, then the
		// four sides): down uses wrapper 2, up wrapper 3, and the rest wrapper 0.
		click(-2);
		byte[] faces = (byte[]) field(GuiSidedContainer.class, "indexSide", gui);
		assertArrayEquals(new byte[] {2, 3, 0, 0, 0, 0}, faces);
		// Button -9 is face 0, down, and one click moves it from wrapper 2 to 3.
		click(-9);
		assertEquals(3, faces[0]);
		assertSame(server.getCapability(ITEM_HANDLER_CAPABILITY, UP), server.getCapability(ITEM_HANDLER_CAPABILITY, DOWN));
	}

	// Ghost clicks keep one item, output meta/count/textures, preview, refused diamond
	@Test
	public void ghostMaterialsAndPreview()
	{
		ghosts(field_150344_f, field_150348_b);
		assertEquals(5, Host.player.field_71071_by.func_70445_o().func_190916_E());
		assertEquals(1, slot(0).func_190916_E());
		assertEquals(1, slot(1).func_190916_E());
		ItemStack output = slot(3);
		// Planks in ghost 0 and stone in ghost 1, with type 0, give meta 0 and four platforms.
		// texture1 holds ghost 1's stone and texture2 holds ghost 0's planks.
		assertEquals(0, output.func_77952_i());
		assertEquals(4, output.func_190916_E());
		assertEquals("minecraft:stone@0", output.func_77978_p().func_74779_i("texture1"));
		assertEquals("minecraft:planks@0", output.func_77978_p().func_74779_i("texture2"));
		tile.platformType = 1;
		// With type 1 and iron in ghost 0, the output becomes meta 21 with count 2, so the type
		// sets the count and, together with ghost 0's material, the meta.
		clickSlot(stack(field_150339_S, 1), 0, 0, PICKUP);
		assertEquals(21, slot(3).func_77952_i());
		assertEquals(2, slot(3).func_190916_E());
		// The entity from getEntity carries a one-item copy of the output for the preview.
		ItemStack preview = tile.getEntity().func_92059_d();
		assertEquals(1, preview.func_190916_E());
		assertTrue(ItemStack.func_77970_a(preview, slot(3)) && preview.func_77952_i() == 21);
		// A diamond is refused as a ghost material, and slot 1 ends empty rather than keeping its
		// stone.
		clickSlot(stack(Items.field_151045_i, 1), 1, 0, PICKUP);
		assertTrue(slot(1).func_190926_b());
	}

	// Left click, right click (leftovers in buffer), shift-click, creative 64
	@Test
	public void crafting()
	{
		ghosts(field_150344_f, field_150348_b);
		set(6, field_150344_f, 3);
		set(7, field_150348_b, 3);
		// With 3 planks and 3 stone in storage, a left click takes one craft of 4 and uses one of
		// each, leaving 2. A right click takes half, 2, and the other 2 wait in buffer slot 4.
		assertEquals(4, clickSlot(EMPTY, 2, 0, PICKUP).func_190916_E());
		assertEquals(2, slot(6).func_190916_E());
		assertEquals(2, clickSlot(EMPTY, 2, 1, PICKUP).func_190916_E());
		assertEquals(2, slot(4).func_190916_E());
		// Shift-click moves four more into the player's inventory at slot 8 and empties storage
		// slots 6 and 7.
		clickSlot(EMPTY, 2, 0, QUICK_MOVE);
		assertEquals(4, Host.player.field_71071_by.func_70301_a(8).func_190916_E());
		assertTrue(slot(6).func_190926_b() && slot(7).func_190926_b());
		// In creative mode a craft gives a full 64 from a single plank, with no stone in storage,
		// and uses up nothing.
		Host.player.field_71075_bZ.field_75098_d = true;
		set(6, field_150344_f, 1);
		assertEquals(64, clickSlot(EMPTY, 2, 0, PICKUP).func_190916_E());
		assertEquals(1, slot(6).func_190916_E());
	}

	// Four textured platforms in slot 5 become stone and planks in storage on a tick
	@Test
	public void deconstruction()
	{
		ghosts(field_150344_f, field_150348_b);
		// A copy of the output on the cursor, clicked into container slot 4, puts four textured
		// platforms into inventory slot 5. One world tick breaks them down.
		clickSlot(slot(3).func_77946_l(), 4, 0, PICKUP);
		assertEquals(4, slot(5).func_190916_E());
		Host.world.func_72835_b();
		assertTrue(slot(5).func_190926_b());
		assertSame(Item.func_150898_a(field_150348_b), slot(6).func_77973_b());
		assertSame(Item.func_150898_a(field_150344_f), slot(7).func_77973_b());
	}

	// Top storage, side basic, bottom refuses; save/load; breaking drops storage
	@Test
	public void automationAndSaving()
	{
		assertTrue(handler(UP).insertItem(0, stack(field_150344_f, 1), false).func_190926_b());
		assertTrue(handler(NORTH).insertItem(2, stack(field_150344_f, 1), false).func_190926_b());
		// Both planks reach storage slot 6, one through the top and one through the side's basic
		// wrapper, giving 2.
		assertEquals(2, slot(6).func_190916_E());
		assertEquals(1, handler(DOWN).insertItem(0, stack(field_150344_f, 1), false).func_190916_E());
		// The type, the stored planks and NORTH's wrapper choice are all checked after the NBT
		// round trip.
		tile.platformType = 3;
		tile.getSidedWrapper().setFaceIndex(NORTH, 1);
		TileEntityPlatFormer loaded = new TileEntityPlatFormer();
		loaded.func_145839_a(tile.func_189515_b(new NBTTagCompound()));
		assertEquals(3, loaded.platformType);
		assertEquals(2, loaded.inventory.func_70301_a(6).func_190916_E());
		assertEquals(1, loaded.getSidedWrapper().getFaceIndex(NORTH));
		// Replacing the platformer's block drops the stored planks as an item entity, the first in
		// the world's entity list.
		Host.world.func_175656_a(POS, field_150350_a.func_176223_P());
		assertEquals(2, ((EntityItem) Host.world.field_72996_f.get(0)).func_92059_d().func_190916_E());
	}

	// A client tile's type reaches the server tile
	@Test
	public void typePacket()
	{
		send(POS, 2);
		assertEquals(2, tile.platformType);
	}

	// Far player ignored; another tile at the position ignored without an exception
	@Test
	public void packetRules()
	{
		// This move puts the player out of range of the packet, so it is ignored and the type
		// stays 0.
		Host.player.field_70165_t = 20;
		send(POS, 2);
		assertEquals(0, tile.platformType);
		Host.player.field_70165_t = 0;
		BlockPos rampPos = new BlockPos(3, 1, 0);
		Host.place("stone_ramp", rampPos);
		// There is no assertion here: the test passes as long as a packet aimed at a ramp's
		// position throws nothing.
		send(rampPos, 2);
	}

	// Material from ghost 0 (stone with iron: 13), count by type, slot 3 empty without ghost 0
	@Test
	public void outputRules()
	{
		tile.platformType = 3;
		ghosts(field_150348_b, field_150339_S);
		// Stone in ghost 0 with type 3 gives meta 13 and a count of 2.
		assertEquals(13, slot(3).func_77952_i());
		assertEquals(2, slot(3).func_190916_E());
		// Taking ghost 0 back with an empty cursor clears it, and the output then empties too.
		clickSlot(EMPTY, 0, 0, PICKUP);
		assertTrue(slot(3).func_190926_b());
	}

	// One stack serves both parts only with two items; slot 3 refused while the buffer holds items
	@Test
	public void craftRules()
	{
		// With planks as both ghosts, one plank cannot pay for both parts. Two can, which gives 4
		// and empties storage.
		ghosts(field_150344_f, field_150344_f);
		set(6, field_150344_f, 1);
		assertTrue(clickSlot(EMPTY, 2, 0, PICKUP).func_190926_b());
		set(6, field_150344_f, 2);
		assertEquals(4, clickSlot(EMPTY, 2, 0, PICKUP).func_190916_E());
		assertTrue(slot(6).func_190926_b());
		set(6, field_150344_f, 2);
		set(4, field_150344_f, 1);
		// While buffer slot 4 holds a leftover, taking from output slot 3 directly gives nothing,
		// and storage keeps its 2 planks.
		assertTrue(tile.inventory.func_70298_a(3, 4).func_190926_b());
		assertEquals(2, slot(6).func_190916_E());
	}

	// No free slot, or one slot for two materials: nothing changes; untextured platforms are not deconstructed
	@Test
	public void deconstructionRules()
	{
		ghosts(field_150344_f, field_150348_b);
		tile.inventory.func_70299_a(5, slot(3).func_77946_l());
		// Storage slots 6 to 14 filled with diamonds leave no room, so nothing is taken from slot
		// 5.
		for (int slot = 6; slot < 15; slot++)
			set(slot, Items.field_151045_i, 64);
		Host.world.func_72835_b();
		assertEquals(4, slot(5).func_190916_E());
		// One free slot is not enough, because stone and planks each need their own slot; the
		// freed slot stays empty.
		tile.inventory.func_70299_a(14, EMPTY);
		Host.world.func_72835_b();
		assertEquals(4, slot(5).func_190916_E());
		assertTrue(slot(14).func_190926_b());
		// With two free slots, the four platforms are broken down.
		tile.inventory.func_70299_a(13, EMPTY);
		Host.world.func_72835_b();
		assertTrue(slot(5).func_190926_b());
		// The named wood_flat stack has no material textures, so a tick leaves all four in slot 5.
		tile.inventory.func_70299_a(5, Platforms.getCustomItemStack("wood_flat", 4));
		Host.world.func_72835_b();
		assertEquals(4, slot(5).func_190916_E());
	}

	// Basic never drains storage, output only when a craft is possible, deconstruct only platforms
	@Test
	public void wrapperRules()
	{
		ghosts(field_150344_f, field_150348_b);
		set(6, field_150344_f, 1);
		IItemHandler output = handler(DOWN);
		// The side's basic wrapper takes nothing out of storage. The bottom's output, in a
		// simulated extract, offers nothing while stone is missing.
		assertTrue(handler(NORTH).extractItem(2, 1, false).func_190926_b());
		assertTrue(output.extractItem(0, 4, true).func_190926_b());
		set(7, field_150348_b, 1);
		// Once both materials are in storage, the output gives a full craft of four.
		assertEquals(4, output.extractItem(0, 4, false).func_190916_E());
		// With NORTH on wrapper 1, a stone ramp goes in, but a diamond and the platformer's own
		// item come back unaccepted.
		tile.getSidedWrapper().setFaceIndex(NORTH, 1);
		assertEquals(1, handler(NORTH).insertItem(0, stack(Items.field_151045_i, 1), false).func_190916_E());
		assertEquals(1, handler(NORTH).insertItem(0, Platforms.getCustomItemStack("platformer"), false).func_190916_E());
		assertTrue(handler(NORTH).insertItem(0, Platforms.getCustomItemStack("stone_ramp"), false).func_190926_b());
	}
}
