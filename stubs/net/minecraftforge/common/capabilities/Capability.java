// Stand-in for Forge 1.12's net.minecraftforge.common.capabilities.Capability: a key that tiles answer hasCapability/getCapability for.
package net.minecraftforge.common.capabilities;

public class Capability<T>
{
}
