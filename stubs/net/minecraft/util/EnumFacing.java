// Stand-in for Minecraft 1.12's net.minecraft.util.EnumFacing: only the members this mod calls.
package net.minecraft.util;

import java.util.Locale;

public enum EnumFacing implements IStringSerializable
{
	DOWN(-1, Axis.Y, 0, -1, 0),
	UP(-1, Axis.Y, 0, 1, 0),
	NORTH(2, Axis.Z, 0, 0, -1),
	SOUTH(0, Axis.Z, 0, 0, 1),
	WEST(1, Axis.X, -1, 0, 0),
	EAST(3, Axis.X, 1, 0, 0);

	// By horizontal index
	private static final EnumFacing[] HORIZONTALS = { SOUTH, WEST, NORTH, EAST };
	private final int horizontalIndex;
	private final Axis axis;
	private final int offsetX;
	private final int offsetY;
	private final int offsetZ;

	EnumFacing(int horizontalIndex, Axis axis, int offsetX, int offsetY, int offsetZ)
	{
		this.horizontalIndex = horizontalIndex;
		this.axis = axis;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.offsetZ = offsetZ;
	}

	public int func_176745_a()
	{
		return ordinal();
	}

	// -1 for up and down
	public int func_176736_b()
	{
		return this.horizontalIndex;
	}

	public Axis func_176740_k()
	{
		return this.axis;
	}

	public AxisDirection func_176743_c()
	{
		return this.offsetX + this.offsetY + this.offsetZ > 0 ? AxisDirection.POSITIVE : AxisDirection.NEGATIVE;
	}

	// A quarter turn clockwise seen from above: north, east, south, west
	public EnumFacing func_176746_e()
	{
		if (this.axis == Axis.Y)
			throw new IllegalStateException("Unable to get Y-rotated facing of " + this);

		return HORIZONTALS[(this.horizontalIndex + 1) & 3];
	}

	public int func_82601_c()
	{
		return this.offsetX;
	}

	public int func_96559_d()
	{
		return this.offsetY;
	}

	public int func_82599_e()
	{
		return this.offsetZ;
	}

	public static EnumFacing func_82600_a(int index)
	{
		return values()[Math.abs(index % 6)];
	}

	public static EnumFacing func_176731_b(int horizontalIndex)
	{
		return HORIZONTALS[Math.abs(horizontalIndex % 4)];
	}

	@Override
	public String func_176610_l()
	{
		return name().toLowerCase(Locale.ROOT);
	}

	@Override
	public String toString()
	{
		return func_176610_l();
	}

	/**
	 * These print their constant names, unlike Minecraft's, whose axes print as x, y and z and
	 * whose directions print as a description.
	 */
	public enum Axis
	{
		X, Y, Z
	}

	public enum AxisDirection
	{
		POSITIVE, NEGATIVE
	}
}
