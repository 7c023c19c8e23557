// Stand-in for Minecraft 1.12's net.minecraft.client.resources.I18n: English texts from every assets/<domain>/lang/en_us.lang on the class path.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

import net.minecraftforge.fml.common.Loader;

public class I18n
{
	private static Map<String, String> texts;

	// The text for key with the arguments filled in; an unknown key gives the key
	public static String func_135052_a(String key, Object... args)
	{
		String text = texts().containsKey(key) ? texts().get(key) : key;

		try
		{
			return String.format(text, args);
		}
		catch (IllegalFormatException e)
		{
			return "Format error: " + text;
		}
	}

	private static synchronized Map<String, String> texts()
	{
		if (texts == null)
			try
			{
				Map<String, String> read = new HashMap<String, String>();

				for (String path : Loader.findResources("assets"))
					if (path.matches("assets/[^/]+/lang/en_us\\.lang"))
						try (BufferedReader reader = new BufferedReader(new InputStreamReader(I18n.class.getClassLoader().getResourceAsStream(path), StandardCharsets.UTF_8)))
						{
							String line;

							// key=value lines; # starts a comment. Number formats become %s, as vanilla's Locale does.
							while ((line = reader.readLine()) != null)
								if (!line.isEmpty() && line.charAt(0) != '#' && line.contains("="))
									read.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1).replaceAll("%(\\d+\\$)?[\\d.]*[df]", "%$1s"));
						}

				texts = read;
			}
			catch (Exception e)
			{
				throw new RuntimeException("Could not read the lang files", e);
			}

		return texts;
	}
}
