package xyz.calderia.fluxfyre.util.xmodProjectE;

import appeng.api.AEApi;
import appeng.items.parts.ItemFacade;

import java.util.HashMap;
import java.util.Map;

import moze_intel.projecte.api.ProjectEAPI;

import net.minecraft.item.ItemStack;

import xyz.calderia.fluxfyre.FluxFyre;

/**
 * Hands every facade that AE2's facade item offers to ProjectE as AE2's facade recipe makes it: 4
 * facades from 4 cable anchors and 1 of the block the facade shows.
 */
public class RegisterAE2Facade {
    /**
     * Both flags only add a log line per facade.
     */
    public static boolean facadeCreateDebug = false;
    public static boolean facadeNBTDebug = false;

    public static void initRecipes() {
        // get() fails when AE2 gives no facade item or anchor, so this may run only with AE2
        // present.
        ItemFacade facadeItem = (ItemFacade) AEApi.instance().definitions().items().facade().maybeItem().get();
        ItemStack cableAnchor = AEApi.instance().definitions().parts().cableAnchor().maybeStack(1).get();
        for (ItemStack facade : facadeItem.getFacades()) {
            ItemStack block = facadeItem.getTextureItem(facade);
            if (facadeCreateDebug) FluxFyre.logger.info("Facade of " + block + " mapped to ProjectE");
            if (facadeNBTDebug) FluxFyre.logger.info("Facade NBT: " + facade.field_77990_d);
            Map<Object, Integer> ingredients = new HashMap<>();
            // The anchor amount comes from this 4, not from the size of the stack.
            ingredients.put(cableAnchor, 4);
            ingredients.put(block, 1);
            // 4 facades from 4 anchors and 1 block: each facade is worth 1 anchor plus a quarter
            // of its block.
            ProjectEAPI.getConversionProxy().addConversion(4, facade, ingredients);
        }
    }
}
