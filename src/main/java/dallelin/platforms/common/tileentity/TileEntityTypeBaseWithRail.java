/*
 * Extends the textured platform tile with an optional rail, made of a rail platform type plus two
 * more texture materials; a null railType means there is no rail. NBT stores railType as
 * MATERIAL.VALUE + TYPE.VALUE, or -1 when there is no rail, and loading either clears the rail or
 * restores it through setRail and setRailTextures. getTextures puts the rail textures at entries 2
 * and 3, and getTint serves them at indices 3 and 4.
 */
package dallelin.platforms.common.tileentity;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import dallelin.platforms.Platforms;
import dallelin.platforms.common.helpers.CraftHelper.MaterialId;
import dallelin.platforms.common.helpers.EnumHelper;
import dallelin.platforms.common.helpers.EnumHelper.EnumPlatform;
import dallelin.platforms.common.helpers.EnumHelper.EnumPlatformType;

public abstract class TileEntityTypeBaseWithRail extends TileEntityTypeBase
{
	// RAIL INFO
	private EnumPlatform railType;

	// RAIL MATERIAL
	private MaterialId railTexture1;
	private MaterialId railTexture2;
	protected ItemStack railResource1 = ItemStack.field_190927_a;
	protected ItemStack railResource2 = ItemStack.field_190927_a;

	public TileEntityTypeBaseWithRail()
	{
		super();
	}

	@Override
	protected void buildNBT(NBTTagCompound nbtTag)
	{
		super.buildNBT(nbtTag);

		if (hasRail())
		{
			// The material and type values are summed into one byte, which processNBT later hands
			// back to setRail(int).
			nbtTag.func_74774_a("railType", (byte) (this.railType.MATERIAL.VALUE + this.railType.TYPE.VALUE));
			nbtTag.func_74778_a("railTexture1", getTexture(this.railTexture1));
			nbtTag.func_74778_a("railTexture2", getTexture(this.railTexture2));
		}
		else
			nbtTag.func_74774_a("railType", (byte) -1);
	}

	@Override
	protected void processNBT(NBTTagCompound nbtTag)
	{
		super.processNBT(nbtTag);
		byte railType = nbtTag.func_74771_c("railType");

		// -1 marks no rail, and removeRail also clears the rail textures and resources.
		if (railType == -1)
			removeRail();
		else
		{
			setRail(railType);
			setRailTextures(nbtTag.func_74779_i("railTexture1"), nbtTag.func_74779_i("railTexture2"));
		}
	}

	@Override
	public String[] getTextures()
	{
		return new String[] { getTexture(this.texture1), getTexture(this.texture2), getTexture(this.railTexture1), getTexture(this.railTexture2) };
	}

	@Override
	public int getTint(int index)
	{
		// Indices 3 and 4 tint the rail resources, indices below 3 defer to the base class, and
		// anything above 4 gets -1.
		return index == 3 || index == 4 ? Platforms.proxy.getTint(index == 3 ? this.railResource1 : this.railResource2) : index < 3 ? super.getTint(index) : -1;
	}

	public void setRailTextures(String mId1, String mId2)
	{
		this.railTexture1 = MaterialId.getFor(mId1);
		this.railTexture2 = MaterialId.getFor(mId2);
		this.railResource1 = this.railTexture1.toStack();
		this.railResource2 = this.railTexture2.toStack();
	}

	// RAIL TYPE
	public boolean hasRail()
	{
		return this.railType != null;
	}

	public EnumPlatform getRail()
	{
		return this.railType;
	}

	public boolean setRail(int railType)
	{
		// The single encoded value is passed as both arguments of EnumHelper.getPlatform.
		return setRail(EnumHelper.getPlatform(railType, railType));
	}

	public boolean setRail(EnumPlatform enumPlatform)
	{
		// Only RAIL and RISE types are accepted; null or any other type leaves the current rail as
		// it is and returns false.
		if (enumPlatform != null && (enumPlatform.TYPE == EnumPlatformType.RAIL || enumPlatform.TYPE == EnumPlatformType.RISE))
		{
			this.railType = enumPlatform;
			return true;
		}
		else
			return false;
	}

	public void removeRail()
	{
		// Clears every piece of rail state, so hasRail is false afterwards.
		this.railType = null;
		this.railTexture1 = null;
		this.railTexture2 = null;
		this.railResource1 = ItemStack.field_190927_a;
		this.railResource2 = ItemStack.field_190927_a;
	}
}
