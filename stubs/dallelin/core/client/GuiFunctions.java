// Replaces the core library's dallelin.core.client.GuiFunctions: a small working version written from its callers.
package dallelin.core.client;

import net.minecraft.client.renderer.GlStateManager;

public class GuiFunctions
{
	public static void enterDrawTextureStateWithBlend()
	{
		GlStateManager.func_179123_a();
		GlStateManager.func_179140_f();
		GlStateManager.func_179147_l();
		GlStateManager.func_179112_b(770, 771);
		GlStateManager.func_179131_c(1F, 1F, 1F, 1F);
	}

	public static void exitDrawTextureStateWithBlend()
	{
		GlStateManager.func_179084_k();
		GlStateManager.func_179099_b();
	}
}
