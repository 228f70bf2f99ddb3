// Stand-in for Minecraft's IIconRegister: what the client hands to items and blocks to register their textures.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public interface IIconRegister {
    IIcon func_94245_a(String name);
}
