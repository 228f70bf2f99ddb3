/*
 * Drives the cast through a server that counts ticks, in two paths. One is a crafting handler that
 * fills an empty cast from an essence bucket and later turns a cooled cast into essence. The other
 * is the cast's own inventory update, which hands the essence to the player once it has cooled.
 * Bucket and essence damages 0, 1 and 2 map to the names in ESSENCES, and cooling times come from
 * ItemCast.timeToCool keyed by those names. All tests share one server, and the cast reads its
 * tick count when stamping CreatedTick.
 */
package xyz.calderia.fluxfyre.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import start.FluxFyreStart;
import xyz.calderia.fluxfyre.setup.FluxItems;
import xyz.calderia.fluxfyre.util.FluxFyreCraftingHandler;

class CastTest {
    /**
     * The index of each name is the damage of the matching bucket and essence.
     */
    static final String[] ESSENCES = {"essenceFlux", "essenceFyre", "essenceFluxFyre"};
    static final FluxFyreCraftingHandler recipe = new FluxFyreCraftingHandler();
    static MinecraftServer server;

    @BeforeAll
    static void load(@TempDir File dir) throws Exception {
        FluxFyreStart.load(new File(dir, "fluxfyre.cfg"));
        server = new MinecraftServer();
        for (int i = 0; i < 5; i++) server.tick();
    }

    static InventoryCrafting grid(ItemStack... stacks) {
        InventoryCrafting grid = new InventoryCrafting(3, 3);
        // Stacks fill the slots from 0 in order, and a null leaves a slot empty, so grid(a, null,
        // b) puts a gap between the bucket and the cast.
        for (int slot = 0; slot < stacks.length; slot++) grid.setInventorySlotContents(slot, stacks[slot]);
        return grid;
    }

    /**
     * The cast holds an essence but has no CreatedTick yet, so its first inventory update stamps
     * the current tick, as the cooling test checks.
     */
    static ItemStack filledCast(String essence) {
        ItemStack cast = new ItemStack(FluxItems.itemCast);
        cast.field_77990_d = new NBTTagCompound();
        cast.field_77990_d.func_74778_a("CastingItem", essence);
        return cast;
    }

    @Test
    void bucketFillsAnEmptyCastAndOtherGridsMatchNothing() {
        for (int damage = 0; damage < 3; damage++) {
            InventoryCrafting grid = grid(new ItemStack(FluxItems.itemBucketEssence, 1, damage), null, new ItemStack(FluxItems.itemCast));
            assertTrue(recipe.func_77569_a(grid, null));
            ItemStack cast = recipe.func_77572_b(grid);
            assertEquals(ESSENCES[damage], cast.field_77990_d.func_74779_i("CastingItem"));
            // A freshly filled cast is stamped with the server tick it was made on.
            assertEquals(server.func_71259_af(), cast.field_77990_d.func_74762_e("CreatedTick"));
        }
        ItemStack bucket = new ItemStack(FluxItems.itemBucketEssence, 1, 0);
        ItemStack cast = new ItemStack(FluxItems.itemCast);
        // Each of these grids must fail: two buckets, a bucket damage of 3 with no essence, a
        // foreign item beside the bucket and cast, and a cast on its own.
        for (InventoryCrafting grid : new InventoryCrafting[] {grid(bucket, bucket, cast), grid(new ItemStack(FluxItems.itemBucketEssence, 1, 3), cast),
                grid(bucket, cast, new ItemStack(Items.field_151137_ax)), grid(cast)}) {
            assertFalse(recipe.func_77569_a(grid, null));
            // When nothing matches, the result is null rather than an empty stack.
            assertNull(recipe.func_77572_b(grid));
        }
    }

    @Test
    void cooledCastGivesItsEssenceInAnInventoryAndInTheGrid() {
        EntityPlayer player = new EntityPlayer();
        World world = new World(false);
        ItemStack cast = filledCast("essenceFyre");
        FluxItems.itemCast.func_77663_a(cast, world, player, 0, false);
        int start = server.func_71259_af();
        assertEquals(start, cast.field_77990_d.func_74762_e("CreatedTick"));
        // Slots 0 to 34 are filled, so slot 35 is the only free slot and the essence can land only
        // there.
        for (int slot = 0; slot < 35; slot++) player.field_71071_by.setInventorySlotContents(slot, new ItemStack(Items.field_151119_aD));
        // The loop runs while the tick count is at most start plus the cooling time, and slot 35
        // stays empty throughout, so nothing is handed out until the tick passes that sum.
        while (server.func_71259_af() <= start + ItemCast.timeToCool.get("essenceFyre")) {
            FluxItems.itemCast.func_77663_a(cast, world, player, 0, false);
            assertNull(player.field_71071_by.func_70301_a(35));
            server.tick();
        }
        // Slot 35 is filled again, so the cooled cast has no room and keeps its essence.
        player.field_71071_by.setInventorySlotContents(35, new ItemStack(Items.field_151119_aD));
        FluxItems.itemCast.func_77663_a(cast, world, player, 0, false);
        assertEquals("essenceFyre", cast.field_77990_d.func_74779_i("CastingItem"));
        // Freeing the slot lets the next update move a damage-1 essence there and remove
        // CastingItem from the cast.
        player.field_71071_by.setInventorySlotContents(35, null);
        FluxItems.itemCast.func_77663_a(cast, world, player, 0, false);
        assertEquals("1xitem.essenceOfFyre@1", String.valueOf(player.field_71071_by.func_70301_a(35)));
        assertFalse(cast.field_77990_d.func_74764_b("CastingItem"));

        for (int damage = 0; damage < 3; damage++) {
            ItemStack filled = filledCast(ESSENCES[damage]);
            // CreatedTick is set exactly timeToCool ticks back. At that point the handler still
            // gives null, and one tick later, at timeToCool + 1 ticks, it gives the essence.
            filled.field_77990_d.func_74768_a("CreatedTick", server.func_71259_af() - ItemCast.timeToCool.get(ESSENCES[damage]));
            // The grid matches before the cast has cooled; only the result waits for cooling.
            assertTrue(recipe.func_77569_a(grid(filled), null));
            assertNull(recipe.func_77572_b(grid(filled)));
            server.tick();
            ItemStack essence = recipe.func_77572_b(grid(filled));
            assertEquals(FluxItems.itemEssence, essence.func_77973_b());
            assertEquals(damage, essence.func_77960_j());
        }
    }
}
