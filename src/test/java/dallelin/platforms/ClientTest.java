/*
 * Client tests driven through Host, which provides the game, world and player. start puts the
 * player before POS before every test. Each test places platforms, sets held items and posts
 * events, then checks what the mod's handlers produce: the placement overlay's vertices, the
 * sounds swapped on platforms, and block and item tints.
 */
package dallelin.platforms;

import static dallelin.platforms.Platforms.getCustomItemStack;
import static net.minecraft.block.SoundType.field_185851_d;
import static org.junit.Assert.*;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Before;
import org.junit.Test;

public class ClientTest
{
	private static final BlockPos POS = new BlockPos(0, 1, 0);

	@Before
	public void start()
	{
		Host.start();
		EntityPlayerSP player = Host.player;
		// Previous positions are set equal to the current ones, so interpolation at partial tick
		// .5 gives the same spot.
		player.field_70165_t = player.field_70142_S = .5;
		player.field_70163_u = player.field_70137_T = 2;
		player.field_70161_v = player.field_70136_U = -1.5;
		// The default yaw faces south, toward POS. The pitch tilts the view down by atan(1.53 /
		// 2), about 37 degrees.
		player.field_70125_A = (float) Math.toDegrees(Math.atan2(1.53, 2));
	}

	// True when something is drawn, and all of it lies on the block at POS between the two heights
	private static boolean drawn(ItemStack mainHand, ItemStack offHand, double low, double high)
	{
		Host.hold(mainHand);
		Host.player.func_184611_a(EnumHand.OFF_HAND, offHand);
		// Vertices are relative to the player's position (0.5, 2, -1.5), so the block at POS spans
		// x -0.5..0.5, z 1.5..2.5 and y -1..0. That is why low and high are heights within the
		// block, offset by -1.
		List<double[]> vertices = Tessellator.func_178181_a().func_178180_c().vertices;
		vertices.clear();
		MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(.5F));
		// With no vertices the result is false, so an empty draw never passes.
		boolean inside = !vertices.isEmpty();
		for (double[] vertex : vertices)
			inside &= vertex[0] >= -.5 && vertex[0] <= .5 && vertex[2] >= 1.5 && vertex[2] <= 2.5 && vertex[1] >= low - 1 && vertex[1] <= high - 1;
		return inside;
	}

	// Wrench action, part outline and torch preview on the looked-at block, nothing without a wrench
	@Test
	public void placementOverlay()
	{
		ItemStack wrench = new ItemStack(Values.itemWrench), flat = getCustomItemStack("wood_flat");
		Host.place("wood_flat", POS);
		// A wrench alone draws only between heights .12 and .13.
		assertTrue(drawn(wrench, ItemStack.field_190927_a, .12, .13));
		// A flat with the wrench in the off hand draws from .87 to 1.13, reaching above the block.
		assertTrue(drawn(flat, wrench, .87, 1.13));
		// The bounds -9..9 hold any height, so false here means nothing was drawn.
		assertFalse(drawn(flat, ItemStack.field_190927_a, -9, 9));
		// The flat is cleared to air before the frame is placed at the same spot.
		Host.world.func_175656_a(POS, Blocks.field_150350_a.func_176223_P());
		Host.place("wood_frame", POS);
		assertTrue(drawn(new ItemStack(Blocks.field_150478_aa), wrench, .43, .65));
	}

	// The sound the game plays for the event at the block's centre
	private static String sound(SoundEvent sound, BlockPos pos)
	{
		// The sound is centred on the block, so the handler can find the platform at that
		// position.
		PlaySoundEvent event = new PlaySoundEvent(new PositionedSoundRecord(sound, SoundCategory.BLOCKS, 1, 1, pos.func_177958_n() + .5F, pos.func_177956_o() + .5F, pos.func_177952_p() + .5F));
		MinecraftForge.EVENT_BUS.post(event);
		return event.getResultSound().func_147650_b().func_110623_a();
	}

	// Place and step sounds on a platform become its material's break sound, elsewhere unchanged
	@Test
	public void sounds()
	{
		BlockPos metalPos = new BlockPos(3, 1, 0);
		Host.place("wood_flat", POS);
		Host.place("metal_ramp", metalPos);
		assertEquals("block.wood.break", sound(field_185851_d.func_185841_e(), POS));
		assertEquals("block.metal.break", sound(field_185851_d.func_185844_d(), metalPos));
		// The same place sound stays unchanged one block below, where there is no platform.
		assertEquals("block.stone.place", sound(field_185851_d.func_185841_e(), POS.func_177977_b()));
	}

	// Block and item tints come from the texture materials' item colours
	@Test
	public void tints()
	{
		Minecraft mc = Minecraft.func_71410_x();
		// The diamond block item answers 0x123456 for tint index 1, and stone has no handler.
		mc.getItemColors().func_186730_a((stack, tintIndex) -> tintIndex == 1 ? 0x123456 : 0, Item.func_150898_a(Blocks.field_150484_ah));
		ItemStack flat = getCustomItemStack("wood_flat");
		NBTTagCompound textures = new NBTTagCompound();
		textures.func_74778_a("texture1", "minecraft:stone@0");
		textures.func_74778_a("texture2", "minecraft:diamond_block@0");
		flat.func_77982_d(textures);
		// Copied before placement, which may use up the held stack.
		ItemStack item = flat.func_77946_l();
		// Stone below gives a solid top face to click at (.25, 1, .25).
		Host.world.func_175656_a(POS.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		Host.hold(flat);
		Host.rightClick(POS.func_177977_b(), EnumFacing.UP, .25F, 1F, .25F);
		IBlockState state = Host.world.func_180495_p(POS);
		// texture1 is stone, with no colour, so it gives -1. texture2 is the diamond block, which
		// gives 0x123456, for the placed block and the item alike.
		assertEquals(-1, mc.func_184125_al().func_186724_a(state, Host.world, POS, 1));
		assertEquals(0x123456, mc.func_184125_al().func_186724_a(state, Host.world, POS, 2));
		assertEquals(-1, mc.getItemColors().func_186728_a(item, 1));
		assertEquals(0x123456, mc.getItemColors().func_186728_a(item, 2));
	}
}
