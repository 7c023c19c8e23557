// Stand-in for Minecraft 1.12's net.minecraft.entity.Entity: only the members this mod calls.
package net.minecraft.entity;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity
{
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70142_S;
	public double field_70137_T;
	public double field_70136_U;
	public float field_70177_z;
	public float field_70125_A;
	/**
	 * This is a plain field, whereas vanilla keeps sneaking as a flag in the entity's synced data.
	 */
	private boolean sneaking;

	/**
	 * Only the world is stored, whereas vanilla's constructor also sets the default size and calls
	 * entityInit.
	 */
	public Entity(World world)
	{
		this.field_70170_p = world;
	}

	public World func_130014_f_()
	{
		return this.field_70170_p;
	}

	// 0.85 of the default height 1.8
	public float func_70047_e()
	{
		return 1.53F;
	}

	public boolean func_70093_af()
	{
		return this.sneaking;
	}

	public void func_70095_a(boolean sneaking)
	{
		this.sneaking = sneaking;
	}

	public double func_70092_e(double x, double y, double z)
	{
		double dx = this.field_70165_t - x;
		double dy = this.field_70163_u - y;
		double dz = this.field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	// Yaw 0 faces south, 90 west
	public EnumFacing func_174811_aO()
	{
		return EnumFacing.func_176731_b((int) Math.floor(this.field_70177_z * 4.0F / 360.0F + 0.5D) & 3);
	}

	public Vec3d func_70040_Z()
	{
		double yaw = Math.toRadians(this.field_70177_z);
		double pitch = Math.toRadians(this.field_70125_A);
		return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	// The eyes between the last tick's position and the current one
	public Vec3d func_174824_e(float partialTicks)
	{
		return new Vec3d(this.field_70142_S + (this.field_70165_t - this.field_70142_S) * partialTicks,
				this.field_70137_T + (this.field_70163_u - this.field_70137_T) * partialTicks + func_70047_e(),
				this.field_70136_U + (this.field_70161_v - this.field_70136_U) * partialTicks);
	}
}
