// Stand-in for Minecraft 1.12's net.minecraft.util.math.AxisAlignedBB: only the members this mod calls.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class AxisAlignedBB
{
	public final double field_72340_a;
	public final double field_72338_b;
	public final double field_72339_c;
	public final double field_72336_d;
	public final double field_72337_e;
	public final double field_72334_f;

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		this.field_72340_a = Math.min(x1, x2);
		this.field_72338_b = Math.min(y1, y2);
		this.field_72339_c = Math.min(z1, z2);
		this.field_72336_d = Math.max(x1, x2);
		this.field_72337_e = Math.max(y1, y2);
		this.field_72334_f = Math.max(z1, z2);
	}

	// The block's full cube
	public AxisAlignedBB(BlockPos pos)
	{
		this(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
	}

	// 1.12's expand: each value moves only the side it points to
	public AxisAlignedBB func_72321_a(double x, double y, double z)
	{
		return new AxisAlignedBB(this.field_72340_a + Math.min(x, 0), this.field_72338_b + Math.min(y, 0), this.field_72339_c + Math.min(z, 0),
				this.field_72336_d + Math.max(x, 0), this.field_72337_e + Math.max(y, 0), this.field_72334_f + Math.max(z, 0));
	}

	// Where the segment from start to end first crosses a face of the box, or null
	public RayTraceResult func_72327_a(Vec3d start, Vec3d end)
	{
		// Axes in EnumFacing's order (y, z, x), so face index i lies on axis i / 2, its low side when i is even
		double[] min = { this.field_72338_b, this.field_72339_c, this.field_72340_a };
		double[] max = { this.field_72337_e, this.field_72334_f, this.field_72336_d };
		double[] from = { start.field_72448_b, start.field_72449_c, start.field_72450_a };
		double[] step = { end.field_72448_b - from[0], end.field_72449_c - from[1], end.field_72450_a - from[2] };
		RayTraceResult hit = null;
		double nearest = 2;

		for (EnumFacing face : EnumFacing.values())
		{
			int axis = face.func_176745_a() / 2;
			double plane = face.func_176745_a() % 2 == 0 ? min[axis] : max[axis];
			double t = (plane - from[axis]) / step[axis];
			double[] point = { from[0] + step[0] * t, from[1] + step[1] * t, from[2] + step[2] * t };
			point[axis] = plane;
			// A segment parallel to the plane gives an infinite or NaN t and fails here
			boolean onFace = t >= 0 && t <= 1 && t < nearest;

			for (int i = 0; i < 3; ++i)
				onFace &= i == axis || point[i] >= min[i] && point[i] <= max[i];

			if (onFace)
			{
				nearest = t;
				hit = new RayTraceResult(new Vec3d(point[2], point[0], point[1]), face);
			}
		}

		return hit;
	}
}
