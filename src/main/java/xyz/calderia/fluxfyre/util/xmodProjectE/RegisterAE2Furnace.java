/*
 * Walks the game's smelting table and hands each entry to ProjectE if either its input or its
 * output item is registered under the appliedenergistics2 mod id.
 */
package xyz.calderia.fluxfyre.util.xmodProjectE;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Collections;
import java.util.Map;

import moze_intel.projecte.api.ProjectEAPI;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;

/**
 * Hands the game's smelting recipes that take or give an AE2 item to ProjectE.
 */
public class RegisterAE2Furnace {

    public static void initRecipes() {
        for (Map.Entry<ItemStack, ItemStack> recipe : FurnaceRecipes.func_77602_a().func_77599_b().entrySet()) {
            // Either side being from AE2 is enough, so an input from another mod that smelts into
            // an AE2 item is handed over too.
            if (isAE2(recipe.getKey()) || isAE2(recipe.getValue())) {
                // The output counts as its own stack size, but the input always counts as 1,
                // whatever the input stack's size.
                ProjectEAPI.getConversionProxy().addConversion(recipe.getValue().field_77994_a, recipe.getValue(),
                        Collections.<Object, Integer>singletonMap(recipe.getKey(), 1));
            }
        }
    }

    private static boolean isAE2(ItemStack stack) {
        // An item the registry gives no identifier for comes back as null and counts as not AE2.
        GameRegistry.UniqueIdentifier id = GameRegistry.findUniqueIdentifierFor(stack.func_77973_b());
        return id != null && "appliedenergistics2".equals(id.modId);
    }
}
