// Stand-in for Minecraft 1.12's net.minecraft.block.state.BlockStateContainer: only the members this mod calls.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;

// One state for every combination of the properties' values
public class BlockStateContainer
{
	private final Block block;
	private final Map<Map<IProperty<?>, Comparable<?>>, IBlockState> states = new LinkedHashMap<Map<IProperty<?>, Comparable<?>>, IBlockState>();

	/**
	 * No property is checked here, unlike Minecraft, which throws for a badly named property or
	 * one with fewer than two values; here a property with no values leaves no states at all.
	 */
	public BlockStateContainer(Block block, IProperty<?>... properties)
	{
		this.block = block;
		List<Map<IProperty<?>, Comparable<?>>> combinations = new ArrayList<Map<IProperty<?>, Comparable<?>>>();
		combinations.add(new HashMap<IProperty<?>, Comparable<?>>());

		for (IProperty<?> property : properties)
		{
			List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<Map<IProperty<?>, Comparable<?>>>();

			for (Map<IProperty<?>, Comparable<?>> combination : combinations)
				for (Comparable<?> value : property.func_177700_c())
				{
					Map<IProperty<?>, Comparable<?>> values = new HashMap<IProperty<?>, Comparable<?>>(combination);
					values.put(property, value);
					next.add(values);
				}

			combinations = next;
		}

		for (Map<IProperty<?>, Comparable<?>> values : combinations)
			this.states.put(values, new StateImplementation(values));
	}

	// The state with each property's first value
	public IBlockState func_177621_b()
	{
		return this.states.values().iterator().next();
	}

	public class StateImplementation implements IBlockState
	{
		private final Map<IProperty<?>, Comparable<?>> values;

		StateImplementation(Map<IProperty<?>, Comparable<?>> values)
		{
			this.values = values;
		}

		@Override
		public Block func_177230_c()
		{
			return block;
		}

		@Override
		public Material func_185904_a()
		{
			return block.func_149688_o(this);
		}

		@Override
		@SuppressWarnings("unchecked")
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property)
		{
			if (!this.values.containsKey(property))
				throw new IllegalArgumentException("Cannot get property " + property.func_177701_a() + " as it does not exist in " + this);

			return (T) this.values.get(property);
		}

		// The sibling state with that value; a property or value the block lacks throws
		@Override
		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value)
		{
			Map<IProperty<?>, Comparable<?>> changed = new HashMap<IProperty<?>, Comparable<?>>(this.values);
			changed.put(property, value);
			IBlockState state = states.get(changed);

			if (state == null)
				throw new IllegalArgumentException("Cannot set property " + property.func_177701_a() + " to " + value + " on " + this);

			return state;
		}

		@Override
		public String toString()
		{
			// Gives the registry name then the bare values, unlike Minecraft's
			// name[property=value,...] form.
			return block.getRegistryName() + "" + this.values.values();
		}
	}
}
