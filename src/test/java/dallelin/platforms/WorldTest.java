/*
 * Drives the platforms mod through Host's world and player. Each test starts a fresh world, makes
 * sure the items testmod:wj0, wj1, wj2 and wj4 exist, then places platforms by right-clicks and
 * checks tiles, stacks and config rules through the mod's helpers. The additional wood and stone
 * lists are global configuration, so begin() saves them and end() restores them through configure,
 * which posts a config-changed event after setting them. The stack, platform, put and reload
 * helpers build the inputs and round-trip tiles through NBT.
 */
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

public class WorldTest
{
	/**
	 * Both positions are at y 5, with stone set at y 4 below them; they are three blocks apart
	 * along x, so two platforms can be placed without touching.
	 */
	static final BlockPos POS = new BlockPos(0, 5, 0), NEXT_POS = new BlockPos(3, 5, 0);
	/**
	 * The array is indexed by the number in the item's name. Index 3 stays null because wj3 is
	 * never registered, which leaves the gap that the range entries in ruleConfigEntryParsing
	 * depend on.
	 */
	static final Item[] TEST_ITEMS = new Item[5];
	String[] savedWood, savedStone;

	@Before
	public void begin()
	{
		start();
		// A name that is already present is not registered again, as happens from the second test
		// on, because the registry is static while begin runs before every test; later tests reuse
		// the same item instance.
		for (int i : new int[] { 0, 1, 2, 4 })
		{
			ResourceLocation name = new ResourceLocation("testmod:wj" + i);
			if (ForgeRegistries.ITEMS.getValue(name) == null)
				ForgeRegistries.ITEMS.register(new Item().setRegistryName(name));
			TEST_ITEMS[i] = ForgeRegistries.ITEMS.getValue(name);
		}
		// Gives wj0 a fixed tint of 7 for every tint index, so loadMod can check that a platform
		// made of wj0 reports 7 both as an item and as a placed block.
		Minecraft.func_71410_x().getItemColors().func_186730_a((stack, tintIndex) -> 7, TEST_ITEMS[0]);
		// The lists are saved before any test changes them, so end can put back the ones that were
		// in force.
		savedWood = Configuration.ADDITIONAL_BLOCKS.woodBlocks;
		savedStone = Configuration.ADDITIONAL_BLOCKS.stoneBlocks;
	}

	@After
	public void end()
	{
		configure(savedWood, savedStone);
	}

	static void configure(String[] wood, String[] stone)
	{
		Configuration.ADDITIONAL_BLOCKS.woodBlocks = wood;
		Configuration.ADDITIONAL_BLOCKS.stoneBlocks = stone;
		// The event is posted only after both fields are set, so the mod's handler sees the new
		// pair together; the tests expect isStone and isPlanks to reflect the new lists as soon as
		// this returns.
		EVENT_BUS.post(new OnConfigChangedEvent("platforms", null, false, false));
	}

	static ItemStack stack(Object blockOrItem, int meta)
	{
		// meta becomes the stack's damage value, and the count is always 1.
		return blockOrItem instanceof Block ? new ItemStack((Block) blockOrItem, 1, meta) : new ItemStack((Item) blockOrItem, 1, meta);
	}

	static ItemStack platform(EnumPlatform kind, Object first, Object second)
	{
		// Both materials use meta 0, so the platform's textures come out as name@0, which is what
		// rails and placingPlatforms compare against.
		return PlatformHelper.getStack(kind, stack(first, 0), stack(second, 0));
	}

	static TileEntityTypeBase tile(BlockPos pos)
	{
		return getPlatformTile(world, pos);
	}

	static EnumActionResult clickTop(BlockPos pos)
	{
		// Clicks the centre of the top face of the block at pos itself, unlike put, which clicks
		// the block below.
		return rightClick(pos, UP, .5F, 1F, .5F);
	}

	static void put(ItemStack stack, BlockPos pos, float hitZ)
	{
		// Works like Host.place, but with any stack and a chosen hitZ. The stack passed in is the
		// one held, so the tests see its count fall as items are placed.
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		hold(stack);
		rightClick(pos.func_177977_b(), UP, .25F, 1F, hitZ);
	}

	static <X extends TileEntity> X reload(X saved, X loaded)
	{
		// Writes saved to a new compound and reads that into loaded, so assertions see only what
		// survives the save format. loaded need not be new: ruleRailSaving reads a bare tile's
		// data over a railed one.
		loaded.func_145839_a(saved.func_189515_b(new NBTTagCompound()));
		return loaded;
	}

