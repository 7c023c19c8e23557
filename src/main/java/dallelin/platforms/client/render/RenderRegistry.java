/*
 * Registers the platform block's client models and colour handlers. renderingPreInt maps each
 * platform item damage (material VALUE plus type VALUE) to a model named after the item's registry
 * name and the lower-case kind, and gives the wrench's damage 0 its own model. renderingInt then
 * adds one block colour handler and one item colour handler for the platform block. Each step is
 * skipped when its block or item in Values is null.
 */
package dallelin.platforms.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dallelin.platforms.Platforms;
import dallelin.platforms.Values;
import dallelin.platforms.common.helpers.CraftHelper.MaterialId;
import dallelin.platforms.common.helpers.EnumHelper.EnumPlatform;
import dallelin.platforms.common.helpers.TileHelper;
import dallelin.platforms.common.tileentity.TileEntityTypeBase;

@SideOnly(Side.CLIENT)
public class RenderRegistry
{
	// Item models: "platforms:platform_wood_flat" and so on for each damage, and the wrench's own.
	public static void renderingPreInt()
	{
		if (Values.blockPlatform != null)
		{
			Item item = Item.func_150898_a(Values.blockPlatform);

			// Rail kinds get models too, because they exist as items. For example, STONE_RAIL maps
			// damage 15 to a model ending in "_stone_rail".
			for (EnumPlatform platform : EnumPlatform.values())
				ModelLoader.setCustomModelResourceLocation(item, platform.MATERIAL.VALUE + platform.TYPE.VALUE, new ModelResourceLocation(item.getRegistryName() + "_" + platform.func_176610_l(), "inventory"));
		}

		if (Values.itemWrench != null)
			ModelLoader.setCustomModelResourceLocation(Values.itemWrench, 0, new ModelResourceLocation(Values.itemWrench.getRegistryName().toString(), "inventory"));
	}

	// Colours: a placed platform's come from its tile, an item's from the texture materials in its NBT.
	public static void renderingInt()
	{
		if (Values.blockPlatform == null)
			return;

		// The block handler asks the platform tile at pos for the tint. With no world or pos, or
		// no platform tile there (such as the PlatFormer), it returns -1, which leaves the quad
		// uncoloured.
		Minecraft.func_71410_x().func_184125_al().func_186722_a((state, world, pos, tintIndex) ->
		{
			TileEntityTypeBase tile = world == null || pos == null ? null : TileHelper.getPlatformTile(world, pos);
			return tile == null ? -1 : tile.getTint(tintIndex);
		}, Values.blockPlatform);

		Minecraft.func_71410_x().getItemColors().func_186731_a((stack, tintIndex) ->
		{
			NBTTagCompound nbtTag = stack.func_77978_p();
			// Only tint indexes 1 and 2 are coloured, each from the "texture1" or "texture2"
			// material read back into a stack. The proxy turns that stack into a colour. A missing
			// or unknown material gives the empty stack.
			return nbtTag == null || (tintIndex != 1 && tintIndex != 2) ? -1 : Platforms.proxy.getTint(MaterialId.getFor(nbtTag.func_74779_i("texture" + tintIndex)).toStack());
		}, Values.blockPlatform);
	}
}
