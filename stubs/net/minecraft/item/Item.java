// Stand-in for Minecraft 1.12's net.minecraft.item.Item: only the members this mod calls.
package net.minecraft.item;

import java.util.Collections;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item>
{
	protected int field_77777_bU = 64;
	protected int field_77699_b;
	private String field_77774_bZ;

	// The item block registered for the block, else air. Items is read first: loading it registers the
	// vanilla item blocks the loop must see.
	public static Item func_150898_a(Block block)
	{
		Item air = Items.field_190931_a;

		for (Item item : ForgeRegistries.ITEMS.getValues())
			if (item instanceof ItemBlock && ((ItemBlock) item).func_179223_d() == block)
				return item;

		return air;
	}

	// The registered item of that name, or null
	public static Item func_111206_d(String id)
	{
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
	}

	public Item func_77627_a(boolean hasSubtypes)
	{
		// The flag is dropped here, while Minecraft's item stores it.
		return this;
	}

	public Item func_77656_e(int maxDamage)
	{
		this.field_77699_b = maxDamage;
		return this;
	}

	public Item func_77625_d(int maxStackSize)
	{
		this.field_77777_bU = maxStackSize;
		return this;
	}

	public Item func_77655_b(String name)
	{
		this.field_77774_bZ = name;
		return this;
	}

	public Item func_77637_a(CreativeTabs tab)
	{
		// The tab is dropped here, while Minecraft's item stores it.
		return this;
	}

	// The block meta an item damage places
	public int func_77647_b(int damage)
	{
		return 0;
	}

	public String func_77667_c(ItemStack stack)
	{
		return "item." + this.field_77774_bZ;
	}

	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		return EnumActionResult.PASS;
	}

	public Set<String> getToolClasses(ItemStack stack)
	{
		return Collections.emptySet();
	}
}
