// Stand-in for Minecraft 1.12's net.minecraft.nbt.NBTTagCompound: only the members this mod calls.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

// Typed values by key; a missing key, or one holding another type, reads as 0, "" or empty
public class NBTTagCompound extends NBTBase
{
	private final Map<String, Object> tags = new HashMap<String, Object>();

	public boolean func_74764_b(String key)
	{
		return this.tags.containsKey(key);
	}

	public void func_74774_a(String key, byte value)
	{
		this.tags.put(key, value);
	}

	public void func_74777_a(String key, short value)
	{
		this.tags.put(key, value);
	}

	public void func_74768_a(String key, int value)
	{
		this.tags.put(key, value);
	}

	public void func_74778_a(String key, String value)
	{
		this.tags.put(key, value);
	}

	public void func_74773_a(String key, byte[] value)
	{
		this.tags.put(key, value);
	}

	public void func_74782_a(String key, NBTBase value)
	{
		this.tags.put(key, value);
	}

	public byte func_74771_c(String key)
	{
		return get(key, Number.class, 0).byteValue();
	}

	public short func_74765_d(String key)
	{
		return get(key, Number.class, 0).shortValue();
	}

	public int func_74762_e(String key)
	{
		return get(key, Number.class, 0).intValue();
	}

	public String func_74779_i(String key)
	{
		return get(key, String.class, "");
	}

	public byte[] func_74770_j(String key)
	{
		return get(key, byte[].class, new byte[0]);
	}

	public NBTTagCompound func_74775_l(String key)
	{
		return get(key, NBTTagCompound.class, new NBTTagCompound());
	}

	public NBTTagList func_150295_c(String key, int type)
	{
		// The type argument is ignored and any list under the key is returned, where Minecraft
		// gives an empty list when a non-empty list holds another tag type.
		return get(key, NBTTagList.class, new NBTTagList());
	}

	private <T> T get(String key, Class<T> type, T missing)
	{
		Object value = this.tags.get(key);
		return type.isInstance(value) ? type.cast(value) : missing;
	}

	@Override
	public NBTTagCompound func_74737_b()
	{
		NBTTagCompound copy = new NBTTagCompound();

		for (Map.Entry<String, Object> entry : this.tags.entrySet())
		{
			Object value = entry.getValue();
			copy.tags.put(entry.getKey(), value instanceof NBTBase ? ((NBTBase) value).func_74737_b() : value instanceof byte[] ? ((byte[]) value).clone() : value);
		}

		return copy;
	}

	// Same keys with values of the same type and content
	@Override
	public boolean equals(Object other)
	{
		if (!(other instanceof NBTTagCompound) || !this.tags.keySet().equals(((NBTTagCompound) other).tags.keySet()))
			return false;

		for (Map.Entry<String, Object> entry : this.tags.entrySet())
			if (!Objects.deepEquals(entry.getValue(), ((NBTTagCompound) other).tags.get(entry.getKey())))
				return false;

		return true;
	}

	@Override
	public int hashCode()
	{
		return this.tags.keySet().hashCode();
	}
}
