// Stand-in for Minecraft's Items: the vanilla items the mod's recipes name.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;

public class Items {
    public static final Item field_151042_j = new Item().func_77655_b("ingotIron");
    public static final Item field_151065_br = new Item().func_77655_b("blazePowder");
    public static final Item field_151137_ax = new Item().func_77655_b("redstone");
    /**
     * Stacks to 64 here; the game's lava bucket stacks to 1.
     */
    public static final Item field_151129_at = new Item().func_77655_b("bucketLava");
    public static final Item field_151168_bH = new ItemFood(5, 0.6F, false).func_77655_b("potatoBaked");
    public static final Item field_151079_bi = new Item().func_77655_b("enderPearl");
    public static final Item field_151119_aD = new Item().func_77655_b("clay");
    public static final Item field_151128_bU = new Item().func_77655_b("netherquartz");
}
