// Stand-in for Minecraft 1.12's net.minecraft.client.renderer.GlStateManager: GL state changes, which do nothing here.
package net.minecraft.client.renderer;

public class GlStateManager
{
	public static void func_179094_E()
	{
	}

	public static void func_179121_F()
	{
	}

	public static void func_179123_a()
	{
	}

	public static void func_179099_b()
	{
	}

	public static void func_179140_f()
	{
	}

	public static void func_179090_x()
	{
	}

	public static void func_179129_p()
	{
	}

	public static void func_179147_l()
	{
	}

	public static void func_179084_k()
	{
	}

	public static void func_179112_b(int srcFactor, int dstFactor)
	{
	}

	public static void func_187441_d(float width)
	{
	}

	public static void func_179132_a(boolean flag)
	{
	}

	public static void func_179131_c(float red, float green, float blue, float alpha)
	{
	}

	public static void func_179109_b(float x, float y, float z)
	{
	}

	public static void func_179152_a(float x, float y, float z)
	{
	}

	public static void func_179114_b(float angle, float x, float y, float z)
	{
	}
}
