package xyz.calderia.fluxfyre.util.xmodProjectE;

import appeng.api.AEApi;
import appeng.api.features.IGrinderEntry;

import java.util.Collections;

import moze_intel.projecte.api.ProjectEAPI;

/**
 * Hands every recipe of AE2's grinder to ProjectE; chance outputs are left out.
 */
public class RegisterAE2Grinder {

    public static void initRecipes() {
        for (IGrinderEntry entry : AEApi.instance().registries().grinder().getRecipes()) {
            // Both amounts come from stack sizes. Only getOutput is read, so optional outputs add
            // nothing.
            ProjectEAPI.getConversionProxy().addConversion(entry.getOutput().field_77994_a, entry.getOutput(),
                    Collections.<Object, Integer>singletonMap(entry.getInput(), entry.getInput().field_77994_a));
        }
    }
}
