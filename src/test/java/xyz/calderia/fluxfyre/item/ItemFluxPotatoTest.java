/*
 * Loads the mod once; each test then gets its own potato, world, player and server. The first test
 * covers eating: food goes from 10 to 15, damage becomes 1 and RegrowthStart records the tick, and
 * a damage-1 potato cannot be started again. The second covers regrowth. Nothing changes for
 * ticksPerOperation ticks. After that, an update regrows the potato only if RFEnergy holds at
 * least fuelPerTick; it then spends exactly that amount and drops RegrowthStart.
 */
package xyz.calderia.fluxfyre.item;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import xyz.calderia.fluxfyre.setup.FluxItems;

class ItemFluxPotatoTest {
    @TempDir
    static File tempDir;

    final ItemFluxPotato potato = (ItemFluxPotato) FluxItems.itemFluxPotato;
    final World world = new World(false);
    final EntityPlayer player = new EntityPlayer();
    final MinecraftServer server = new MinecraftServer();

    @BeforeAll
    static void load() throws Exception {
        start.FluxFyreStart.load(new File(tempDir, "fluxfyre.cfg"));
    }

    @Test
    void eatsAWholePotato() {
        // One tick first, so the meal below records 1 as RegrowthStart.
        server.tick();
        ItemStack stack = new ItemStack(potato);
        player.func_71024_bL().foodLevel = 10;
        potato.func_77659_a(stack, world, player);
        assertSame(stack, player.itemInUse);

        potato.func_77654_b(stack, world, player);
        assertEquals(15, player.func_71024_bL().foodLevel);
        assertEquals(1, stack.func_77960_j());
        assertEquals(1, stack.field_77990_d.func_74762_e("RegrowthStart"));

        player.itemInUse = null;
        // At damage 1, right-click no longer starts eating.
        potato.func_77659_a(stack, world, player);
        assertNull(player.itemInUse);
    }

    @Test
    void walksTheRegrowth() {
        int fuel = ItemFluxPotato.fuelPerTick;
        ItemStack stack = new ItemStack(potato);
        potato.func_77654_b(stack, world, player);
        stack.field_77990_d.func_74768_a("RFEnergy", 100);
        // For these ticksPerOperation ticks the potato stays at damage 1 and its 100 RF is left
        // untouched.
        for (int i = 0; i < ItemFluxPotato.ticksPerOperation; i++) {
            server.tick();
            potato.func_77663_a(stack, world, player, 0, false);
            assertEquals(1, stack.func_77960_j());
        }
        assertEquals(100, stack.field_77990_d.func_74762_e("RFEnergy"));

        server.tick();
        // One tick past the period, neither a missing RFEnergy key nor fuelPerTick - 1 RF makes it
        // regrow.
        stack.field_77990_d.func_82580_o("RFEnergy");
        potato.func_77663_a(stack, world, player, 0, false);
        assertEquals(1, stack.func_77960_j());
        stack.field_77990_d.func_74768_a("RFEnergy", fuel - 1);
        potato.func_77663_a(stack, world, player, 0, false);
        assertEquals(1, stack.func_77960_j());

        // With 100 RF the potato regrows to damage 0 and keeps 100 - fuelPerTick, which relies on
        // fuelPerTick being at most 100.
        stack.field_77990_d.func_74768_a("RFEnergy", 100);
        potato.func_77663_a(stack, world, player, 0, false);
        assertEquals(0, stack.func_77960_j());
        assertEquals(100 - fuel, stack.field_77990_d.func_74762_e("RFEnergy"));
        assertFalse(stack.field_77990_d.func_74764_b("RegrowthStart"));
    }
}
