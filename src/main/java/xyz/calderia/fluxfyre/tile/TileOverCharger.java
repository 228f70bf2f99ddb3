package xyz.calderia.fluxfyre.tile;

import cofh.api.energy.IEnergyHandler;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

import org.jetbrains.annotations.NotNull;

/**
 * Buffers received energy and pushes it out to neighbouring energy handlers every tick, with up to
 * 10000 handed out per round.
 */
public class TileOverCharger extends TileEntity implements IEnergyHandler {

    private int energyStored;

    // As we can't set sides, use this to stop us from trying to send energy into a place that just sent it to us
    // Initial int is ticks remaining to be included, when it hits 0 remove
    private Map<ForgeDirection, Integer> sidesTimeout = new HashMap<>();

    @Override
    public boolean canConnectEnergy(ForgeDirection forgeDirection) {
        return true;
    }

    /**
     * Extract energy from overcharger
     *
     * @param forgeDirection unused
     * @param request Max amount of energy we're asked to provide
     * @param simulate unused
     * @return always 0
     */
    @Override
    public int extractEnergy(ForgeDirection forgeDirection, int request, boolean simulate) {
        return 0;
    }

    @Override
    public int getEnergyStored(ForgeDirection forgeDirection) {
        return energyStored;
    }

    public int getMaxEnergyStored(ForgeDirection forgeDirection) {
        // Capacity grows with the block metadata: metadata 0 gives 20000 and metadata 2 gives
        // 40000.
        return 20000 + func_145832_p() * 10000;
    }

    @Override
    public void func_145839_a(@NotNull NBTTagCompound sourceTags) {
        super.func_145839_a(sourceTags);

        this.energyStored = sourceTags.func_74762_e("RFEnergy");


        int[] tempSidesTimeout = sourceTags.func_74759_k("SidesTimeout");
        // Expects exactly six entries in the stored array, one per direction in VALID_DIRECTIONS
        // order, matching how they are written on save.
        for (int i = 0; i < ForgeDirection.VALID_DIRECTIONS.length; i++) {
            // Saved zeros are put into the map as well, so sides with no timeout still come back
            // as present and stay skipped for one tick.
            this.sidesTimeout.put(ForgeDirection.VALID_DIRECTIONS[i], tempSidesTimeout[i]);
        }
    }

    /**
     * Store energy into the tile
     *
     * @param forgeDirection Side the energy comes from, no energy is sent back there for a while
     * @param offer How much energy is being offered
     * @param simulate If true, nothing is stored
     * @return How much was taken
     */
    @Override
    public int receiveEnergy(ForgeDirection forgeDirection, int offer, boolean simulate) {
        // Takes no more than the free space: with 15000 stored of 20000 and an offer of 8000, it
        // takes 5000.
        int take = Math.min(getMaxEnergyStored(forgeDirection) - getEnergyStored(forgeDirection), offer);
        if (!simulate) {
            this.energyStored += take;
            // The source side is skipped for 20 ticks so energy is not pushed straight back to
            // where it came from.
            this.sidesTimeout.put(forgeDirection, 20);
            this.func_70296_d();
        }
        return take;
    }

    @Override
    public void func_145845_h() {
        super.func_145845_h();

        // TODO make update only occur on server

        int maxRFUpdatePerTick = 10000;
        // Runs one round more than the block metadata; with metadata 3 it runs rounds 0 through 3.
        for (int round = 0; round <= this.field_145847_g; round++) {
            int roundUsed = 0;

            // Find all neighbouring energy handlers and give them slices of our energy
            for (ForgeDirection side : ForgeDirection.VALID_DIRECTIONS) {
                if (this.sidesTimeout.containsKey(side)) {
                    continue;
                }

                if (this.energyStored == 0 || roundUsed >= maxRFUpdatePerTick) {
                    break;
                }

                TileEntity neighbour = this.field_145850_b.func_147438_o(field_145851_c + side.offsetX, field_145848_d + side.offsetY, field_145849_e + side.offsetZ);
                if (neighbour != null && neighbour instanceof IEnergyHandler && ((IEnergyHandler) neighbour).canConnectEnergy(side.getOpposite())) {
                    int multiplier = 1;
                    int divisor = 1;
                    // Rounds 1 to 3 offer a smaller share (a half, three tenths, then a fifth) and
                    // scale the accepted amount back up by divisor/multiplier before counting it.
                    switch (round) {
                        default:
                            divisor = 1;
                            break;
                        case 1:
                            divisor = 2;
                            break;
                        case 2:
                            divisor = 10;
                            multiplier = 3;
                            break;
                        case 3:
                            divisor = 5;
                            break;
                    }
                    // Example for round 2: with 10000 available, 3000 is offered; if all of it is
                    // accepted, 10 * 3000 / 3 = 10000 is counted as used and deducted.
                    int tempUsed = divisor * ((IEnergyHandler) neighbour)
                            .receiveEnergy(side.getOpposite(), (Math.min(maxRFUpdatePerTick - roundUsed, energyStored) * multiplier) / divisor, false) / multiplier;
                    roundUsed += tempUsed;
                    this.energyStored -= tempUsed;
                }
            }
        }

        // Count down timeouts for sides and drop the expired ones
        HashMap<ForgeDirection, Integer> tempSides = new HashMap<>();
        // Every remaining timeout drops by one each tick, and sides that reach 0 are left out of
        // the new map, which opens them up again.
        for (ForgeDirection side: this.sidesTimeout.keySet()) {
            int remaining = this.sidesTimeout.get(side) - 1;
            if (remaining > 0) {
                tempSides.put(side, remaining);
            }
        }
        this.sidesTimeout = tempSides;
    }

    @Override
    public void func_145841_b(@NotNull NBTTagCompound destinationTags) {
        super.func_145841_b(destinationTags);

        destinationTags.func_74768_a("RFEnergy", this.energyStored);

        // Always six slots in VALID_DIRECTIONS order, with 0 for sides that have no timeout, so
        // that reading the data back can index it directly.
        int[] tempSidesTimeout = new int[ForgeDirection.VALID_DIRECTIONS.length];
        if (this.sidesTimeout != null) {
            for (int i = 0; i < ForgeDirection.VALID_DIRECTIONS.length; i++) {
                if (this.sidesTimeout.containsKey(ForgeDirection.VALID_DIRECTIONS[i])) {
                    tempSidesTimeout[i] = this.sidesTimeout.get(ForgeDirection.VALID_DIRECTIONS[i]);
                }
            }
            destinationTags.func_74783_a("SidesTimeout", tempSidesTimeout);
        }
    }
}
