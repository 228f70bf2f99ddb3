// Stand-in for Minecraft's NBTBase: any value an NBT tag compound holds.
package net.minecraft.nbt;

public abstract class NBTBase {
}
