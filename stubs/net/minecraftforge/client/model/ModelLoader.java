// Stand-in for Forge 1.12's net.minecraftforge.client.model.ModelLoader: the item models chosen per item and meta.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.tuple.Pair;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader
{
	// Keyed by (item, meta)
	public static final Map<Pair<Item, Integer>, ModelResourceLocation> customModels = new HashMap<Pair<Item, Integer>, ModelResourceLocation>();

	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model)
	{
		customModels.put(Pair.of(item, metadata), model);
	}
}
