package xyz.calderia.fluxfyre.util.xmodProjectE;

import appeng.api.recipes.IIngredient;
import appeng.recipes.game.ShapedRecipe;
import appeng.recipes.game.ShapelessRecipe;

import java.util.HashMap;
import java.util.Map;

import moze_intel.projecte.api.ProjectEAPI;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;

/**
 * Hands AE2's own shaped and shapeless crafting recipes, whose ingredients ProjectE does not read by
 * itself, to ProjectE: the output from the count of each ingredient.
 */
public class RegisterAE2Crafting {

    public static void initRecipes() {
        // Only AE2's own recipe classes are read; every other recipe is skipped.
        for (IRecipe recipe : CraftingManager.func_77594_a().func_77592_b()) {
            Object[] inputs;
            if (recipe instanceof ShapedRecipe) {
                inputs = ((ShapedRecipe) recipe).getIngredients();
            } else if (recipe instanceof ShapelessRecipe) {
                inputs = ((ShapelessRecipe) recipe).getInput().toArray();
            } else {
                continue;
            }
            Map<Object, Integer> ingredients = new HashMap<>();
            for (Object input : inputs) {
                // Entries that are not IIngredient, null ones included, add nothing. Each slot
                // counts 1 whatever its stack size, so three iron slots give {iron: 3}.
                if (input instanceof IIngredient) count(ingredients, ((IIngredient) input).getItemStack());
            }
            // The output's stack count is the amount these ingredients make.
            ProjectEAPI.getConversionProxy().addConversion(recipe.func_77571_b().field_77994_a, recipe.func_77571_b(), ingredients);
        }
    }

    /**
     * Stacks of the same item and damage are one ingredient.
     */
    private static void count(Map<Object, Integer> ingredients, ItemStack stack) {
        // Keys are compared with func_77969_a rather than looked up, so separate stack objects of
        // one item and damage share a key.
        for (Map.Entry<Object, Integer> entry : ingredients.entrySet()) {
            if (stack.func_77969_a((ItemStack) entry.getKey())) {
                entry.setValue(entry.getValue() + 1);
                // Returning at once means the map is never touched again while this iteration is
                // open.
                return;
            }
        }
        ingredients.put(stack, 1);
    }
}
