/*
 * Defines the platform type, material, kind and torch enums, and maps item damage back to a kind.
 * Each kind pairs a material with a type, and its damage is the sum of their VALUEs. getPlatform
 * undoes that by splitting the damage into tens and last digit. Kind names for block states,
 * models and translation keys come from the lower-case enum name.
 */
package dallelin.platforms.common.helpers;

import static dallelin.platforms.common.helpers.EnumHelper.EnumPlatformMaterial.*;
import static dallelin.platforms.common.helpers.EnumHelper.EnumPlatformType.*;

import java.util.Locale;

import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;

/**
 * Platform kinds. An item's damage is its material's VALUE (tens) plus its type's VALUE (last digit).
 */
public class EnumHelper
{
	public enum EnumPlatformType
	{
		/**
		 * Every type VALUE stays below 10, so it fits the last digit of a damage.
		 */
		FLAT(0), RAMP(1), FLOOR(2), FRAME(3), RISE(4), RAIL(5);

		public final int VALUE;

		EnumPlatformType(int value)
		{
			this.VALUE = value;
		}
	}

	public enum EnumPlatformMaterial
	{
		/**
		 * Materials step by tens. Nothing sits at 30 or 40, so damages 30 to 49 find no material
		 * and no kind.
		 */
		WOOD(0), STONE(10), METAL(20), PLATFORMER(50);

		public final int VALUE;

		EnumPlatformMaterial(int value)
		{
			this.VALUE = value;
		}
	}

	public enum EnumPlatform implements IStringSerializable
	{
		WOOD_FLAT(WOOD, FLAT), WOOD_RAMP(WOOD, RAMP), WOOD_FLOOR(WOOD, FLOOR), WOOD_FRAME(WOOD, FRAME), WOOD_RISE(WOOD, RISE), WOOD_RAIL(WOOD, RAIL),
		STONE_FLAT(STONE, FLAT), STONE_RAMP(STONE, RAMP), STONE_FLOOR(STONE, FLOOR), STONE_FRAME(STONE, FRAME), STONE_RISE(STONE, RISE), STONE_RAIL(STONE, RAIL),
		METAL_FLAT(METAL, FLAT), METAL_RAMP(METAL, RAMP), METAL_FLOOR(METAL, FLOOR), METAL_FRAME(METAL, FRAME), METAL_RISE(METAL, RISE), METAL_RAIL(METAL, RAIL),
		/**
		 * Damage 50. The PlatFormer exists only with FLAT.
		 */
		PLATFORMER(EnumPlatformMaterial.PLATFORMER, FLAT);

		public final EnumPlatformMaterial MATERIAL;
		public final EnumPlatformType TYPE;

		EnumPlatform(EnumPlatformMaterial material, EnumPlatformType type)
		{
			this.MATERIAL = material;
			this.TYPE = type;
		}

		@Override
		public String func_176610_l()
		{
			// For example, STONE_RAIL gives "stone_rail".
			return name().toLowerCase(Locale.ROOT);
		}
	}

	public enum EnumPlatformTorch
	{
		/**
		 * The frame tile saves the ordinal, so this order is part of the saved format.
		 */
		NONE, TORCH, REDSTONE, TORCH_UPGRADE, REDSTONE_UPGRADE;

		public boolean isUpgrade()
		{
			return this == TORCH_UPGRADE || this == REDSTONE_UPGRADE;
		}

		// Glowstone dust turns a fitted torch into its upgrade. NONE and upgrades stay as they are.
		public EnumPlatformTorch getUpgrade()
		{
			return this == TORCH ? TORCH_UPGRADE : this == REDSTONE ? REDSTONE_UPGRADE : this;
		}
	}

	public static EnumPlatform getPlatform(ItemStack stack)
	{
		// The same damage serves as both the material and the type argument.
		return getPlatform(stack.func_77952_i(), stack.func_77952_i());
	}

	// The material is read to its tens and the type to its last digit: (15, 15) gives STONE_RAIL.
	public static EnumPlatform getPlatform(int material, int type)
	{
		EnumPlatformMaterial enumMaterial = getMaterial(material);

		for (EnumPlatform platform : EnumPlatform.values())
			if (platform.MATERIAL == enumMaterial && platform.TYPE.VALUE == type % 10)
				return platform;

		return null;
	}

	public static EnumPlatformMaterial getMaterial(int value)
	{
		for (EnumPlatformMaterial material : EnumPlatformMaterial.values())
			if (material.VALUE == value / 10 * 10)
				return material;

		return null;
	}
}
