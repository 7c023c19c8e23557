// Stand-in for Forge 1.12's net.minecraftforge.common.config.Config: marks a class whose static fields are a mod's config.
package net.minecraftforge.common.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Config
{
	String modid();

	String name() default "";

	// Shown beside a field in the config file and GUI
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.FIELD)
	@interface Comment
	{
		String[] value();
	}

	enum Type
	{
		INSTANCE
	}
}
