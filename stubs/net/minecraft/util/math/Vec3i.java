// Stand-in for Minecraft 1.12's net.minecraft.util.math.Vec3i: only the members this mod calls.
package net.minecraft.util.math;

public class Vec3i
{
	private final int x;
	private final int y;
	private final int z;

	public Vec3i(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int func_177958_n()
	{
		return this.x;
	}

	public int func_177956_o()
	{
		return this.y;
	}

	public int func_177952_p()
	{
		return this.z;
	}

	@Override
	public boolean equals(Object other)
	{
		if (!(other instanceof Vec3i))
			return false;

		Vec3i vec = (Vec3i) other;
		return this.x == vec.x && this.y == vec.y && this.z == vec.z;
	}

	@Override
	public int hashCode()
	{
		return (this.y + this.z * 31) * 31 + this.x;
	}
}
