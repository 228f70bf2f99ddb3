package xyz.calderia.fluxfyre.util;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.jetbrains.annotations.NotNull;

/**
 * Energy rules shared by the RF items, which keep their energy in the stack's "RFEnergy" tag.
 */
public class CommonUtils {

    /**
     * A stack without the tag holds 0.
     */
    public static int getEnergyStoredUtil(@NotNull ItemStack stack) {
        // A stack without a tag compound reads as holding 0 RF, so callers never see a null tag
        // here.
        if (!stack.func_77942_o()) return 0;
        // With assertions off this line does nothing; only the early return above keeps the tag
        // non-null.
        assert stack.field_77990_d != null;
        return stack.field_77990_d.func_74762_e("RFEnergy");
    }

    /**
     * At most maxReceive is taken per call and the total is capped at maxStore; returns what was, or
     * when simulating would be, taken. Simulating stores nothing.
     */
    public static int receiveEnergyUtil(@NotNull ItemStack stack, int offer, boolean simulate, int maxReceive, int maxStore) {
        int curEnergy = getEnergyStoredUtil(stack);
        // E.g. 315000 stored, offer 8000, maxReceive 10000, maxStore 320000: 323000 is capped to
        // 320000.
        int newEnergy = Math.min(maxStore, curEnergy + Math.min(offer, maxReceive));
        if (!simulate) {
            // The tag is created only on a real store, so a simulated call leaves a bare stack
            // bare.
            if (!stack.func_77942_o()) stack.field_77990_d = new NBTTagCompound();
            stack.field_77990_d.func_74768_a("RFEnergy", newEnergy);
        }
        // A full stack returns 0 here.
        return newEnergy - curEnergy;
    }
}
