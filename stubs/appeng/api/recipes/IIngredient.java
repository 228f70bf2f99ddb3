// Stand-in for Applied Energistics 2's IIngredient: one ingredient of its own crafting recipes.
package appeng.api.recipes;

import net.minecraft.item.ItemStack;

public class IIngredient {
    private final ItemStack stack;

    public IIngredient(ItemStack stack) {
        this.stack = stack;
    }

    public ItemStack getItemStack() {
        return stack;
    }
}
