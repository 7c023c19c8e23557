/*
 * Base for platform tile entities that carry two texture materials and accept only horizontal
 * facings. Each texture is held both as a MaterialId, saved to NBT as a string, and as the stack
 * from toStack, which getTint hands to the proxy. setTextures updates both forms together, and
 * processNBT goes through it on load.
 */
package dallelin.platforms.common.tileentity;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumFacing.Axis;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dallelin.core.common.tileentity.TileEntityFacingBase;
import dallelin.platforms.Platforms;
import dallelin.platforms.common.helpers.CraftHelper.MaterialId;

public abstract class TileEntityTypeBase extends TileEntityFacingBase
{
	// TEXTURE MATERIAL
	protected MaterialId texture1;
	protected MaterialId texture2;
	protected ItemStack resource1 = ItemStack.field_190927_a;
	protected ItemStack resource2 = ItemStack.field_190927_a;

	public boolean rayTracing = false;
	public int traceBlock = 0;

	public TileEntityTypeBase()
	{
	}

	@Override
	protected boolean isFacingValid(EnumFacing facing)
	{
		// Null and both vertical facings are rejected.
		return facing != null && facing.func_176740_k() != Axis.Y;
	}

	@Override
	protected void buildNBT(NBTTagCompound nbtTag)
	{
		// A null material is written as an empty string.
		nbtTag.func_74778_a("texture1", getTexture(this.texture1));
		nbtTag.func_74778_a("texture2", getTexture(this.texture2));
	}

	@Override
	protected void processNBT(NBTTagCompound nbtTag)
	{
		setTextures(nbtTag.func_74779_i("texture1"), nbtTag.func_74779_i("texture2"));
	}

	public String[] getTextures()
	{
		return new String[] { getTexture(this.texture1), getTexture(this.texture2) };
	}

	public int getTint(int index)
	{
		// Tint indices 1 and 2 map to the two texture resources, and any other index gets -1.
		return index == 1 || index == 2 ? Platforms.proxy.getTint(index == 1 ? this.resource1 : this.resource2) : -1;
	}

	protected String getTexture(MaterialId id)
	{
		return id == null ? "" : id.toString();
	}

	public void setTextures(String mId1, String mId2)
	{
		// The id and its stack are set together, so getTextures and getTint stay in step.
		this.texture1 = MaterialId.getFor(mId1);
		this.texture2 = MaterialId.getFor(mId2);
		this.resource1 = this.texture1.toStack();
		this.resource2 = this.texture2.toStack();
	}

	// RENDER BOUNDS
	@Override
	@SideOnly(Side.CLIENT)
	public AxisAlignedBB getRenderBoundingBox()
	{
		return super.getRenderBoundingBox().func_72321_a(.55F, .55F, .55F);
	}
}
