/*
 * Holds a load hook that does nothing when called.
 */
package dallelin.platforms.modintegration;

public class ModIntegration
{
	// No other mod is integrated yet, so there is nothing to load.
	public void load()
	{
	}
}
