package dallelin.platforms;

import static dallelin.platforms.Host.*;
import static dallelin.platforms.common.helpers.CraftHelper.*;
import static dallelin.platforms.common.helpers.EnumHelper.EnumPlatform.*;
import static dallelin.platforms.common.helpers.EnumHelper.EnumPlatformTorch.*;
import static dallelin.platforms.common.helpers.TileHelper.*;
import static net.minecraft.util.EnumFacing.*;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.Assert.*;

import java.util.Arrays;

import org.apache.commons.lang3.tuple.Pair;
import org.junit.*;
import org.junit.runners.MethodSorters;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock;
import net.minecraftforge.fml.client.event.ConfigChangedEvent.OnConfigChangedEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.*;

import dallelin.platforms.client.misc.*;
import dallelin.platforms.common.block.BlockPlatform;
import dallelin.platforms.common.entity.EntityGuiItem;
import dallelin.platforms.common.helpers.EnumHelper.EnumPlatform;
import dallelin.platforms.common.helpers.PlatformHelper;
import dallelin.platforms.common.item.*;
import dallelin.platforms.common.misc.EventHandler;
import dallelin.platforms.common.tileentity.*;
import dallelin.platforms.common.tileentity.TileEntityPlatformTypes.*;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WorldJobsTest
{
	static final BlockPos P = new BlockPos(0, 5, 0), Q = new BlockPos(3, 5, 0);
	static final Item[] T = new Item[5];
	String[] w, s;

	@Before
	public void begin()
	{
		start();
		for (int i : new int[] { 0, 1, 2, 4 })
		{
			ResourceLocation r = new ResourceLocation("testmod:wj" + i);
			if (ForgeRegistries.ITEMS.getValue(r) == null)
				ForgeRegistries.ITEMS.register(new Item().setRegistryName(r));
			T[i] = ForgeRegistries.ITEMS.getValue(r);
		}
		Minecraft.func_71410_x().getItemColors().func_186730_a((x, k) -> 7, T[0]);
		w = Configuration.ADDITIONAL_BLOCKS.woodBlocks;
		s = Configuration.ADDITIONAL_BLOCKS.stoneBlocks;
	}

	@After
	public void end()
	{
		cfg(w, s);
	}

	static void cfg(String[] wood, String[] stone)
	{
		Configuration.ADDITIONAL_BLOCKS.woodBlocks = wood;
		Configuration.ADDITIONAL_BLOCKS.stoneBlocks = stone;
		EVENT_BUS.post(new OnConfigChangedEvent("platforms", null, false, false));
	}

	static ItemStack is(Object o, int m)
	{
		return o instanceof Block ? new ItemStack((Block) o, 1, m) : new ItemStack((Item) o, 1, m);
	}

	static ItemStack ps(EnumPlatform k, Object a, Object b)
	{
		return PlatformHelper.getStack(k, is(a, 0), is(b, 0));
	}

	static TileEntityTypeBase t(BlockPos p)
	{
		return getPlatformTile(world, p);
	}

	static EnumActionResult rc(BlockPos p)
	{
		return rightClick(p, UP, .5F, 1F, .5F);
	}

	static void put(ItemStack st, BlockPos p, float hz)
	{
		world.func_175656_a(p.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		hold(st);
		rightClick(p.func_177977_b(), UP, .25F, 1F, hz);
	}

	static <X extends TileEntity> X re(X a, X b)
	{
		b.func_145839_a(a.func_189515_b(new NBTTagCompound()));
		return b;
	}

	// Registry content, proxy, entity, tab, stacks, channel, colours, models, handlers, GUI handler, config
	@Test
	public void job01LoadMod()
	{
		Item i = Item.func_150898_a(Values.blockPlatform);
		assertTrue(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("platforms:platform")) instanceof BlockPlatform);
		assertTrue(i instanceof ItemBlockPlatform);
		assertTrue(ForgeRegistries.ITEMS.getValue(new ResourceLocation("platforms:wrench")) instanceof ItemWrench);
		for (String n : "flat ramp floor frame rise platformer".split(" "))
			assertTrue(TileEntity.field_190562_f.containsKey(new ResourceLocation("platforms:platform." + n)));
		assertNotNull(Values.logPlatforms);
		assertTrue(Platforms.proxy instanceof ProxyClient);
		assertEquals(EntityGuiItem.class, EntityRegistry.getEntities().get(new ResourceLocation("platforms:gui-item")));
		assertTrue(ItemStack.func_77989_b(is(i, 50), Values.tabPlatforms.func_78016_d()));
		assertEquals(Values.itemWrench, Platforms.getCustomItemStack("wrench").func_77973_b());
		assertTrue(NetworkRegistry.INSTANCE.getChannels().containsKey("platforms"));
		ItemStack st = ps(STONE_FLAT, T[0], T[0]);
		assertEquals(7, Minecraft.func_71410_x().getItemColors().func_186728_a(st, 1));
		put(st, P, .5F);
		assertEquals(7, Minecraft.func_71410_x().func_184125_al().func_186724_a(world.func_180495_p(P), world, P, 2));
		assertEquals(new ModelResourceLocation("platforms:platform_stone_ramp", "inventory"), ModelLoader.customModels.get(Pair.of(i, 11)));
		for (Class<?> c : Arrays.asList(EventHandler.class, SoundEventHandler.class, PlacementOverlay.class))
			assertTrue(EVENT_BUS.getListeners().stream().anyMatch(c::isInstance));
		assertSame(Platforms.proxy, NetworkRegistry.INSTANCE.getGuiHandler(Platforms.INSTANCE));
		assertTrue(isStone(is(Blocks.field_150484_ah, 0)));
	}

	@Test
	public void job02NamedStacks()
	{
		assertTrue(ItemStack.func_77989_b(new ItemStack(Values.blockPlatform, 3, 11), Platforms.getCustomItemStack("stone_ramp", 3)));
		assertTrue(Platforms.getCustomItemStack("nothing").func_190926_b());
	}

	@Test
	public void job03ExtraConfigBlocks()
	{
		assertFalse(isStone(is(T[0], 0)));
		cfg(new String[] { "iron_block" }, new String[] { "testmod:wj0" });
		assertTrue(isPlanks(is(Blocks.field_150339_S, 0)));
		assertTrue(isStone(is(T[0], 0)));
	}

	@Test
	public void job10Wrench()
	{
		place("stone_ramp", P);
		place("stone_frame", Q);
		hold(is(Values.itemWrench, 0));
		rc(P);
		assertEquals(WEST, t(P).getFacing());
		player.func_70095_a(true);
		rc(P);
		assertEquals(2, getType(t(P)));
		rc(Q);
		assertEquals(WEST, t(Q).getFacing());
		assertEquals(-1, getType(t(Q)));
	}

	@Test
	public void job11Rails()
	{
		place("stone_flat", P);
		ItemStack r = ps(STONE_RAIL, Blocks.field_150348_b, Blocks.field_150347_e);
		hold(r);
		rc(P);
		assertEquals(STONE_RAIL, getRail(t(P)));
		assertEquals("minecraft:stone@0", t(P).getTextures()[2]);
		assertEquals("minecraft:cobblestone@0", t(P).getTextures()[3]);
		assertTrue(r.func_190926_b());
		r = ps(WOOD_RAIL, Blocks.field_150344_f, Blocks.field_150344_f);
		hold(r);
		assertEquals(EnumActionResult.PASS, rc(P));
		assertEquals(1, r.func_190916_E());
		assertEquals(STONE_RAIL, getRail(t(P)));
	}

	@Test
	public void job12FrameTorches()
	{
		place("stone_frame", P);
		ItemStack a = is(Blocks.field_150478_aa, 0), g = is(Items.field_151114_aO, 0);
		a.func_190920_e(2);
		g.func_190920_e(2);
		hold(a);
		rc(P);
		assertEquals(TORCH, getTorch(t(P)));
		assertEquals(1, a.func_190916_E());
		hold(g);
		rc(P);
		assertEquals(TORCH_UPGRADE, getTorch(t(P)));
		assertEquals(1, g.func_190916_E());
	}

	@Test
	public void job13PlacingPlatforms()
	{
		player.field_70177_z = 90;
		ItemStack st = ps(METAL_RAMP, Blocks.field_150339_S, Blocks.field_150484_ah);
		st.func_190920_e(2);
		put(st, P, .75F);
		put(st, Q, .25F);
		assertEquals(METAL_RAMP, BlockPlatform.getEnumPlatform(world.func_180495_p(P)));
		assertEquals(WEST, t(P).getFacing());
		assertEquals(0, getType(t(P)));
		assertEquals(1, getType(t(Q)));
		assertEquals("minecraft:iron_block@0", t(P).getTextures()[0]);
		assertEquals("minecraft:diamond_block@0", t(P).getTextures()[1]);
		assertTrue(st.func_190926_b());
	}

	@Test
	public void job17PlatformTilesSaveAndLoad()
	{
		TileEntityPlatformRamp r = new TileEntityPlatformRamp();
		TileEntityPlatformFrame f = new TileEntityPlatformFrame();
		r.setTextures("minecraft:stone@0", "minecraft:planks@2");
		setRail(r, ps(STONE_RAIL, Blocks.field_150339_S, Blocks.field_150347_e));
		setType(r, 2);
		setAltSupport(r, 1);
		r.setFacing(EAST);
		setTorch(f, REDSTONE_UPGRADE);
		r = re(r, new TileEntityPlatformRamp());
		assertEquals("[minecraft:stone@0, minecraft:planks@2, minecraft:iron_block@0, minecraft:cobblestone@0]", Arrays.toString(r.getTextures()));
		assertEquals(STONE_RAIL, getRail(r));
		assertEquals(2, getType(r));
		assertEquals(1, getAltSupport(r));
		assertEquals(EAST, r.getFacing());
		assertEquals(REDSTONE_UPGRADE, getTorch(re(f, new TileEntityPlatformFrame())));
	}

	// @meta, non-number after @, [*] stops at the first gap, [a-b] skips gaps, reversed range, ore:
	@Test
	public void ruleConfigEntryParsing()
	{
		cfg(new String[] { "testmod:wj1@2", "testmod:wj0@x", "testmod:wj[3-4]", "testmod:wj[2-1]" }, new String[] { "testmod:wj[*]", "ORE:gemDiamond" });
		assertTrue(isPlanks(is(T[1], 2)));
		assertFalse(isPlanks(is(T[1], 3)));
		assertFalse(isPlanks(is(T[0], 0)));
		assertTrue(isPlanks(is(T[4], 0)));
		assertFalse(isPlanks(is(T[2], 0)));
		assertTrue(isStone(is(T[2], 5)));
		assertFalse(isStone(is(T[4], 0)));
		assertTrue(isStone(is(Items.field_151045_i, 0)));
	}

	// Rails refused only where a rail already sits; flats cycle 1, 10, 0; the PlatFormer ignores the sneaking wrench; unknown kinds refused quietly
	@Test
	public void ruleEventHandlerRailAndSneak()
	{
		place("stone_frame", P);
		place("stone_flat", Q);
		setRail(t(Q), ps(STONE_RAIL, Blocks.field_150348_b, Blocks.field_150348_b));
		hold(ps(WOOD_RAIL, Blocks.field_150344_f, Blocks.field_150344_f));
		assertFalse(EVENT_BUS.post(new RightClickBlock(player, EnumHand.MAIN_HAND, P, UP, null)));
		hold(Platforms.getCustomItemStack("stone_flat"));
		assertFalse(EVENT_BUS.post(new RightClickBlock(player, EnumHand.MAIN_HAND, Q, UP, null)));
		BlockPos p = new BlockPos(6, 5, 0);
		place("platformer", p);
		hold(is(Values.itemWrench, 0));
		player.func_70095_a(true);
		rc(Q);
		assertEquals(10, getType(t(Q)));
		rc(Q);
		assertEquals(0, getType(t(Q)));
		rc(p);
		assertEquals(0, ((TileEntityPlatFormer) world.func_175625_s(p)).platformType);
		assertNull(player.field_71070_bA);
	}

	// A frame has no rail, type or alt support; a flat no torch or alt support; a rise no rail
	@Test
	public void ruleTileHelperWithoutFeature()
	{
		TileEntityPlatformFrame f = new TileEntityPlatformFrame();
		TileEntityPlatformFlat l = new TileEntityPlatformFlat();
		ItemStack r = ps(STONE_RAIL, Blocks.field_150348_b, Blocks.field_150348_b);
		assertFalse(setRail(f, r));
		assertFalse(setRail(new TileEntityPlatformRise(), r));
		assertNull(getRail(f));
		assertFalse(removeRail(l));
		assertFalse(setRail(l, Platforms.getCustomItemStack("stone_rail")));
		assertFalse(setRail(l, ps(STONE_FLAT, Blocks.field_150348_b, Blocks.field_150348_b)));
		assertFalse(setTorch(l, TORCH));
		assertNull(getTorch(l));
		assertFalse(removeTorch(f));
		setType(f, 1);
		assertEquals(-1, getType(f));
		setAltSupport(l, 1);
		assertEquals(0, getAltSupport(l));
		assertNull(getPlatformTile(world, P));
	}

	// railType -1 without a rail (and loading it removes one), MATERIAL + TYPE with one (a rise here)
	@Test
	public void ruleRailSaving()
	{
		TileEntityPlatformFlat a = new TileEntityPlatformFlat(), b = new TileEntityPlatformFlat();
		setRail(b, ps(METAL_RISE, Blocks.field_150339_S, Blocks.field_150339_S));
		assertEquals(-1, a.func_189515_b(new NBTTagCompound()).func_74771_c("railType"));
		assertEquals(24, b.func_189515_b(new NBTTagCompound()).func_74771_c("railType"));
		assertEquals(METAL_RISE, re(b, new TileEntityPlatformFlat()).getRail());
		re(a, b);
		assertFalse(b.hasRail());
		assertEquals("", b.getTextures()[2]);
	}
}
