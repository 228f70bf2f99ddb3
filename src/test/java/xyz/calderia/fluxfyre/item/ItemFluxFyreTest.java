/*
 * Loads the mod with a fresh config and checks the canister's energy rules. Receiving is capped
 * both per call and by capacity. The furnace fuel value comes from how much RF the container item
 * is left with, and a canister holding no energy still comes back from the crafting grid. The
 * charged helper writes RFEnergy straight into a new tag. The burn test adds a nested class to
 * FuelHandler's static blacklist, and that entry stays there afterwards.
 */
package xyz.calderia.fluxfyre.item;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cpw.mods.fml.common.registry.GameRegistry;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import start.FluxFyreStart;
import xyz.calderia.fluxfyre.setup.FluxItems;
import xyz.calderia.fluxfyre.util.FuelHandler;

class ItemFluxFyreTest {
    static ItemFluxFyre canister;

    @BeforeAll
    static void load(@TempDir File dir) throws Exception {
        FluxFyreStart.load(new File(dir, "fluxfyre.cfg"));
        canister = (ItemFluxFyre) FluxItems.itemFluxFyre;
    }

    static ItemStack charged(int energy) {
        ItemStack stack = new ItemStack(canister);
        stack.field_77990_d = new NBTTagCompound();
        stack.field_77990_d.func_74768_a("RFEnergy", energy);
        return stack;
    }

    @Test
    void receivesAtMostMaxReceivePerCallUpToMaxStore() {
        ItemStack stack = new ItemStack(canister);
        // A 15000 offer is cut to 10000 for the call. Simulating returns that amount but leaves
        // the stack at 0.
        assertEquals(10000, canister.receiveEnergy(stack, 15000, true));
        assertEquals(0, canister.getEnergyStored(stack));
        assertEquals(10000, canister.receiveEnergy(stack, 15000, false));
        assertEquals(10000, canister.getEnergyStored(stack));
        stack = charged(315000);
        // 315000 plus 8000 would pass the 320000 cap, so only 5000 of the 8000 offered is taken.
        assertEquals(5000, canister.receiveEnergy(stack, 8000, false));
        List<String> tooltip = new ArrayList<>();
        canister.func_77624_a(stack, null, tooltip, false);
        // The tooltip is a single line showing the stored RF.
        assertEquals(Collections.singletonList("320000 RF"), tooltip);
    }

    @Test
    void burnsOneTickPerFuelPerTickOfRFDrained() {
        // The full canister's container item holds 318000, so 2000 RF is drained, and the fuel
        // value of 200 means fuelPerTick is 10 (2000 / 200).
        assertEquals(200, GameRegistry.getFuelValue(charged(320000)));
        assertEquals(318000, canister.getEnergyStored(canister.getContainerItem(charged(320000))));
        // A 1000 RF canister's container item holds 0, so the whole 1000 is drained, giving 1000 /
        // 10 = 100 ticks.
        assertEquals(100, GameRegistry.getFuelValue(charged(1000)));
        assertEquals(0, canister.getEnergyStored(canister.getContainerItem(charged(1000))));
        // A canister holding 199 RF burns for 0 ticks, and an item that is not a canister also
        // gives 0.
        assertEquals(0, GameRegistry.getFuelValue(charged(199)));
        assertEquals(0, GameRegistry.getFuelValue(new ItemStack(Items.field_151137_ax)));
        FuelHandler.blackList.add(BlacklistedGenerator.class.getName());
        // The blacklisted class is on the call stack when getFuelValue runs, so the same full
        // canister now gives 0.
        assertEquals(0, BlacklistedGenerator.burnTime(charged(320000)));
    }

    @Test
    void aCanisterWithoutEnergyComesBackWholeFromTheGrid() {
        ItemStack bare = new ItemStack(canister), untagged = charged(0);
        // Removing the key leaves one stack with a tag but no RFEnergy, while the other stack has
        // no tag at all.
        untagged.field_77990_d.func_82580_o("RFEnergy");
        for (ItemStack used : new ItemStack[] {bare, untagged}) {
            used.field_77994_a = 0; // the grid takes the canister before it asks for the container
            // Both come back as a stack of 1, even though the stack passed in has size 0.
            assertEquals(1, canister.getContainerItem(used).field_77994_a);
        }
    }

    /**
     * Exists only to put its class name on the call stack while a fuel value is asked for.
     */
    static class BlacklistedGenerator {
        static int burnTime(ItemStack fuel) {
            return GameRegistry.getFuelValue(fuel);
        }
    }
}