	// Registry content, proxy, entity, tab, stacks, channel, colours, models, handlers, GUI handler, config
	@Test
	public void loadMod()
	{
		Item item = Item.func_150898_a(Values.blockPlatform);
		assertTrue(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("platforms:platform")) instanceof BlockPlatform);
		assertTrue(item instanceof ItemBlockPlatform);
		assertTrue(ForgeRegistries.ITEMS.getValue(new ResourceLocation("platforms:wrench")) instanceof ItemWrench);
		for (String type : "flat ramp floor frame rise platformer".split(" "))
			assertTrue(TileEntity.field_190562_f.containsKey(new ResourceLocation("platforms:platform." + type)));
		assertNotNull(Values.logPlatforms);
		assertTrue(Platforms.proxy instanceof ProxyClient);
		assertEquals(EntityGuiItem.class, EntityRegistry.getEntities().get(new ResourceLocation("platforms:gui-item")));
		assertTrue(ItemStack.func_77989_b(stack(item, 50), Values.tabPlatforms.func_78016_d()));
		assertEquals(Values.itemWrench, Platforms.getCustomItemStack("wrench").func_77973_b());
		assertTrue(NetworkRegistry.INSTANCE.getChannels().containsKey("platforms"));
		ItemStack flat = platform(STONE_FLAT, TEST_ITEMS[0], TEST_ITEMS[0]);
		// The 7 comes from the tint handler set up in begin: the platform's tint index 1 must pass
		// through to its wj0 material.
		assertEquals(7, Minecraft.func_71410_x().getItemColors().func_186728_a(flat, 1));
		put(flat, POS, .5F);
		// The placed block must report the same 7 for tint index 2, so block colours also defer to
		// the material.
		assertEquals(7, Minecraft.func_71410_x().func_184125_al().func_186724_a(world.func_180495_p(POS), world, POS, 2));
		// Meta 11 is the stone ramp, as namedStacks confirms, so that is the inventory model
		// registered for it.
		assertEquals(new ModelResourceLocation("platforms:platform_stone_ramp", "inventory"), ModelLoader.customModels.get(Pair.of(item, 11)));
		for (Class<?> handler : Arrays.asList(EventHandler.class, SoundEventHandler.class, PlacementOverlay.class))
			assertTrue(EVENT_BUS.getListeners().stream().anyMatch(handler::isInstance));
		assertSame(Platforms.proxy, NetworkRegistry.INSTANCE.getGuiHandler(Platforms.INSTANCE));
		assertTrue(isStone(stack(Blocks.field_150484_ah, 0)));
	}

	@Test
	public void namedStacks()
	{
		// With a count, the stack has that many items. An unknown name gives an empty stack rather
		// than null.
		assertTrue(ItemStack.func_77989_b(new ItemStack(Values.blockPlatform, 3, 11), Platforms.getCustomItemStack("stone_ramp", 3)));
		assertTrue(Platforms.getCustomItemStack("nothing").func_190926_b());
	}

	@Test
	public void extraConfigBlocks()
	{
		assertFalse(isStone(stack(TEST_ITEMS[0], 0)));
		// A name without a namespace, iron_block, matches the vanilla block. The wood list makes
		// isPlanks true for it, and the stone list makes wj0 count as stone.
		configure(new String[] { "iron_block" }, new String[] { "testmod:wj0" });
		assertTrue(isPlanks(stack(Blocks.field_150339_S, 0)));
		assertTrue(isStone(stack(TEST_ITEMS[0], 0)));
	}

	@Test
	public void wrench()
	{
		place("stone_ramp", POS);
		place("stone_frame", NEXT_POS);
		hold(stack(Values.itemWrench, 0));
		clickTop(POS);
		// One plain wrench click turns the freshly placed ramp to face WEST.
		assertEquals(WEST, tile(POS).getFacing());
		// Sneaking switches the wrench from turning to changing type, so the ramp goes to type 2.
		// The frame has no type (getType gives -1), so the same sneaking click turns it instead.
		player.func_70095_a(true);
		clickTop(POS);
		assertEquals(2, getType(tile(POS)));
		clickTop(NEXT_POS);
		assertEquals(WEST, tile(NEXT_POS).getFacing());
		assertEquals(-1, getType(tile(NEXT_POS)));
	}

	@Test
	public void rails()
	{
		place("stone_flat", POS);
		ItemStack rail = platform(STONE_RAIL, Blocks.field_150348_b, Blocks.field_150347_e);
		hold(rail);
		// A stone rail held over a flat goes onto it. The rail's two materials become texture
		// slots 2 and 3, and the one-item stack is used up.
		clickTop(POS);
		assertEquals(STONE_RAIL, getRail(tile(POS)));
		assertEquals("minecraft:stone@0", tile(POS).getTextures()[2]);
		assertEquals("minecraft:cobblestone@0", tile(POS).getTextures()[3]);
		assertTrue(rail.func_190926_b());
		// A second rail on the same flat is refused with PASS; the stack keeps its item and the
		// first rail stays.
		rail = platform(WOOD_RAIL, Blocks.field_150344_f, Blocks.field_150344_f);
		hold(rail);
		assertEquals(EnumActionResult.PASS, clickTop(POS));
		assertEquals(1, rail.func_190916_E());
		assertEquals(STONE_RAIL, getRail(tile(POS)));
	}

	@Test
	public void frameTorches()
	{
		place("stone_frame", POS);
		ItemStack torches = stack(Blocks.field_150478_aa, 0), glowstone = stack(Items.field_151114_aO, 0);
		torches.func_190920_e(2);
		glowstone.func_190920_e(2);
		// Each click uses one of two items: a torch goes onto the bare frame, then glowstone turns
		// that torch into the upgraded one.
		hold(torches);
		clickTop(POS);
		assertEquals(TORCH, getTorch(tile(POS)));
		assertEquals(1, torches.func_190916_E());
		hold(glowstone);
		clickTop(POS);
		assertEquals(TORCH_UPGRADE, getTorch(tile(POS)));
		assertEquals(1, glowstone.func_190916_E());
	}

	@Test
	public void placingPlatforms()
	{
		// Setting this angle on the player gives the WEST facing asserted below.
		player.field_70177_z = 90;
		ItemStack ramps = platform(METAL_RAMP, Blocks.field_150339_S, Blocks.field_150484_ah);
		ramps.func_190920_e(2);
		// hitZ .75 and .25 on the same top face give types 0 and 1, so where on the face the click
		// lands picks the ramp's type. The two placements use up both items.
		put(ramps, POS, .75F);
		put(ramps, NEXT_POS, .25F);
		assertEquals(METAL_RAMP, BlockPlatform.getEnumPlatform(world.func_180495_p(POS)));
		assertEquals(WEST, tile(POS).getFacing());
		assertEquals(0, getType(tile(POS)));
		assertEquals(1, getType(tile(NEXT_POS)));
		// Texture slots 0 and 1 follow the order of the materials passed to platform.
		assertEquals("minecraft:iron_block@0", tile(POS).getTextures()[0]);
		assertEquals("minecraft:diamond_block@0", tile(POS).getTextures()[1]);
		assertTrue(ramps.func_190926_b());
	}

	@Test
	public void platformTilesSaveAndLoad()
	{
		TileEntityPlatformRamp ramp = new TileEntityPlatformRamp();
		TileEntityPlatformFrame frame = new TileEntityPlatformFrame();
		// Slots 0 and 1 hold the platform's own materials. Setting the rail fills slots 2 and 3
		// with its materials, as the reloaded array shows.
		ramp.setTextures("minecraft:stone@0", "minecraft:planks@2");
		setRail(ramp, platform(STONE_RAIL, Blocks.field_150339_S, Blocks.field_150347_e));
		setType(ramp, 2);
		setAltSupport(ramp, 1);
		ramp.setFacing(EAST);
		setTorch(frame, REDSTONE_UPGRADE);
		ramp = reload(ramp, new TileEntityPlatformRamp());
		assertEquals("[minecraft:stone@0, minecraft:planks@2, minecraft:iron_block@0, minecraft:cobblestone@0]", Arrays.toString(ramp.getTextures()));
		assertEquals(STONE_RAIL, getRail(ramp));
		assertEquals(2, getType(ramp));
		assertEquals(1, getAltSupport(ramp));
		assertEquals(EAST, ramp.getFacing());
		assertEquals(REDSTONE_UPGRADE, getTorch(reload(frame, new TileEntityPlatformFrame())));
	}

	// @meta, non-number after @, [*] stops at the first gap, [a-b] skips gaps, reversed range, ore:
	@Test
	public void ruleConfigEntryParsing()
	{
		// Worked through: wj1@2 allows only meta 2 of wj1. wj0@x adds nothing. [3-4] passes over
		// the missing wj3 and adds wj4. [2-1] adds neither wj1 at meta 3 nor wj2. The stone entry
		// [*] counts up from wj0 and stops at the missing wj3, so wj0 to wj2 count at any meta
		// (wj2@5 passes) but wj4 does not. The ORE: entry matches the last item checked by its ore
		// name.
		configure(new String[] { "testmod:wj1@2", "testmod:wj0@x", "testmod:wj[3-4]", "testmod:wj[2-1]" }, new String[] { "testmod:wj[*]", "ORE:gemDiamond" });
		assertTrue(isPlanks(stack(TEST_ITEMS[1], 2)));
		assertFalse(isPlanks(stack(TEST_ITEMS[1], 3)));
		assertFalse(isPlanks(stack(TEST_ITEMS[0], 0)));
		assertTrue(isPlanks(stack(TEST_ITEMS[4], 0)));
		assertFalse(isPlanks(stack(TEST_ITEMS[2], 0)));
		assertTrue(isStone(stack(TEST_ITEMS[2], 5)));
		assertFalse(isStone(stack(TEST_ITEMS[4], 0)));
		assertTrue(isStone(stack(Items.field_151045_i, 0)));
	}

	// Rails refused only where a rail already sits; flats cycle 1, 10, 0; the PlatFormer ignores the sneaking wrench; unknown kinds refused quietly
	@Test
	public void ruleEventHandlerRailAndSneak()
	{
		place("stone_frame", POS);
		place("stone_flat", NEXT_POS);
		setRail(tile(NEXT_POS), platform(STONE_RAIL, Blocks.field_150348_b, Blocks.field_150348_b));
		hold(platform(WOOD_RAIL, Blocks.field_150344_f, Blocks.field_150344_f));
		// Posting the event straight to the bus tests the mod's handler alone; false means it did
		// not cancel. Here a wood rail on a frame, and a flat stack on a flat that already has a
		// rail, both go through.
		assertFalse(EVENT_BUS.post(new RightClickBlock(player, EnumHand.MAIN_HAND, POS, UP, null)));
		hold(Platforms.getCustomItemStack("stone_flat"));
		assertFalse(EVENT_BUS.post(new RightClickBlock(player, EnumHand.MAIN_HAND, NEXT_POS, UP, null)));
		BlockPos platformerPos = new BlockPos(6, 5, 0);
		place("platformer", platformerPos);
		hold(stack(Values.itemWrench, 0));
		player.func_70095_a(true);
		clickTop(NEXT_POS);
		assertEquals(10, getType(tile(NEXT_POS)));
		clickTop(NEXT_POS);
		assertEquals(0, getType(tile(NEXT_POS)));
		// The sneaking wrench leaves the PlatFormer at type 0, and no container is open
		// afterwards, so the click neither changed it nor opened its screen.
		clickTop(platformerPos);
		assertEquals(0, ((TileEntityPlatFormer) world.func_175625_s(platformerPos)).platformType);
		assertNull(player.field_71070_bA);
	}

	// A frame has no rail, type or alt support; a flat no torch or alt support; a rise no rail
	@Test
	public void ruleTileHelperWithoutFeature()
	{
		TileEntityPlatformFrame frame = new TileEntityPlatformFrame();
		TileEntityPlatformFlat flat = new TileEntityPlatformFlat();
		ItemStack rail = platform(STONE_RAIL, Blocks.field_150348_b, Blocks.field_150348_b);
		// The helpers report false or a neutral value, rather than throwing, when a tile lacks the
		// feature: setType leaves -1 and setAltSupport leaves 0.
		assertFalse(setRail(frame, rail));
		assertFalse(setRail(new TileEntityPlatformRise(), rail));
		assertNull(getRail(frame));
		assertFalse(removeRail(flat));
		// Even on a flat, which does take rails, the named stone_rail stack from
		// getCustomItemStack and a flat stack are refused.
		assertFalse(setRail(flat, Platforms.getCustomItemStack("stone_rail")));
		assertFalse(setRail(flat, platform(STONE_FLAT, Blocks.field_150348_b, Blocks.field_150348_b)));
		assertFalse(setTorch(flat, TORCH));
		assertNull(getTorch(flat));
		assertFalse(removeTorch(frame));
		setType(frame, 1);
		assertEquals(-1, getType(frame));
		setAltSupport(flat, 1);
		assertEquals(0, getAltSupport(flat));
		// Nothing was placed at POS in this test, so the lookup gives null.
		assertNull(getPlatformTile(world, POS));
	}

	// railType -1 without a rail (and loading it removes one), MATERIAL + TYPE with one (a rise here)
	@Test
	public void ruleRailSaving()
	{
		TileEntityPlatformFlat bare = new TileEntityPlatformFlat(), railed = new TileEntityPlatformFlat();
		setRail(railed, platform(METAL_RISE, Blocks.field_150339_S, Blocks.field_150339_S));
		// A bare flat saves -1; a METAL_RISE rail saves 24, and reload turns 24 back into
		// METAL_RISE.
		assertEquals(-1, bare.func_189515_b(new NBTTagCompound()).func_74771_c("railType"));
		assertEquals(24, railed.func_189515_b(new NBTTagCompound()).func_74771_c("railType"));
		assertEquals(METAL_RISE, reload(railed, new TileEntityPlatformFlat()).getRail());
		// Reading the bare tile's data over the railed tile clears its rail and empties texture
		// slot 2, so loading replaces the rail state instead of merging with it.
		reload(bare, railed);
		assertFalse(railed.hasRail());
		assertEquals("", railed.getTextures()[2]);
	}
}
