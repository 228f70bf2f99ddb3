/*
 * Defines a position-independent crafting rule that either fills an empty cast from an essence
 * bucket or turns a filled, cooled cast back into an essence item. The matching method and the
 * result method scan every grid slot with the same rules: at most one bucket with damage 0 to 2,
 * exactly one cast, no other items, and never a bucket together with a filled cast. The result
 * method also checks the cast's cooling time against the current server tick. It writes the
 * creation tick into newly filled casts, so that check can run when the cast is emptied later.
 */
package xyz.calderia.fluxfyre.util;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import xyz.calderia.fluxfyre.item.ItemCast;
import xyz.calderia.fluxfyre.setup.FluxItems;

public class FluxFyreCraftingHandler implements IRecipe
{
    @Nullable
    @Override
    public ItemStack func_77572_b(@NotNull InventoryCrafting inventory)
    {
        boolean hasBucket = false;
        boolean hasCast = false;
        boolean castIsFull = false;
        int bucketDamage = 0;
        // Stays empty until a filled cast is seen, then holds its essence name for the return
        // switch below.
        String castingItem = "";

        for(int slot = 0; slot < inventory.func_70302_i_(); ++slot) {
            if(inventory.func_70301_a(slot) != null) {
                ItemStack thisStack = inventory.func_70301_a(slot);
                if (thisStack.func_77973_b() == FluxItems.itemBucketEssence) {
                    // A second bucket, or a bucket after a filled cast, rejects the grid. The
                    // check after the cooling test rejects the reverse order, so a bucket and a
                    // filled cast never combine, whichever slot comes first.
                    if (hasBucket) { return null; }
                    if (castIsFull) { return null; }
                    bucketDamage = thisStack.func_77960_j();
                    // Damage above 2 has no essence in the switch below, so such buckets are
                    // refused.
                    if (bucketDamage > 2) { return null; }
                    hasBucket = true;
                } else if (thisStack.func_77973_b() == FluxItems.itemCast) {
                    if (hasCast) { return null; }
                    // A cast with no tag, or with a tag lacking CastingItem, counts as empty.
                    if (!thisStack.func_77942_o()) {
                        hasCast = true;
                    } else {
                        assert thisStack.field_77990_d != null;
                        if (!thisStack.field_77990_d.func_74764_b("CastingItem")) {
                            hasCast = true;
                        } else {
                            hasCast = true;
                            castIsFull = true;
                            int createdTick = thisStack.field_77990_d.func_74762_e("CreatedTick");
                            castingItem = thisStack.field_77990_d.func_74779_i("CastingItem");
                            assert castingItem != null;
                            // The result is refused until the creation tick plus the cooling time
                            // for this essence falls behind the current server tick, as in ItemCast.
                            // With a creation tick of 100 and a cooling time of 40, output is given
                            // from tick 141.
                            if (createdTick + ItemCast.timeToCool.get(castingItem) >= MinecraftServer.func_71276_C().func_71259_af()) {
                                return null;
                            }
                            if (hasBucket) { return null; }
                        }
                    }
                } else {
                    // Any other item in the grid rejects the recipe.
                    return null;
                }
            }
        }
        if (!hasCast) { return null; }
        // For example, an empty cast plus a damage-1 bucket yields a cast holding essenceFyre,
        // stamped with the current tick.
        if (hasBucket) {
            ItemStack thisStack =  new ItemStack(FluxItems.itemCast);
            // A fresh compound is attached, so the new cast carries only the keys written below.
            thisStack.field_77990_d = new NBTTagCompound();
            // The bucket's damage value selects which essence fills the cast
            switch(bucketDamage) {
                case 0: thisStack.field_77990_d.func_74778_a("CastingItem", "essenceFlux"); break;
                case 1: thisStack.field_77990_d.func_74778_a("CastingItem", "essenceFyre"); break;
                case 2: thisStack.field_77990_d.func_74778_a("CastingItem", "essenceFluxFyre"); break;
            }
            // The tick is only stamped when a server instance exists.
            if (MinecraftServer.func_71276_C() != null) {
                thisStack.field_77990_d.func_74768_a("CreatedTick", MinecraftServer.func_71276_C().func_71259_af());
            }
            return thisStack;
        } else if (castIsFull) {
            // Each essence gives back the essence item of the same damage as its bucket.
            switch(castingItem) {
                case "essenceFluxFyre": return new ItemStack(FluxItems.itemEssence, 1, 2);
                case "essenceFlux": return new ItemStack(FluxItems.itemEssence, 1, 0);
                case "essenceFyre": return new ItemStack(FluxItems.itemEssence, 1, 1);
            }
        }
        // A lone empty cast reaches here and gives no result.
        return null;
    }

    @Nullable
    @Override
    public ItemStack func_77571_b()
    {
        // There is no fixed output, since the result depends on the bucket damage or on the cast's
        // stored essence.
        return null;
    }

    @Override
    public int func_77570_a()
    {
        return 4;
    }

    @Override
    public boolean func_77569_a(@NotNull InventoryCrafting inventory, World world)
    {
        boolean hasBucket = false;
        boolean hasCast = false;
        boolean castIsFull = false;

        // Uses the same slot rules as the result method but skips the cooling check. An uncooled
        // filled cast therefore matches here while the result method still returns null for it.
        for(int i = 0; i < inventory.func_70302_i_(); ++i) {
            ItemStack thisStack = inventory.func_70301_a(i);
            if (thisStack != null) {
                if(thisStack.func_77973_b() == FluxItems.itemBucketEssence) {
                    if (hasBucket) { return false; }
                    if (castIsFull) { return false; }
                    int bucketDamage = thisStack.func_77960_j();
                    if (bucketDamage > 2)
                    {
                        return false;
                    }
                    hasBucket = true;
                } else if(thisStack.func_77973_b() == FluxItems.itemCast) {
                    if (hasCast) { return false; }
                    if (!thisStack.func_77942_o()) {
                        hasCast = true;
                    } else {
                        assert thisStack.field_77990_d != null;
                        if (!thisStack.field_77990_d.func_74764_b("CastingItem")) {
                            hasCast = true;
                        } else {
                            if (hasBucket) { return false; }
                            hasCast = true;
                            castIsFull = true;
                        }
                    }
                } else {
                    return false;
                }
            }
        }
        // An empty cast with a bucket, or a filled cast alone, matches. A lone empty cast does
        // not.
        return hasCast && (hasBucket || castIsFull);
    }
}
