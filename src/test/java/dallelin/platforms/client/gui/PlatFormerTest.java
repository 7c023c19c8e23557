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
	static final BlockPos P = new BlockPos(0, 1, 0);
	static final ItemStack E = ItemStack.field_190927_a;
	TileEntityPlatFormer t;
	ContainerPlatFormer c;
	GuiPlatFormer g;

	@Before
	public void s()
	{
		Host.start();
		Host.place("platformer", P);
		Host.hold(E);
		Host.rightClick(P, UP, .5F, 1F, .5F);
		t = (TileEntityPlatFormer) Host.world.func_175625_s(P);
		c = (ContainerPlatFormer) Host.player.field_71070_bA;
		g = (GuiPlatFormer) Minecraft.func_71410_x().field_71462_r;
	}

	static ItemStack st(Object o, int n)
	{
		return o instanceof Item ? new ItemStack((Item) o, n, 0) : new ItemStack((net.minecraft.block.Block) o, n, 0);
	}

	// Puts the stack on the cursor, clicks the container slot, gives the cursor
	ItemStack k(ItemStack cur, int s, int b, ClickType y)
	{
		Host.player.field_71071_by.func_70437_b(cur);
		c.func_184996_a(s, b, y, Host.player);
		return Host.player.field_71071_by.func_70445_o();
	}

	ItemStack in(int s)
	{
		return t.inventory.func_70301_a(s);
	}

	void set(int s, Object o, int n)
	{
		t.inventory.func_70299_a(s, st(o, n));
	}

	void ghosts(Object a, Object b)
	{
		k(st(a, 5), 0, 0, PICKUP);
		k(st(b, 5), 1, 0, PICKUP);
	}

	IItemHandler h(EnumFacing f)
	{
		return t.getCapability(ITEM_HANDLER_CAPABILITY, f);
	}

	static Object f(Class<?> c, String n, Object o) throws Exception
	{
		Field x = c.getDeclaredField(n);
		x.setAccessible(true);
		return x.get(o);
	}

	@SuppressWarnings("unchecked")
	void click(int id) throws Exception
	{
		for (GuiButton b : (List<GuiButton>) f(GuiScreen.class, "field_146292_n", g))
			if (b.field_146127_k == id)
				Host.click(g, b);
	}

	void send(BlockPos p, int ty)
	{
		TileEntityPlatFormer o = new TileEntityPlatFormer();
		o.func_174878_a(p);
		o.platformType = (byte) ty;
		NetworkHandler.sendToServer(new PacketPlatFormer(o));
	}

	// Right-click opens container and screen; type buttons reach the (replaced) server tile; info lines; face config
	@Test
	public void job04PlatFormerScreen() throws Exception
	{
		assertNotNull(c);
		TileEntityPlatFormer sv = new TileEntityPlatFormer();
		Host.world.func_175690_a(P, sv);
		click(0);
		assertEquals(5, t.platformType);
		assertEquals(5, sv.platformType);
		click(1);
		click(1);
		assertEquals(1, sv.platformType);
		List<String> l = g.getInfoBoxText();
		l.removeIf(x -> x == null);
		assertEquals(7, l.size());
		assertFalse(l.toString().contains("gui.platformer"));
		click(-2);
		byte[] ix = (byte[]) f(GuiSidedContainer.class, "indexSide", g);
		assertArrayEquals(new byte[] {2, 3, 0, 0, 0, 0}, ix);
		click(-9);
		assertEquals(3, ix[0]);
		assertSame(sv.getCapability(ITEM_HANDLER_CAPABILITY, UP), sv.getCapability(ITEM_HANDLER_CAPABILITY, DOWN));
	}

	// Ghost clicks keep one item, output meta/count/textures, preview, refused diamond
	@Test
	public void job05GhostMaterialsAndPreview()
	{
		ghosts(field_150344_f, field_150348_b);
		assertEquals(5, Host.player.field_71071_by.func_70445_o().func_190916_E());
		assertEquals(1, in(0).func_190916_E());
		assertEquals(1, in(1).func_190916_E());
		ItemStack o = in(3);
		assertEquals(0, o.func_77952_i());
		assertEquals(4, o.func_190916_E());
		assertEquals("minecraft:stone@0", o.func_77978_p().func_74779_i("texture1"));
		assertEquals("minecraft:planks@0", o.func_77978_p().func_74779_i("texture2"));
		t.platformType = 1;
		k(st(field_150339_S, 1), 0, 0, PICKUP);
		assertEquals(21, in(3).func_77952_i());
		assertEquals(2, in(3).func_190916_E());
		ItemStack p = t.getEntity().func_92059_d();
		assertEquals(1, p.func_190916_E());
		assertTrue(ItemStack.func_77970_a(p, in(3)) && p.func_77952_i() == 21);
		k(st(Items.field_151045_i, 1), 1, 0, PICKUP);
		assertTrue(in(1).func_190926_b());
	}

	// Left click, right click (leftovers in buffer), shift-click, creative 64
	@Test
	public void job06Crafting()
	{
		ghosts(field_150344_f, field_150348_b);
		set(6, field_150344_f, 3);
		set(7, field_150348_b, 3);
		assertEquals(4, k(E, 2, 0, PICKUP).func_190916_E());
		assertEquals(2, in(6).func_190916_E());
		assertEquals(2, k(E, 2, 1, PICKUP).func_190916_E());
		assertEquals(2, in(4).func_190916_E());
		k(E, 2, 0, QUICK_MOVE);
		assertEquals(4, Host.player.field_71071_by.func_70301_a(8).func_190916_E());
		assertTrue(in(6).func_190926_b() && in(7).func_190926_b());
		Host.player.field_71075_bZ.field_75098_d = true;
		set(6, field_150344_f, 1);
		assertEquals(64, k(E, 2, 0, PICKUP).func_190916_E());
		assertEquals(1, in(6).func_190916_E());
	}

	// Four textured platforms in slot 5 become stone and planks in storage on a tick
	@Test
	public void job07Deconstruction()
	{
		ghosts(field_150344_f, field_150348_b);
		k(in(3).func_77946_l(), 4, 0, PICKUP);
		assertEquals(4, in(5).func_190916_E());
		Host.world.func_72835_b();
		assertTrue(in(5).func_190926_b());
		assertSame(Item.func_150898_a(field_150348_b), in(6).func_77973_b());
		assertSame(Item.func_150898_a(field_150344_f), in(7).func_77973_b());
	}

	// Top storage, side basic, bottom refuses; save/load; breaking drops storage
	@Test
	public void job08AutomationAndSaving()
	{
		assertTrue(h(UP).insertItem(0, st(field_150344_f, 1), false).func_190926_b());
		assertTrue(h(NORTH).insertItem(2, st(field_150344_f, 1), false).func_190926_b());
		assertEquals(2, in(6).func_190916_E());
		assertEquals(1, h(DOWN).insertItem(0, st(field_150344_f, 1), false).func_190916_E());
		t.platformType = 3;
		t.getSidedWrapper().setFaceIndex(NORTH, 1);
		TileEntityPlatFormer r = new TileEntityPlatFormer();
		r.func_145839_a(t.func_189515_b(new NBTTagCompound()));
		assertEquals(3, r.platformType);
		assertEquals(2, r.inventory.func_70301_a(6).func_190916_E());
		assertEquals(1, r.getSidedWrapper().getFaceIndex(NORTH));
		Host.world.func_175656_a(P, field_150350_a.func_176223_P());
		assertEquals(2, ((EntityItem) Host.world.field_72996_f.get(0)).func_92059_d().func_190916_E());
	}

	// A client tile's type reaches the server tile
	@Test
	public void job09TypePacket()
	{
		send(P, 2);
		assertEquals(2, t.platformType);
	}

	// Far player ignored; another tile at the position ignored without an exception
	@Test
	public void packetRules()
	{
		Host.player.field_70165_t = 20;
		send(P, 2);
		assertEquals(0, t.platformType);
		Host.player.field_70165_t = 0;
		BlockPos q = new BlockPos(3, 1, 0);
		Host.place("stone_ramp", q);
		send(q, 2);
	}

	// Material from ghost 0 (stone with iron: 13), count by type, slot 3 empty without ghost 0
	@Test
	public void outputRules()
	{
		t.platformType = 3;
		ghosts(field_150348_b, field_150339_S);
		assertEquals(13, in(3).func_77952_i());
		assertEquals(2, in(3).func_190916_E());
		k(E, 0, 0, PICKUP);
		assertTrue(in(3).func_190926_b());
	}

	// One stack serves both parts only with two items; slot 3 refused while the buffer holds items
	@Test
	public void craftRules()
	{
		ghosts(field_150344_f, field_150344_f);
		set(6, field_150344_f, 1);
		assertTrue(k(E, 2, 0, PICKUP).func_190926_b());
		set(6, field_150344_f, 2);
		assertEquals(4, k(E, 2, 0, PICKUP).func_190916_E());
		assertTrue(in(6).func_190926_b());
		set(6, field_150344_f, 2);
		set(4, field_150344_f, 1);
		assertTrue(t.inventory.func_70298_a(3, 4).func_190926_b());
		assertEquals(2, in(6).func_190916_E());
	}

	// No free slot, or one slot for two materials: nothing changes; untextured platforms are not deconstructed
	@Test
	public void deconstructionRules()
	{
		ghosts(field_150344_f, field_150348_b);
		t.inventory.func_70299_a(5, in(3).func_77946_l());
		for (int i = 6; i < 15; i++)
			set(i, Items.field_151045_i, 64);
		Host.world.func_72835_b();
		assertEquals(4, in(5).func_190916_E());
		t.inventory.func_70299_a(14, E);
		Host.world.func_72835_b();
		assertEquals(4, in(5).func_190916_E());
		assertTrue(in(14).func_190926_b());
		t.inventory.func_70299_a(13, E);
		Host.world.func_72835_b();
		assertTrue(in(5).func_190926_b());
		t.inventory.func_70299_a(5, Platforms.getCustomItemStack("wood_flat", 4));
		Host.world.func_72835_b();
		assertEquals(4, in(5).func_190916_E());
	}

	// Basic never drains storage, output only when a craft is possible, deconstruct only platforms
	@Test
	public void wrapperRules()
	{
		ghosts(field_150344_f, field_150348_b);
		set(6, field_150344_f, 1);
		IItemHandler o = h(DOWN);
		assertTrue(h(NORTH).extractItem(2, 1, false).func_190926_b());
		assertTrue(o.extractItem(0, 4, true).func_190926_b());
		set(7, field_150348_b, 1);
		assertEquals(4, o.extractItem(0, 4, false).func_190916_E());
		t.getSidedWrapper().setFaceIndex(NORTH, 1);
		assertEquals(1, h(NORTH).insertItem(0, st(Items.field_151045_i, 1), false).func_190916_E());
		assertEquals(1, h(NORTH).insertItem(0, Platforms.getCustomItemStack("platformer"), false).func_190916_E());
		assertTrue(h(NORTH).insertItem(0, Platforms.getCustomItemStack("stone_ramp"), false).func_190926_b());
	}
}
