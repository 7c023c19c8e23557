// Stand-in for Minecraft 1.12's net.minecraft.client.renderer.entity.RenderManager: rendering an entity does nothing here.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public class RenderManager
{
	public void func_188391_a(Entity entity, double x, double y, double z, float yaw, float partialTicks, boolean debugBoundingBox)
	{
	}
}
