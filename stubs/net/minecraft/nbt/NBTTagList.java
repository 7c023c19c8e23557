// Stand-in for Minecraft 1.12's net.minecraft.nbt.NBTTagList: only the members this mod calls.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
	private final List<NBTBase> tags = new ArrayList<NBTBase>();

	public void func_74742_a(NBTBase tag)
	{
		// Tags of any type are added, while Minecraft refuses one whose type differs from the
		// list's.
		this.tags.add(tag);
	}

	public int func_74745_c()
	{
		return this.tags.size();
	}

	// An empty compound where the index holds none
	public NBTTagCompound func_150305_b(int index)
	{
		NBTBase tag = index >= 0 && index < this.tags.size() ? this.tags.get(index) : null;
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
	}

	@Override
	public NBTTagList func_74737_b()
	{
		NBTTagList copy = new NBTTagList();

		for (NBTBase tag : this.tags)
			copy.tags.add(tag.func_74737_b());

		return copy;
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof NBTTagList && this.tags.equals(((NBTTagList) other).tags);
	}

	@Override
	public int hashCode()
	{
		return this.tags.hashCode();
	}
}
