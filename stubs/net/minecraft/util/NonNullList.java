// Stand-in for Minecraft 1.12's net.minecraft.util.NonNullList: only the members this mod calls.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

// A list that refuses null elements
public class NonNullList<E> extends AbstractList<E>
{
	private final List<E> delegate;

	protected NonNullList(List<E> delegate)
	{
		this.delegate = delegate;
	}

	public static <E> NonNullList<E> func_191196_a()
	{
		return new NonNullList<E>(new ArrayList<E>());
	}

	// A fixed-size list, every element fill
	@SuppressWarnings("unchecked")
	public static <E> NonNullList<E> func_191197_a(int size, E fill)
	{
		Object[] elements = new Object[size];
		Arrays.fill(elements, Objects.requireNonNull(fill));
		// clear() is not overridden, so on a non-empty list of this kind it throws
		// UnsupportedOperationException, where Minecraft resets every element to fill.
		return new NonNullList<E>(Arrays.asList((E[]) elements));
	}

	@Override
	public E get(int index)
	{
		return this.delegate.get(index);
	}

	@Override
	public E set(int index, E element)
	{
		return this.delegate.set(index, Objects.requireNonNull(element));
	}

	@Override
	public void add(int index, E element)
	{
		this.delegate.add(index, Objects.requireNonNull(element));
	}

	@Override
	public E remove(int index)
	{
		return this.delegate.remove(index);
	}

	@Override
	public int size()
	{
		return this.delegate.size();
	}
}
