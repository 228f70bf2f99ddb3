/*
 * Checks how the essence and bucket items name themselves by damage, what their creative lists
 * hold and how an inventory stacks them. Damages 0 to 2 give the flux, fyre and fluxfyre names,
 * and both 3 and -1 fall back to the unknown name. The inventory test adds damages 0, 1 and 1 of
 * each item. Equal damages of the same item must merge, while other damages and the other item
 * keep separate slots.
 */
package xyz.calderia.fluxfyre.item;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import org.junit.jupiter.api.Test;
import xyz.calderia.fluxfyre.setup.FluxItems;

class EssenceTest {

    @Test
    void namesFollowTheDamageWithAFallbackAndCreativeListsHoldDamagesZeroToTwo() {
        String[] essences = {"item.essenceOfFlux", "item.essenceOfFyre", "item.essenceOfFluxFyre", "item.unknownEssense"};
        String[] buckets = {"item.bucketFlux", "item.bucketFyre", "item.bucketFluxFyre", "item.bucketUnknown"};
        for (int damage = 0; damage < 4; damage++) {
            assertEquals(essences[damage], FluxItems.itemEssence.func_77667_c(new ItemStack(FluxItems.itemEssence, 1, damage)));
            assertEquals(buckets[damage], FluxItems.itemBucketEssence.func_77667_c(new ItemStack(FluxItems.itemBucketEssence, 1, damage)));
        }
        // -1 also falls back, so the fallback covers negative damage as well as values above 2.
        assertEquals(buckets[3], FluxItems.itemBucketEssence.func_77667_c(new ItemStack(FluxItems.itemBucketEssence, 1, -1)));
        List<ItemStack> essenceList = new ArrayList<>();
        ((ItemEssence) FluxItems.itemEssence).func_150895_a(FluxItems.itemEssence, null, essenceList);
        List<ItemStack> bucketList = new ArrayList<>();
        ((ItemBucketEssence) FluxItems.itemBucketEssence).func_150895_a(FluxItems.itemBucketEssence, null, bucketList);
        // Each list must hold exactly one stack per damage from 0 to 2, in that order.
        for (List<ItemStack> list : new List[] {essenceList, bucketList}) {
            assertEquals(3, list.size());
            for (int damage = 0; damage < 3; damage++) assertEquals(damage, list.get(damage).func_77960_j());
        }
    }

    @Test
    void bucketsAndEssencesOfAnotherDamageKeepStacksOfTheirOwn() {
        InventoryPlayer inventory = new InventoryPlayer();
        for (Item item : new Item[] {FluxItems.itemBucketEssence, FluxItems.itemEssence}) {
            // Six adds give four stacks, because the two damage-1 adds of each item merge into one
            // stack of size 2.
            for (int damage : new int[] {0, 1, 1}) inventory.func_70441_a(new ItemStack(item, 1, damage));
        }
        ItemStack[] slots = new ItemStack[5];
        for (int slot = 0; slot < 5; slot++) slots[slot] = inventory.func_70301_a(slot);
        // Slots fill in the order of adding, and the fifth slot stays null, so nothing spilled
        // into an extra slot.
        assertEquals("[1xitem.bucketFlux@0, 2xitem.bucketFyre@1, 1xitem.essenceOfFlux@0, 2xitem.essenceOfFyre@1, null]", Arrays.toString(slots));
    }
}
