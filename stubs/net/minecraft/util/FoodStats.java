// Stand-in for Minecraft's FoodStats: a player's food level (at most 20) and saturation.
package net.minecraft.util;

import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;

public class FoodStats {
    public int foodLevel = 20;
    public float saturationLevel = 5.0F;

    public void func_151686_a(ItemFood food, ItemStack stack) {
        foodLevel = Math.min(foodLevel + food.healAmount, 20);
        saturationLevel = Math.min(saturationLevel + food.healAmount * food.saturationModifier * 2.0F, foodLevel);
    }
}
