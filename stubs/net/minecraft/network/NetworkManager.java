// Stand-in for Minecraft 1.12's net.minecraft.network.NetworkManager: nothing is sent, so it holds nothing.
package net.minecraft.network;

public class NetworkManager
{
}
