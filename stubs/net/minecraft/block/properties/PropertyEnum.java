// Stand-in for Minecraft 1.12's net.minecraft.block.properties.PropertyEnum: only the members this mod calls.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> implements IProperty<T>
{
	private final String name;
	private final List<T> allowedValues;

	protected PropertyEnum(String name, Collection<T> allowedValues)
	{
		this.name = name;
		this.allowedValues = new ArrayList<T>(allowedValues);
	}

	// The values in the order given
	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177707_a(String name, Class<T> clazz, Collection<T> values)
	{
		// clazz is ignored and duplicate names aren't rejected, unlike Minecraft's PropertyEnum.
		return new PropertyEnum<T>(name, values);
	}

	@Override
	public String func_177701_a()
	{
		return this.name;
	}

	@Override
	public Collection<T> func_177700_c()
	{
		return this.allowedValues;
	}
}
