// Stand-in for Minecraft 1.12's net.minecraft.client.renderer.Tessellator: owns the shared BufferBuilder; drawing does nothing.
package net.minecraft.client.renderer;

public class Tessellator
{
	private static final Tessellator instance = new Tessellator();
	private final BufferBuilder buffer = new BufferBuilder();

	public static Tessellator func_178181_a()
	{
		return instance;
	}

	public BufferBuilder func_178180_c()
	{
		return buffer;
	}

	// The vertices stay readable in the buffer until its next begin
	public void func_78381_a()
	{
	}
}
