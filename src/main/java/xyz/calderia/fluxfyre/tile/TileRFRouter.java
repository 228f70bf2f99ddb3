package xyz.calderia.fluxfyre.tile;

import cofh.api.energy.IEnergyHandler;

import java.util.ArrayList;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

import org.apache.logging.log4j.Level;
import org.jetbrains.annotations.NotNull;

import xyz.calderia.fluxfyre.FluxFyre;

/**
 * Exposes the energy handlers connected through adjacent blocks as a single handler, walking
 * outward block by block. Other routers on the way are passed through but never drawn from or fed
 * directly.
 */
public class TileRFRouter extends TileEntity implements IEnergyHandler {

    public static boolean debug = false;
    /**
     * Total energy moved by each server tick of the update; its value is set from outside this
     * class.
     */
    public static int maxRFUpdatePerTick;

    /**
     * Writes the tile's full NBT to the log. Only called when debug is on.
     */
    private static void debugDump(@NotNull TileEntity entity) {
        NBTTagCompound nbt = new NBTTagCompound();
        entity.func_145841_b(nbt);
        FluxFyre.logger.log(Level.INFO, nbt.toString());
    }

    @Override
    public boolean canConnectEnergy(ForgeDirection forgeDirection) {
        return true;
    }

    /**
     * Extract from network
     * <p>
     * Get values from the other side of the network that want to be extracted and return the sum
     *
     * @param forgeDirection side the request comes from
     * @param request        Max amount of energy we're asked to provide
     * @param simulate       If true, will only simulate energy drain
     * @return The amount of energy drained
     */
    @Override
    public int extractEnergy(@NotNull ForgeDirection forgeDirection, int request, boolean simulate) {
        ArrayList<IEnergyHandler> processed = new ArrayList<>();

        // Seeding the list with this router stops the walk from coming back into it.
        processed.add(this);
        int drained = 0;
        for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
            drained += processExtractEnergy(direction, request - drained, simulate, processed, field_145851_c + direction.offsetX, field_145848_d + direction.offsetY, field_145849_e + direction.offsetZ);
        }
        return drained;
    }

    @Override
    public int getEnergyStored(ForgeDirection forgeDirection) {
        ArrayList<IEnergyHandler> processed = new ArrayList<>();

        processed.add(this);
        int energyStored = 0;
        for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
            energyStored += processGetEnergyStored(direction, processed, field_145851_c + direction.offsetX, field_145848_d + direction.offsetY, field_145849_e + direction.offsetZ);
        }
        return energyStored;
    }

    public int getMaxEnergyStored(ForgeDirection forgeDirection) {
        ArrayList<IEnergyHandler> processed = new ArrayList<>();

        processed.add(this);
        int maxEnergyStored = 0;
        for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
            maxEnergyStored += processGetMaxEnergyStored(direction, processed, field_145851_c + direction.offsetX, field_145848_d + direction.offsetY, field_145849_e + direction.offsetZ);
        }
        return maxEnergyStored;
    }

    /**
     * Extract energy from one tile and move to the next
     *
     * @param lastDirection used to track sides so we can exclude accidental back-stepping
     * @param request       amount of energy still wanted
     * @param simulate      If true, will only simulate energy drain
     * @param processed     A list of already processed tiles that should be ignored
     * @param xCoord        x position of the tile to be checked
     * @param yCoord        y position of the tile to be checked
     * @param zCoord        z position of the tile to be checked
     * @return The amount of energy drained, so that the next direction only asks for what is still wanted
     */
    private int processExtractEnergy(@NotNull ForgeDirection lastDirection, int request, boolean simulate, @NotNull ArrayList<IEnergyHandler> processed, int xCoord, int yCoord, int zCoord) {
        // Amount of energy that should be added
        int requestRemaining = request;

        // Work the machines out, and add them to the list so we don't get looping updates (done outside of foreach so we
        // know the order we added them correct in case it matters in future)
        TileEntity processing = this.field_145850_b.func_147438_o(xCoord, yCoord, zCoord);

        // Do nothing if I find myself on a nullplane
        if (processing == null) {
            return 0;
        }

        if (TileRFRouter.debug) {
            debugDump(processing);
        }

        // Do nothing when find myself on a side that isn't an energy handler
        if (!(processing instanceof IEnergyHandler)) {
            return 0;
        }

        // Do nothing when find myself on a side we've been
        if (processed.contains(processing)) {
            return 0;
        }

        // Routers are only stepped through; asking one for energy would start a fresh walk over
        // the same network.
        if (!(processing instanceof TileRFRouter)) {
            requestRemaining -= ((IEnergyHandler) processing).extractEnergy(lastDirection.getOpposite(), requestRemaining, simulate);
        }

        // Put this energy handler to the "used" pile
        processed.add((IEnergyHandler) processing);

        if (requestRemaining <= 0) {
            return request;
        }

        // Continue processing anywhere we haven't already been
        for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
            // Skips only the step straight back along the direction that led here; any other loop
            // is caught by the processed list.
            if (direction.getOpposite() != lastDirection) {

                // If we don't need anything we can stop processing
                if (requestRemaining == 0) {
                    break;
                }
                // Each branch gets only what is still outstanding after the branches searched
                // before it.
                requestRemaining -= this.processExtractEnergy(direction, requestRemaining, simulate, processed, xCoord + direction.offsetX, yCoord + direction.offsetY, zCoord + direction.offsetZ);
            }
        }

        return request - requestRemaining;
    }

    private int processGetEnergyStored(ForgeDirection lastDirection, @NotNull ArrayList<IEnergyHandler> processed, int xCoord, int yCoord, int zCoord) {
        int energyStored = 0;

        // Work the machines out
        TileEntity processing = this.field_145850_b.func_147438_o(xCoord, yCoord, zCoord);

        // Do nothing if I find myself on a nullplane
        if (processing == null) {
            return 0;
        }

        if (TileRFRouter.debug) {
            debugDump(processing);
        }

        // Do nothing when find myself on a side that isn't an energy handler
        if (!(processing instanceof IEnergyHandler)) {
            return 0;
        }

        // Do nothing when find myself on a side we've been
        if (processed.contains(processing)) {
            return 0;
        }

        if (!(processing instanceof TileRFRouter)) {
            energyStored += ((IEnergyHandler) processing).getEnergyStored(lastDirection);
        }
        processed.add((IEnergyHandler) processing);

        // Continue processing anywhere we haven't already been
        for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
            if (direction.getOpposite() != lastDirection) {
                energyStored += this.processGetEnergyStored(direction, processed, xCoord + direction.offsetX, yCoord + direction.offsetY, zCoord + direction.offsetZ);
            }
        }

        return energyStored;
    }

    private int processGetMaxEnergyStored(ForgeDirection lastDirection, @NotNull ArrayList<IEnergyHandler> processed, int xCoord, int yCoord, int zCoord) {
        int maxEnergyStored = 0;

        // Work the machines out
        TileEntity processing = this.field_145850_b.func_147438_o(xCoord, yCoord, zCoord);

        // Do nothing if I find myself on a nullplane
        if (processing == null) {
            return 0;
        }

        if (TileRFRouter.debug) {
            debugDump(processing);
        }

        // Do nothing when find myself on a side that isn't an energy handler
        if (!(processing instanceof IEnergyHandler)) {
            return 0;
        }

        // Do nothing when find myself on a side we've been
        if (processed.contains(processing)) {
            return 0;
        }

        if (!(processing instanceof TileRFRouter)) {
            maxEnergyStored += ((IEnergyHandler) processing).getMaxEnergyStored(lastDirection);
        }
        processed.add((IEnergyHandler) processing);

        // Continue processing anywhere we haven't already been
        for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
            if (direction.getOpposite() != lastDirection) {
                maxEnergyStored += this.processGetMaxEnergyStored(direction, processed, xCoord + direction.offsetX, yCoord + direction.offsetY, zCoord + direction.offsetZ);
            }
        }

        return maxEnergyStored;
    }

    /**
     * Move energy from one tile to the next
     *
     * @param lastDirection used to track sides so we can exclude accidental back-stepping
     * @param offer         amount of energy offered
     * @param simulate      If true, no energy will be changed
     * @param processed     A list of already processed tiles that should be ignored
     * @param xCoord        x position of the tile to be checked
     * @param yCoord        y position of the tile to be checked
     * @param zCoord        z position of the tile to be checked
     * @return Energy taken from the offer
     */
    private int processReceiveEnergy(@NotNull ForgeDirection lastDirection, int offer, boolean simulate, @NotNull ArrayList<IEnergyHandler> processed, int xCoord, int yCoord, int zCoord) {
        // Amount of energy that should be added
        int offerRemaining = offer;

        // Work the machines out, and add them to the list so we don't get looping updates (done outside of foreach so we
        // know the order we added them correct in case it matters in future)
        TileEntity processing = this.field_145850_b.func_147438_o(xCoord, yCoord, zCoord);

        // Do nothing if I find myself on a nullplane
        if (processing == null) {
            return 0;
        }

        if (TileRFRouter.debug) {
            debugDump(processing);
        }

        // Do nothing when find myself on a side that isn't an energy handler
        if (!(processing instanceof IEnergyHandler)) {
            return 0;
        }

        // Do nothing when find myself on a side we've been
        if (processed.contains(processing)) {
            return 0;
        }

        if (!(processing instanceof TileRFRouter)) {
            offerRemaining -= ((IEnergyHandler) processing).receiveEnergy(lastDirection.getOpposite(), offerRemaining, simulate);
        }

        // Put this energy handler to the "used" pile
        processed.add((IEnergyHandler) processing);

        if (offerRemaining <= 0) {
            return offer;
        }

        // Continue processing anywhere we haven't already been
        for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
            if (direction.getOpposite() != lastDirection) {

                if (offerRemaining == 0) {
                    break;
                }
                offerRemaining -= this.processReceiveEnergy(direction, offerRemaining, simulate, processed, xCoord + direction.offsetX, yCoord + direction.offsetY, zCoord + direction.offsetZ);
            }
        }

        return offer - offerRemaining;
    }

    @Override
    public int receiveEnergy(@NotNull ForgeDirection forgeDirection, int offer, boolean simulate) {
        ArrayList<IEnergyHandler> processed = new ArrayList<>();

        processed.add(this);
        int taken = 0;
        for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
            taken += processReceiveEnergy(direction, offer - taken, simulate, processed, field_145851_c + direction.offsetX, field_145848_d + direction.offsetY, field_145849_e + direction.offsetZ);
        }
        return taken;
    }

    @Override
    public void func_145845_h() {
        // Energy is only moved on the server side; the client copy does nothing.
        if (this.field_145850_b.field_72995_K) {
            return;
        }

        int remainingNeededRF = maxRFUpdatePerTick;

        // Simulate the extraction first to see how much energy is available
        ArrayList<IEnergyHandler> processedExtractStage1 = new ArrayList<>();
        processedExtractStage1.add(this);
        for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
            if (remainingNeededRF <= 0) {
                break;
            }
            // This dry run measures how much could be drawn, up to maxRFUpdatePerTick, without
            // draining anything.
            remainingNeededRF -= processExtractEnergy(direction, remainingNeededRF, true, processedExtractStage1, this.field_145851_c + direction.offsetX, this.field_145848_d + direction.offsetY, this.field_145849_e + direction.offsetZ);
        }

        // Example: with a limit of 1000 and 400 left unmet, 600 is treated as available to hand
        // out.
        int remainingAvailableRF = maxRFUpdatePerTick - remainingNeededRF;
        ArrayList<IEnergyHandler> processedReceive = new ArrayList<>();
        processedReceive.add(this);
        for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
            if (remainingAvailableRF <= 0) {
                break;
            }

            // Here energy is really delivered, and only up to the amount the dry run found.
            remainingAvailableRF -= this.processReceiveEnergy(direction, remainingAvailableRF, false, processedReceive, this.field_145851_c + direction.offsetX, this.field_145848_d + direction.offsetY, this.field_145849_e + direction.offsetZ);
        }

        // What was actually delivered: with 600 available and 100 left unplaced, 500 is then
        // pulled from the sources for real.
        int remainingRequestedRF = maxRFUpdatePerTick - remainingNeededRF - remainingAvailableRF;
        ArrayList<IEnergyHandler> processedExtractStage2 = new ArrayList<>();
        processedExtractStage2.add(this);
        for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
            if (remainingRequestedRF <= 0) {
                break;
            }
            remainingRequestedRF -= this.processExtractEnergy(direction, remainingRequestedRF, false, processedExtractStage2, this.field_145851_c + direction.offsetX, this.field_145848_d + direction.offsetY, this.field_145849_e + direction.offsetZ);
        }
    }
}
