// Stand-in for Minecraft 1.12's net.minecraft.util.ResourceLocation: only the members this mod calls.
package net.minecraft.util;

import java.util.Locale;

public class ResourceLocation
{
	private final String domain;
	private final String path;

	// "domain:path"; without a domain it is minecraft
	public ResourceLocation(String name)
	{
		// A one-letter domain such as "a:b" is kept here, where Minecraft 1.12 falls back to
		// minecraft for it.
		this(name.indexOf(':') > 0 ? name.substring(0, name.indexOf(':')) : "minecraft", name.substring(name.indexOf(':') + 1));
	}

	public ResourceLocation(String domain, String path)
	{
		this.domain = domain.toLowerCase(Locale.ROOT);
		this.path = path.toLowerCase(Locale.ROOT);
	}

	public String func_110623_a()
	{
		return this.path;
	}

	@Override
	public String toString()
	{
		return this.domain + ":" + this.path;
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof ResourceLocation && toString().equals(other.toString());
	}

	@Override
	public int hashCode()
	{
		return toString().hashCode();
	}
}
