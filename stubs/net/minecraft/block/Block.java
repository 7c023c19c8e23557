// Stand-in for Minecraft 1.12's net.minecraft.block.Block: only the members this mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block>
{
	protected final Material field_149764_J;
	protected final BlockStateContainer field_176227_L;
	private IBlockState field_176228_M;
	protected float field_149782_v;
	private String field_149770_b;

	public Block(Material material)
	{
		this.field_149764_J = material;
		this.field_176227_L = func_180661_e();
		func_180632_j(this.field_176227_L.func_177621_b());
	}

	public Block func_149711_c(float hardness)
	{
		// Unlike Minecraft, blast resistance isn't raised to five times the hardness.
		this.field_149782_v = hardness;
		return this;
	}

	public Block func_149647_a(CreativeTabs tab)
	{
		// The tab is dropped, while Minecraft stores it for the creative menu.
		return this;
	}

	public Block func_149663_c(String name)
	{
		this.field_149770_b = name;
		return this;
	}

	public String func_149739_a()
	{
		return "tile." + this.field_149770_b;
	}

	// No properties unless a subclass gives some
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this);
	}

	public BlockStateContainer func_176194_O()
	{
		return this.field_176227_L;
	}

	public final IBlockState func_176223_P()
	{
		return this.field_176228_M;
	}

	protected final void func_180632_j(IBlockState state)
	{
		this.field_176228_M = state;
	}

	public IBlockState func_176203_a(int meta)
	{
		return func_176223_P();
	}

	public int func_176201_c(IBlockState state)
	{
		// Always 0, where Minecraft throws for a state with properties.
		return 0;
	}

	public Material func_149688_o(IBlockState state)
	{
		return this.field_149764_J;
	}

	public int func_180651_a(IBlockState state)
	{
		return 0;
	}

	public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> items)
	{
		items.add(new ItemStack(this));
	}

	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	// Called as the block is replaced; its tile goes with it
	public void func_180663_b(World world, BlockPos pos, IBlockState state)
	{
		if (hasTileEntity(state))
			world.func_175713_t(pos);
	}

	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
	{
	}

	public boolean hasTileEntity(IBlockState state)
	{
		// Always false, where Forge answers true for an ITileEntityProvider block.
		return false;
	}

	public TileEntity createTileEntity(World world, IBlockState state)
	{
		return null;
	}
}
