/*
 * Sets up a world, a player and a loaded mod for the tests, and acts as that player. start() loads
 * the mod by class name, makes a new world and a player in it, and assigns both to fields of the
 * Minecraft client instance with its screen field cleared. hold, rightClick, place and click all
 * read the static world and player, so start() must run before them. Each start() replaces
 * whatever an earlier test left behind.
 */
package dallelin.platforms;

import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

/**
 * The host for the tests: the mod loaded once through the stand-in's Loader, a fresh world and the client's player.
 */
public class Host
{
	public static World world;
	public static EntityPlayerSP player;

	public static void start()
	{
		Loader.load("dallelin.platforms.Platforms");
		world = new World();
		player = new EntityPlayerSP(world);
		Minecraft.func_71410_x().field_71441_e = world;
		Minecraft.func_71410_x().field_71439_g = player;
		// Clearing this matters because PlatFormerTest reads this field after a right-click to get
		// the screen that click opened; a screen left over from an earlier test would be read
		// instead.
		Minecraft.func_71410_x().field_71462_r = null;
	}

	public static void hold(ItemStack stack)
	{
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
	}

	// The host's right-click on a face of a block with what the main hand holds
	public static EnumActionResult rightClick(BlockPos pos, EnumFacing face, float hitX, float hitY, float hitZ)
	{
		// A new manager is made for every click, so no state carries over between clicks. The
		// returned result lets tests check PASS when the mod refuses a click, as WorldTest.rails
		// does.
		return new PlayerInteractionManager().func_187251_a(player, world, player.func_184614_ca(), EnumHand.MAIN_HAND, pos, face, hitX, hitY, hitZ);
	}

	// Places the named stack on a stone block below pos, clicking its top at (0.25, 0.25)
	public static void place(String name, BlockPos pos)
	{
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		hold(Platforms.getCustomItemStack(name));
		// Clicking the top face of the block below aims the placement at pos itself; WorldTest.put
		// does the same but lets the caller choose hitZ.
		rightClick(pos.func_177977_b(), EnumFacing.UP, 0.25F, 1F, 0.25F);
	}

	// A left click on the button, as the screen gets it from the mouse
	public static void click(GuiScreen screen, GuiButton button) throws Exception
	{
		// The screen's mouse handler is reached by reflection, with setAccessible so the call
		// works whatever its access. The click point is one past the button's top-left corner, so
		// it falls inside the button's area, and 0 is the left mouse button.
		Method mouseClicked = GuiScreen.class.getDeclaredMethod("func_73864_a", int.class, int.class, int.class);
		mouseClicked.setAccessible(true);
		mouseClicked.invoke(screen, button.field_146128_h + 1, button.field_146129_i + 1, 0);
	}
}
