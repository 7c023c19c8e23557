// Stand-in for Minecraft 1.12's net.minecraft.util.text.TextComponentTranslation: only the members this mod calls.
package net.minecraft.util.text;

import net.minecraft.client.resources.I18n;

public class TextComponentTranslation implements ITextComponent
{
	private final String key;
	private final Object[] args;

	public TextComponentTranslation(String key, Object... args)
	{
		this.key = key;
		this.args = args;
	}

	// The text the language file gives for the key
	@Override
	public String func_150260_c()
	{
		return I18n.func_135052_a(this.key, this.args);
	}
}
