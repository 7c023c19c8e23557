// Replaces the core library's dallelin.core.client.Localization: a small working version written from its callers.
package dallelin.core.client;

import net.minecraft.client.resources.I18n;

public class Localization
{
	public static String get(String key)
	{
		return I18n.func_135052_a(key);
	}
}
