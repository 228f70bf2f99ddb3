// Stand-in for Minecraft's Block (with Forge's harvest level): names, textures and the settings the mod's blocks make.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.IIcon;

public class Block {
    public static final SoundType field_149788_p = new SoundType("metal");

    public final Material material;
    public CreativeTabs creativeTab;
    public SoundType stepSound;
    public float hardness;
    public float resistance;
    public String harvestTool;
    public int harvestLevel;
    protected IIcon blockIcon;
    protected String textureName;
    private String unlocalizedName;

    public Block(Material material) {
        this.material = material;
    }

    public Block func_149663_c(String name) {
        unlocalizedName = name;
        return this;
    }

    public String getUnlocalizedName() {
        return "tile." + unlocalizedName;
    }

    public Block func_149658_d(String name) {
        textureName = name;
        return this;
    }

    public Block func_149647_a(CreativeTabs tab) {
        creativeTab = tab;
        return this;
    }

    public Block func_149711_c(float value) {
        // The game also raises resistance to five times hardness; not here.
        hardness = value;
        return this;
    }

    public Block func_149752_b(float value) {
        // The game stores three times this value.
        resistance = value;
        return this;
    }

    public Block func_149672_a(SoundType sound) {
        stepSound = sound;
        return this;
    }

    public void setHarvestLevel(String tool, int level) {
        harvestTool = tool;
        harvestLevel = level;
    }

    public IIcon func_149691_a(int side, int meta) {
        return blockIcon;
    }

    public void func_149651_a(IIconRegister register) {
        // An unset texture name passes null; the game substitutes a placeholder.
        blockIcon = register.func_94245_a(textureName);
    }

    public static class SoundType {
        public final String name;

        public SoundType(String name) {
            this.name = name;
        }
    }
}
