/*
 * Mod entry point that routes Forge's registry events to Registry.INSTANCE and runs the lifecycle
 * steps in order. Pre-init stores the logger and starts the proxy's rendering setup. Init finishes
 * registration, networking, proxy setup and integration. Post-init resolves the config block
 * lists, after the init stage of this and other mods has run. It also offers a logging helper and
 * a lookup into the named stack store in Values.
 */
package dallelin.platforms;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dallelin.platforms.client.render.RenderRegistry;
import dallelin.platforms.common.misc.ProxyCommon;
import dallelin.platforms.common.network.NetworkHandler;
import dallelin.platforms.modintegration.ModIntegration;

@Mod(
		modid = Platforms.MOD_ID,
		name = "Platforms",
		version = Values.version,
		dependencies = "required-after:shetiphiancore@[v3.5.0,)",
		updateJSON = Values.updateURL,
		acceptedMinecraftVersions = "[1.12]"
	)
@Mod.EventBusSubscriber
public class Platforms
{
	/**
	 * Forge fills this with ProxyClient on the client and ProxyCommon on a dedicated server, so
	 * proxy calls run side-specific code.
	 */
	@SidedProxy(clientSide = "dallelin.platforms.client.misc.ProxyClient", serverSide = "dallelin.platforms.common.misc.ProxyCommon")
	public static ProxyCommon proxy;
	/**
	 * Injected by Forge; this instance is the mod object passed to entity and GUI handler
	 * registration.
	 */
	@Mod.Instance(Platforms.MOD_ID)
	public static Platforms INSTANCE;
	/**
	 * Used as the prefix of every registry name, the config id and the object holder names in
	 * Values.
	 */
	public static final String MOD_ID = "platforms";

	@SubscribeEvent
	public static void registerBlocks(RegistryEvent.Register<Block> event)
	{
		Registry.INSTANCE.registerBlocks(event.getRegistry());
	}

	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event)
	{
		// The item block is registered before the wrench within the same item registry event.
		Registry.INSTANCE.registerItemBlocks(event.getRegistry());
		Registry.INSTANCE.registerItems(event.getRegistry());
	}

	/**
	 * Client-only, since model registration does not exist on a dedicated server.
	 */
	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public static void registerModels(ModelRegistryEvent event) throws Exception
	{
		RenderRegistry.renderingPreInt();
	}

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// Values.logPlatforms stays null until this runs, so errorPropertyNotFound must not be
		// called earlier.
		Values.logPlatforms = event.getModLog();
		proxy.renderingPreInt();
	}

	@Mod.EventHandler
	public void load(FMLInitializationEvent event)
	{
		// Runs at init, after the registry events, so the Values object holders used for the tab
		// icon and named stacks are already filled.
		Registry.INSTANCE.doRegistration();
		NetworkHandler.initialise();
		proxy.renderingInt();
		proxy.registerEventHandlers();
		// The proxy object serves as the GUI handler for this mod.
		NetworkRegistry.INSTANCE.registerGuiHandler(this, proxy);
		new ModIntegration().load();
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
		Configuration.EventHandler.process();
	}

	/** Outputs an error in the log, indicating that an attempt to return information from a BlockState failed */
	public static void errorPropertyNotFound(String property, String returning, String state)
	{
		Values.logPlatforms.error("PropertyEnum '" + property + "' not found in provided BlockState, returning '" + returning + "'. Provided BlockState: " + state);
	}

	/** Returns a registered custom itemstack by name */
	public static ItemStack getCustomItemStack(String name, int... amount)
	{
		// Names come from Registry.registerCustomItemStacks, so lookups only succeed after init;
		// amount is passed straight to CustomStackMapper.
		return Values.stacks.get(name, amount);
	}
}
