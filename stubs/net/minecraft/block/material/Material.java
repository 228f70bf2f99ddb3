// Stand-in for Minecraft's Material: only the iron material the mod's blocks are made of.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151573_f = new Material();
}
