// Stand-in for Minecraft 1.12's net.minecraft.util.math.Vec3d: only the members this mod calls.
package net.minecraft.util.math;

/**
 * Unlike vanilla, this stub has no equals or hashCode, so two vectors with equal coordinates still
 * compare unequal.
 */
public class Vec3d
{
	public final double field_72450_a;
	public final double field_72448_b;
	public final double field_72449_c;

	public Vec3d(double x, double y, double z)
	{
		this.field_72450_a = x;
		this.field_72448_b = y;
		this.field_72449_c = z;
	}

	public Vec3d func_72441_c(double x, double y, double z)
	{
		return new Vec3d(this.field_72450_a + x, this.field_72448_b + y, this.field_72449_c + z);
	}

	public Vec3d func_186678_a(double factor)
	{
		return new Vec3d(this.field_72450_a * factor, this.field_72448_b * factor, this.field_72449_c * factor);
	}

	public double func_72436_e(Vec3d other)
	{
		double x = other.field_72450_a - this.field_72450_a;
		double y = other.field_72448_b - this.field_72448_b;
		double z = other.field_72449_c - this.field_72449_c;
		return x * x + y * y + z * z;
	}
}
