/*
 * A plain EntityItem subclass that adds only its two constructors.
 */
package dallelin.platforms.common.entity;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The item entity the PlatFormer's screen draws as its output preview.
 */
public class EntityGuiItem extends EntityItem
{
	// For the entity registry
	public EntityGuiItem(World world)
	{
		super(world);
	}

	/**
	 * Places the entity at x, y, z, carrying stack.
	 */
	public EntityGuiItem(World world, double x, double y, double z, ItemStack stack)
	{
		super(world, x, y, z, stack);
	}
}
