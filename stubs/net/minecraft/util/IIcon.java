// Stand-in for Minecraft's IIcon: a texture the game has registered, known here by its name.
package net.minecraft.util;

public interface IIcon {
    String getIconName();
}
