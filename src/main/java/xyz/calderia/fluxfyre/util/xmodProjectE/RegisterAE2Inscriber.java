package xyz.calderia.fluxfyre.util.xmodProjectE;

import appeng.api.AEApi;
import appeng.api.features.IInscriberRecipe;
import appeng.api.features.InscriberProcessType;

import java.util.HashMap;
import java.util.Map;

import moze_intel.projecte.api.ProjectEAPI;

import net.minecraft.item.ItemStack;

/**
 * Hands every recipe of AE2's inscriber to ProjectE, once for each of its middle inputs. A press uses
 * up its top and bottom plates, so they count as ingredients; an inscribe keeps them.
 */
public class RegisterAE2Inscriber {

    public static void initRecipes() {
        for (IInscriberRecipe recipe : AEApi.instance().registries().inscriber().getRecipes()) {
            // One conversion per middle input, each with a fresh map, so alternatives never pile
            // up in one recipe.
            for (ItemStack input : recipe.getInputs()) {
                Map<Object, Integer> ingredients = new HashMap<>();
                ingredients.put(input, 1);
                // Only a press adds its plates; an inscribe hands them back, so counting them
                // would raise the output's value.
                if (recipe.getProcessType() == InscriberProcessType.Press) {
                    // Absent plates are skipped, so a press with neither costs only its middle
                    // input.
                    if (recipe.getTopOptional().isPresent()) ingredients.put(recipe.getTopOptional().get(), 1);
                    if (recipe.getBottomOptional().isPresent()) ingredients.put(recipe.getBottomOptional().get(), 1);
                }
                ProjectEAPI.getConversionProxy().addConversion(recipe.getOutput().field_77994_a, recipe.getOutput(), ingredients);
            }
        }
    }
}
