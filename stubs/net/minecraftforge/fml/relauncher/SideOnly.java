// Stand-in for Forge 1.12's net.minecraftforge.fml.relauncher.SideOnly: a marker; this host is the client, so nothing is stripped.
package net.minecraftforge.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly
{
	Side value();
}
