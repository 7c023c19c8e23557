// Stand-in for Minecraft 1.12's net.minecraft.util.math.RayTraceResult: only the members this mod calls.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

// A block hit: the block, the face crossed and the point
public class RayTraceResult
{
	/**
	 * Always BLOCK in this stub; Minecraft's own class also builds MISS and ENTITY results.
	 */
	public final Type field_72313_a = Type.BLOCK;
	public final EnumFacing field_178784_b;
	public final Vec3d field_72307_f;
	private final BlockPos blockPos;

	public RayTraceResult(Vec3d hitVec, EnumFacing sideHit)
	{
		this(hitVec, sideHit, BlockPos.field_177992_a);
	}

	public RayTraceResult(Vec3d hitVec, EnumFacing sideHit, BlockPos blockPos)
	{
		this.field_72307_f = hitVec;
		this.field_178784_b = sideHit;
		this.blockPos = blockPos;
	}

	public BlockPos func_178782_a()
	{
		return this.blockPos;
	}

	public enum Type
	{
		MISS, BLOCK, ENTITY
	}
}
