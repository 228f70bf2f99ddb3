// Stand-in for Minecraft's FurnaceRecipes: the map of smelting inputs to results.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
    private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
    private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<>();

    public static FurnaceRecipes func_77602_a() {
        return INSTANCE;
    }

    public void addSmelting(ItemStack input, ItemStack result) {
        smeltingList.put(input, result);
    }

    /** The result for an input of the same item and damage, or null. */
    public ItemStack func_151395_a(ItemStack input) {
        for (Map.Entry<ItemStack, ItemStack> entry : smeltingList.entrySet()) {
            // Exact damage only; Minecraft also matches a key of wildcard damage 32767.
            if (entry.getKey().func_77969_a(input)) {
                return entry.getValue();
            }
        }
        return null;
    }

    public Map<ItemStack, ItemStack> func_77599_b() {
        return smeltingList;
    }
}
