// Stand-in for Minecraft 1.12's net.minecraft.tileentity.TileEntity: only the members this mod calls.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

public abstract class TileEntity
{
	// The registered tile ids
	public static final Map<ResourceLocation, Class<? extends TileEntity>> field_190562_f = new HashMap<ResourceLocation, Class<? extends TileEntity>>();

	protected World field_145850_b;
	protected BlockPos field_174879_c = BlockPos.field_177992_a;

	public World func_145831_w()
	{
		return this.field_145850_b;
	}

	public void func_145834_a(World world)
	{
		this.field_145850_b = world;
	}

	public BlockPos func_174877_v()
	{
		return this.field_174879_c;
	}

	public void func_174878_a(BlockPos pos)
	{
		this.field_174879_c = pos;
	}

	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		return writeInternal(nbt);
	}

	// The registered id and the position
	private NBTTagCompound writeInternal(NBTTagCompound nbt)
	{
		ResourceLocation id = null;

		for (Map.Entry<ResourceLocation, Class<? extends TileEntity>> entry : field_190562_f.entrySet())
			if (entry.getValue() == getClass())
				id = entry.getKey();

		if (id == null)
			throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");

		nbt.func_74778_a("id", id.toString());
		nbt.func_74768_a("x", this.field_174879_c.func_177958_n());
		nbt.func_74768_a("y", this.field_174879_c.func_177956_o());
		nbt.func_74768_a("z", this.field_174879_c.func_177952_p());
		return nbt;
	}

	public void func_145839_a(NBTTagCompound nbt)
	{
		this.field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
	}

	public NBTTagCompound func_189517_E_()
	{
		return writeInternal(new NBTTagCompound());
	}

	public SPacketUpdateTileEntity func_189518_D_()
	{
		return null;
	}

	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet)
	{
	}

	// The stand-in's world keeps no chunks to save
	public void func_70296_d()
	{
	}

	public ITextComponent func_145748_c_()
	{
		return null;
	}

	public boolean hasCapability(Capability<?> capability, EnumFacing facing)
	{
		// Always false and null here, while Forge's base tile also answers for capabilities
		// attached to it through events.
		return false;
	}

	public <T> T getCapability(Capability<T> capability, EnumFacing facing)
	{
		return null;
	}

	public AxisAlignedBB getRenderBoundingBox()
	{
		// Always the one-block box at the position, while Forge's base tile uses the block's
		// collision box, or an infinite box for some blocks.
		return new AxisAlignedBB(this.field_174879_c);
	}
}
