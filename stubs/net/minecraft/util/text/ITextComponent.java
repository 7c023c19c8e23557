// Stand-in for Minecraft 1.12's net.minecraft.util.text.ITextComponent: only the members this mod calls.
package net.minecraft.util.text;

public interface ITextComponent
{
	String func_150260_c();
}
