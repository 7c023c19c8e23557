// Stand-in for Minecraft 1.12's net.minecraft.client.renderer.vertex.VertexFormat: what each vertex holds (nothing is uploaded here).
package net.minecraft.client.renderer.vertex;

public class VertexFormat
{
}
