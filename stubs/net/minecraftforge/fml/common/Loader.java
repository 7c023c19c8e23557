// Stand-in for Forge 1.12's net.minecraftforge.fml.common.Loader: starts a mod on the client side as Forge does, and prints what the host then holds.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class Loader
{
	// Loaded mod objects by class name
	private static final Map<String, Object> mods = new HashMap<String, Object>();

	public static void main(String[] args)
	{
		// Forge's Loader has no main method; this one loads a single mod and prints what the
		// registries, tile map, entity registry, network registry and event bus then hold.
		Object mod = load(args.length > 0 ? args[0] : "dallelin.platforms.Platforms");
		System.out.println("Loaded " + mod.getClass().getName());
		print("Blocks", ForgeRegistries.BLOCKS.getValues().stream().map(Block::getRegistryName));
		print("Items", ForgeRegistries.ITEMS.getValues().stream().map(Item::getRegistryName));
		print("Tile entities", TileEntity.field_190562_f.keySet().stream());
		print("Mod entities", EntityRegistry.getEntities().keySet().stream());
		print("GUI handler", Stream.of(NetworkRegistry.INSTANCE.getGuiHandler(mod)).map(handler -> handler == null ? "none" : handler.getClass().getName()));
		print("Network channels", NetworkRegistry.INSTANCE.getChannels().keySet().stream());
		print("Event handlers", MinecraftForge.EVENT_BUS.getListeners().stream().map(listener -> listener instanceof Class ? ((Class<?>) listener).getName() + " (static)" : listener.getClass().getName()));
	}

	// Loads the mod once, in Forge 1.12's order, and gives its object
	public static synchronized Object load(String modClassName)
	{
		if (mods.containsKey(modClassName))
			return mods.get(modClassName);

		try
		{
			// Vanilla content is registered before any mod, as Bootstrap does
			Class.forName("net.minecraft.init.Blocks");
			Class.forName("net.minecraft.init.Items");

			Class<?> modClass = Class.forName(modClassName);
			List<Class<?>> classes = new ArrayList<Class<?>>();

			// The mod's own classes, found on the class path as Forge's scan finds them
			for (String path : findResources(modClass.getPackage().getName().replace('.', '/')))
				if (path.endsWith(".class"))
					try
					{
						classes.add(Class.forName(path.substring(0, path.length() - 6).replace('/', '.'), false, Loader.class.getClassLoader()));
					}
					catch (LinkageError e)
					{
						// Not loadable here, so skipped
					}

			for (Class<?> c : classes)
				if (c.isAnnotationPresent(Mod.EventBusSubscriber.class))
					MinecraftForge.EVENT_BUS.register(c);

			Object mod = modClass.getDeclaredConstructor().newInstance();

			// Only clientSide is read, so this always starts the client proxy, while Forge picks
			// serverSide on a dedicated server.
			for (Field field : staticFields(classes, SidedProxy.class))
				field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).getDeclaredConstructor().newInstance());

			// The annotation's value is ignored, so every such field gets this mod, while Forge
			// puts there the mod whose id the value names.
			for (Field field : staticFields(classes, Mod.Instance.class))
				field.set(null, mod);

			fire(mod, new FMLPreInitializationEvent(modClass.getAnnotation(Mod.class).modid()));
			MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Block>(ForgeRegistries.BLOCKS));
			fillObjectHolders(classes);
			MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Item>(ForgeRegistries.ITEMS));
			fillObjectHolders(classes);
			MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
			fire(mod, new FMLInitializationEvent());
			fire(mod, new FMLPostInitializationEvent());

			mods.put(modClassName, mod);
			return mod;
		}
		catch (Exception e)
		{
			throw new RuntimeException("Loading " + modClassName + " failed", e instanceof InvocationTargetException ? e.getCause() : e);
		}
	}

	// Paths of every file under dir, in the class path's directories and jars
	public static List<String> findResources(String dir) throws Exception
	{
		List<String> found = new ArrayList<String>();

		for (URL url : Collections.list(Loader.class.getClassLoader().getResources(dir)))
			if (url.getProtocol().equals("jar"))
				found.addAll(((JarURLConnection) url.openConnection()).getJarFile().stream().filter(entry -> !entry.isDirectory() && entry.getName().startsWith(dir + "/")).map(entry -> entry.getName()).collect(Collectors.toList()));
			else
			{
				Path root = Paths.get(url.toURI());

				try (Stream<Path> files = Files.walk(root))
				{
					found.addAll(files.filter(Files::isRegularFile).map(file -> dir + "/" + root.relativize(file).toString().replace(File.separatorChar, '/')).collect(Collectors.toList()));
				}
			}

		return found;
	}

	private static List<Field> staticFields(List<Class<?>> classes, Class<? extends Annotation> annotation)
	{
		List<Field> fields = new ArrayList<Field>();

		for (Class<?> c : classes)
			for (Field field : c.getDeclaredFields())
				if (Modifier.isStatic(field.getModifiers()) && field.isAnnotationPresent(annotation))
				{
					field.setAccessible(true);
					fields.add(field);
				}

		return fields;
	}

	// Each holder gets what is registered under its name in the registry of its type, or null
	private static void fillObjectHolders(List<Class<?>> classes) throws IllegalAccessException
	{
		for (Field field : staticFields(classes, GameRegistry.ObjectHolder.class))
		{
			// Only Block and Item fields are filled, while Forge fills holders for every registry
			// type.
			IForgeRegistry<?> registry = Block.class.isAssignableFrom(field.getType()) ? ForgeRegistries.BLOCKS : Item.class.isAssignableFrom(field.getType()) ? ForgeRegistries.ITEMS : null;

			if (registry != null)
			{
				Object value = registry.getValue(new ResourceLocation(field.getAnnotation(GameRegistry.ObjectHolder.class).value()));
				field.set(null, field.getType().isInstance(value) ? value : null);
			}
		}
	}

	// Calls the mod's @Mod.EventHandler method for this lifecycle event
	private static void fire(Object mod, Object event) throws Exception
	{
		for (Method method : mod.getClass().getDeclaredMethods())
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterCount() == 1 && method.getParameterTypes()[0] == event.getClass())
			{
				method.setAccessible(true);
				method.invoke(mod, event);
			}
	}

	private static void print(String title, Stream<?> entries)
	{
		List<?> list = entries.collect(Collectors.toList());
		System.out.println(title + " (" + list.size() + "):");
		list.forEach(entry -> System.out.println("  " + entry));
	}
}
