/*
 * Builds one fixed ProjectE conversion from AE2's material definitions and two vanilla items, each
 * ingredient counted once.
 */
package xyz.calderia.fluxfyre.util.xmodProjectE;

import appeng.api.AEApi;
import appeng.api.definitions.IMaterials;

import java.util.HashMap;
import java.util.Map;

import moze_intel.projecte.api.ProjectEAPI;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

/**
 * Hands AE2's in-world recipe to ProjectE: 2 fluix crystals from 1 charged certus quartz crystal, 1
 * redstone and 1 nether quartz.
 */
public class RegisterAE2World {

    public static void initRecipes() {
        IMaterials materials = AEApi.instance().definitions().materials();
        Map<Object, Integer> ingredients = new HashMap<>();
        // get is called on each material lookup with no presence check, so this call expects those
        // AE2 materials to be defined.
        ingredients.put(materials.certusQuartzCrystalCharged().maybeStack(1).get(), 1);
        ingredients.put(new ItemStack(Items.field_151137_ax), 1);
        ingredients.put(new ItemStack(Items.field_151128_bU), 1);
        // The first argument is the number of outputs and matches the stack size of 2 asked of
        // maybeStack.
        ProjectEAPI.getConversionProxy().addConversion(2, materials.fluixCrystal().maybeStack(2).get(), ingredients);
    }
}
