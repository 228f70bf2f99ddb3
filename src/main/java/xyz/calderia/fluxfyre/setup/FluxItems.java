/*
 * Creates the mod's six item instances when the class is first loaded, and in init registers each
 * one with the game registry under a short name.
 */
package xyz.calderia.fluxfyre.setup;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

import xyz.calderia.fluxfyre.item.ItemBucketEssence;
import xyz.calderia.fluxfyre.item.ItemCast;
import xyz.calderia.fluxfyre.item.ItemEssence;
import xyz.calderia.fluxfyre.item.ItemFluxFyre;
import xyz.calderia.fluxfyre.item.ItemFluxPotato;
import xyz.calderia.fluxfyre.item.ItemPortableStove;

/**
 * Static class to hold references for mod items
 */
public class FluxItems {

    public static final Item itemBucketEssence = new ItemBucketEssence();
    public static final Item itemCast = new ItemCast();
    public static final Item itemEssence = new ItemEssence();
    public static final Item itemFluxFyre = new ItemFluxFyre();
    public static final Item itemFluxPotato = new ItemFluxPotato();
    /**
     * Each constructor, including the stove's, runs at class load, before init registers the item.
     */
    public static final Item itemPortableStove = new ItemPortableStove();

    /**
     * The names passed here are the registry keys the items are known by; the order of the calls
     * does not follow the order of the fields.
     */
    public static void init() {
        GameRegistry.registerItem(itemFluxFyre, "fluxfyre");
        GameRegistry.registerItem(itemEssence, "essence");
        GameRegistry.registerItem(itemCast, "cast");
        GameRegistry.registerItem(itemBucketEssence, "bucketEssence");
        GameRegistry.registerItem(itemPortableStove, "portableStove");
        GameRegistry.registerItem(itemFluxPotato, "fluxPotato");
    }
}
