// Replaces the core library's dallelin.core.common.inventory.ISidedWrapper: a small working version written from its callers.
package dallelin.core.common.inventory;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.items.wrapper.InvWrapper;

// A tile whose faces each expose one of its inventory wrappers
public interface ISidedWrapper
{
	SidedWrapper getSidedWrapper();

	class SidedWrapper
	{
		private final int defaultIndex;
		private final InvWrapper[] wrappers;
		// Wrapper index per face (EnumFacing index) of the unturned block, -1 for none
		private final byte[] faceIndex = { -1, -1, -1, -1, -1, -1 };

		public SidedWrapper(int defaultIndex, InvWrapper[] wrappers)
		{
			this.defaultIndex = defaultIndex;
			this.wrappers = wrappers;
		}

		public void setFaceIndex(EnumFacing face, int index)
		{
			this.faceIndex[face.func_176745_a()] = (byte) index;
		}

		public int getFaceIndex(EnumFacing face)
		{
			return this.faceIndex[face.func_176745_a()];
		}

		public int getWrapperCount()
		{
			return this.wrappers.length;
		}

		// The wrapper that side shows on a block whose front is front (SOUTH is unturned);
		// a null side gives the default wrapper, a face set to -1 none
		public InvWrapper getWrapper(EnumFacing front, EnumFacing side)
		{
			int index = this.defaultIndex;

			if (side != null)
			{
				// Turn the side back by the front's turn from SOUTH; up and down never turn
				if (side.func_176736_b() >= 0 && front != null && front.func_176736_b() >= 0)
					side = EnumFacing.func_176731_b((side.func_176736_b() - front.func_176736_b() + 4) & 3);

				index = this.faceIndex[side.func_176745_a()];
			}

			return index >= 0 && index < this.wrappers.length ? this.wrappers[index] : null;
		}

		public void writeToNBT(NBTTagCompound nbtTag)
		{
			nbtTag.func_74773_a("sidedWrapper", this.faceIndex.clone());
		}

		public void readFromNBT(NBTTagCompound nbtTag)
		{
			byte[] saved = nbtTag.func_74770_j("sidedWrapper");

			if (saved.length == this.faceIndex.length)
				System.arraycopy(saved, 0, this.faceIndex, 0, saved.length);
		}
	}
}
