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

public class ClientJobsTest
{
	private static final BlockPos P = new BlockPos(0, 1, 0);

	@Before
	public void start()
	{
		Host.start();
		EntityPlayerSP p = Host.player;
		p.field_70165_t = p.field_70142_S = .5;
		p.field_70163_u = p.field_70137_T = 2;
		p.field_70161_v = p.field_70136_U = -1.5;
		p.field_70125_A = (float)Math.toDegrees(Math.atan2(1.53, 2));
	}

	private static boolean drawn(ItemStack m, ItemStack o, double lo, double hi)
	{
		Host.hold(m);
		Host.player.func_184611_a(EnumHand.OFF_HAND, o);
		List<double[]> v = Tessellator.func_178181_a().func_178180_c().vertices;
		v.clear();
		MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(.5F));
		boolean r = !v.isEmpty();
		for (double[] d : v)
			r &= d[0] >= -.5 && d[0] <= .5 && d[2] >= 1.5 && d[2] <= 2.5 && d[1] >= lo - 1 && d[1] <= hi - 1;
		return r;
	}

	// Job 14: wrench action, part outline and torch preview on the looked-at block, nothing without a wrench
	@Test
	public void job14PlacementOverlay()
	{
		ItemStack w = new ItemStack(Values.itemWrench), f = getCustomItemStack("wood_flat");
		Host.place("wood_flat", P);
		assertTrue(drawn(w, ItemStack.field_190927_a, .12, .13));
		assertTrue(drawn(f, w, .87, 1.13));
		assertFalse(drawn(f, ItemStack.field_190927_a, -9, 9));
		Host.world.func_175656_a(P, Blocks.field_150350_a.func_176223_P());
		Host.place("wood_frame", P);
		assertTrue(drawn(new ItemStack(Blocks.field_150478_aa), w, .43, .65));
	}

	private static String sound(SoundEvent e, BlockPos p)
	{
		PlaySoundEvent ev = new PlaySoundEvent(new PositionedSoundRecord(e, SoundCategory.BLOCKS, 1, 1, p.func_177958_n() + .5F, p.func_177956_o() + .5F, p.func_177952_p() + .5F));
		MinecraftForge.EVENT_BUS.post(ev);
		return ev.getResultSound().func_147650_b().func_110623_a();
	}

	// Job 15: place and step sounds on a platform become its material's break sound, elsewhere unchanged
	@Test
	public void job15Sounds()
	{
		BlockPos m = new BlockPos(3, 1, 0);
		Host.place("wood_flat", P);
		Host.place("metal_ramp", m);
		assertEquals("block.wood.break", sound(field_185851_d.func_185841_e(), P));
		assertEquals("block.metal.break", sound(field_185851_d.func_185844_d(), m));
		assertEquals("block.stone.place", sound(field_185851_d.func_185841_e(), P.func_177977_b()));
	}

	// Job 16: block and item tints come from the texture materials' item colours
	@Test
	public void job16Tints()
	{
		Minecraft mc = Minecraft.func_71410_x();
		mc.getItemColors().func_186730_a((s, i) -> i == 1 ? 0x123456 : 0, Item.func_150898_a(Blocks.field_150484_ah));
		ItemStack s = getCustomItemStack("wood_flat");
		NBTTagCompound t = new NBTTagCompound();
		t.func_74778_a("texture1", "minecraft:stone@0");
		t.func_74778_a("texture2", "minecraft:diamond_block@0");
		s.func_77982_d(t);
		ItemStack c = s.func_77946_l();
		Host.world.func_175656_a(P.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		Host.hold(s);
		Host.rightClick(P.func_177977_b(), EnumFacing.UP, .25F, 1F, .25F);
		IBlockState b = Host.world.func_180495_p(P);
		assertEquals(-1, mc.func_184125_al().func_186724_a(b, Host.world, P, 1));
		assertEquals(0x123456, mc.func_184125_al().func_186724_a(b, Host.world, P, 2));
		assertEquals(-1, mc.getItemColors().func_186728_a(c, 1));
		assertEquals(0x123456, mc.getItemColors().func_186728_a(c, 2));
	}
}
