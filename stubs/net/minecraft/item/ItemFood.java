// Stand-in for Minecraft's ItemFood: a food with its hunger and saturation values.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemFood extends Item {
    public final int healAmount;
    public final float saturationModifier;

    public ItemFood(int healAmount, float saturationModifier, boolean isWolfsFavoriteMeat) {
        this.healAmount = healAmount;
        // isWolfsFavoriteMeat is not kept, unlike in Minecraft.
        this.saturationModifier = saturationModifier;
    }

    public int func_77626_a(ItemStack stack) {
        return 32;
    }

    /** What eating does besides feeding: nothing for a plain food. */
    protected void func_77849_c(ItemStack stack, World world, EntityPlayer player) {
    }
}
