package xyz.calderia.fluxfyre.util;

import cpw.mods.fml.common.IFuelHandler;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.item.ItemStack;

import xyz.calderia.fluxfyre.item.ItemFluxFyre;

/**
 * Makes a charged FluxFyre canister furnace fuel: it burns one tick for every fuelPerTick RF that its
 * container item (the canister handed back) is drained by.
 */
public class FuelHandler implements IFuelHandler {
    /**
     * Fully qualified names of classes (anonymous ones written with $1) that get no burn time when
     * any of them is on the calling stack.
     */
    public static final Set<String> blackList = new HashSet<>();

    @Override
    public int getBurnTime(ItemStack fuel) {
        if (fuel == null || !(fuel.func_77973_b() instanceof ItemFluxFyre)) return 0;
        // The walk runs on every call, and a listed class anywhere in the chain gets 0, not just
        // the direct caller.
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            if (blackList.contains(element.getClassName())) return 0;
        }
        ItemFluxFyre canister = (ItemFluxFyre) fuel.func_77973_b();
        // E.g. a 320000 RF canister whose container keeps 318000 drains 2000.
        int drained = canister.getEnergyStored(fuel) - canister.getEnergyStored(canister.getContainerItem(fuel));
        if (drained <= 0) return 0;
        // Integer division drops leftover RF: with a fuelPerTick of 10, 2000 gives 200 ticks and
        // 1009 gives 100.
        return drained / ItemFluxFyre.fuelPerTick;
    }
}
