// Stand-in for Minecraft 1.12's net.minecraft.client.renderer.BufferBuilder: keeps the vertex positions added since begin.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder
{
	// Positions (x, y, z) with the translation applied, from begin until the next begin
	public final List<double[]> vertices = new ArrayList<double[]>();
	private double[] pending;
	private double xOffset;
	private double yOffset;
	private double zOffset;

	public void func_181668_a(int glMode, VertexFormat format)
	{
		vertices.clear();
		pending = null;
	}

	public void func_178969_c(double x, double y, double z)
	{
		xOffset = x;
		yOffset = y;
		zOffset = z;
	}

	public BufferBuilder func_181662_b(double x, double y, double z)
	{
		pending = new double[] { x + xOffset, y + yOffset, z + zOffset };
		return this;
	}

	/**
	 * The colour is dropped here, unlike Minecraft, which stores it in the vertex.
	 */
	public BufferBuilder func_181666_a(float red, float green, float blue, float alpha)
	{
		return this;
	}

	public void func_181675_d()
	{
		if (pending != null)
			vertices.add(pending);

		pending = null;
	}
}
