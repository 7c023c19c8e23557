// Stand-in for Minecraft 1.12's net.minecraft.world.World: only the members this mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

// A world held in memory: air wherever no block was set, every position loaded
public class World implements IBlockAccess
{
	public boolean field_72995_K;
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	private final Map<BlockPos, IBlockState> states = new HashMap<BlockPos, IBlockState>();
	private final Map<BlockPos, TileEntity> tiles = new LinkedHashMap<BlockPos, TileEntity>();

	@Override
	public IBlockState func_180495_p(BlockPos pos)
	{
		IBlockState state = this.states.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	public boolean func_175667_e(BlockPos pos)
	{
		return true;
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state)
	{
		return func_180501_a(pos, state, 3);
	}

	// A new block breaks the old one (whose tile goes), then gets its own tile
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags)
	{
		IBlockState old = func_180495_p(pos);

		if (old == state)
			return false;

		Block block = state.func_177230_c();

		if (block == Blocks.field_150350_a)
			this.states.remove(pos);
		else
			this.states.put(pos, state);

		if (old.func_177230_c() != block)
		{
			old.func_177230_c().func_180663_b(this, pos, old);
			func_175713_t(pos);
		}

		if (block.hasTileEntity(state) && func_175625_s(pos) == null)
			func_175690_a(pos, block.createTileEntity(this, state));

		// The flags reach only this empty method, so neighbours are never notified; in Minecraft,
		// flag 1 updates neighbours and flag 2 sends the change to clients.
		func_184138_a(pos, old, state, flags);
		return true;
	}

	@Override
	public TileEntity func_175625_s(BlockPos pos)
	{
		return this.tiles.get(pos);
	}

	public void func_175690_a(BlockPos pos, TileEntity tile)
	{
		if (tile == null)
			return;

		tile.func_145834_a(this);
		tile.func_174878_a(pos);
		this.tiles.put(pos, tile);
	}

	public void func_175713_t(BlockPos pos)
	{
		this.tiles.remove(pos);
	}

	public boolean func_72838_d(Entity entity)
	{
		return this.field_72996_f.add(entity);
	}

	// Clients would redraw the block; nothing is drawn or sent here
	public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags)
	{
	}

	// The nearest block (a full cube) that the segment from start to end enters
	public RayTraceResult func_147447_a(Vec3d start, Vec3d end, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock)
	{
		// The three flags are ignored here, while Minecraft's rayTraceBlocks uses them to decide
		// whether liquids and blocks without a box stop the ray.
		RayTraceResult nearest = null;

		for (BlockPos pos : this.states.keySet())
		{
			RayTraceResult hit = new AxisAlignedBB(pos).func_72327_a(start, end);

			if (hit != null && (nearest == null || start.func_72436_e(hit.field_72307_f) < start.func_72436_e(nearest.field_72307_f)))
				nearest = new RayTraceResult(hit.field_72307_f, hit.field_178784_b, pos);
		}

		return nearest;
	}

	// Updates every ticking tile
	public void func_72835_b()
	{
		for (TileEntity tile : new ArrayList<TileEntity>(this.tiles.values()))
			if (tile instanceof ITickable)
				((ITickable) tile).func_73660_a();
	}
}
