package xyz.calderia.fluxfyre.tile;

import cofh.api.energy.IEnergyContainerItem;
import cofh.api.energy.IEnergyHandler;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Acts as an energy handler with no storage of its own: every call works through the items held in
 * adjacent inventories, so all figures change as those inventories change.
 */
public class TileDiscreteCharger extends TileEntity implements IEnergyHandler {

    @Override
    public boolean canConnectEnergy(ForgeDirection forgeDirection) {
        return true;
    }

    /**
     * Reduce the energy stored in machines
     *
     * Will search all chests or machines adjacent to it for rechargeable items and discharge them.
     * @param forgeDirection Side excluded from the search
     * @param request Max amount of energy we're asked to provide
     * @param simulate If true, will only simulate energy drain
     * @return The total amount of energy extracted
     */
    @Override
    public int extractEnergy(ForgeDirection forgeDirection, int request, boolean simulate) {
        // Amount of energy that still has to be extracted
        int requestRemaining = request;

        for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
            if (direction != forgeDirection) {
                // Looks up the neighbouring tile one block away along this direction, using the
                // world and this tile's own coordinates.
                TileEntity entity = this.field_145850_b.func_147438_o(this.field_145851_c+direction.offsetX, this.field_145848_d+direction.offsetY, this.field_145849_e+direction.offsetZ);
                if (entity != null && entity instanceof IInventory) {
                    for (int i = 0; i < ((IInventory) entity).func_70302_i_(); i++) {
                        ItemStack stack = ((IInventory) entity).func_70301_a(i);
                        if (stack != null && stack.func_77973_b() instanceof IEnergyContainerItem) {
                            // Each item is asked only for what is still outstanding, so the sum
                            // taken across all items never exceeds the original request as long as
                            // every item returns no more than it was asked for.
                            requestRemaining -= ((IEnergyContainerItem) stack.func_77973_b()).extractEnergy(stack, requestRemaining, simulate);
                            if (requestRemaining == 0) {
                                break;
                            }
                        }
                    }

                    // The inner break only leaves the slot loop, so this second check is what
                    // stops the remaining directions from being searched.
                    if (requestRemaining == 0) {
                        break;
                    }
                }
            }
        }
        // Worked example: request 1000, items give 300 and then 200, so 500 remains and 500 is
        // reported as extracted.
        return request - requestRemaining;
    }

    @Override
    public int getEnergyStored(ForgeDirection forgeDirection) {
        int energyStored = 0;

        // Unlike extract and receive, no side is excluded here, so all six neighbours are counted
        // whatever side is passed in.
        for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
            TileEntity entity = this.field_145850_b.func_147438_o(this.field_145851_c+direction.offsetX, this.field_145848_d+direction.offsetY, this.field_145849_e+direction.offsetZ);
            if (entity != null && entity instanceof IInventory) {
                for (int i = 0; i < ((IInventory) entity).func_70302_i_(); i++) {
                    ItemStack stack = ((IInventory) entity).func_70301_a(i);
                    if (stack != null && stack.func_77973_b() instanceof IEnergyContainerItem) {
                        energyStored += ((IEnergyContainerItem) stack.func_77973_b()).getEnergyStored(stack);
                    }
                }
            }
        }
        return energyStored;
    }

    /**
     * Sums the capacity of every energy item in all six neighbouring inventories, and returns 0
     * when there are none.
     */
    public int getMaxEnergyStored(ForgeDirection forgeDirection) {
        int maxEnergyStored = 0;

        for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
            TileEntity entity = this.field_145850_b.func_147438_o(this.field_145851_c+direction.offsetX, this.field_145848_d+direction.offsetY, this.field_145849_e+direction.offsetZ);
            if (entity != null && entity instanceof IInventory) {
                for (int i = 0; i < ((IInventory) entity).func_70302_i_(); i++) {
                    ItemStack stack = ((IInventory) entity).func_70301_a(i);
                    if (stack != null && stack.func_77973_b() instanceof IEnergyContainerItem) {
                        maxEnergyStored += ((IEnergyContainerItem) stack.func_77973_b()).getMaxEnergyStored(stack);
                    }
                }
            }
        }
        return maxEnergyStored;
    }

    /**
     * Add energy to machines
     *
     * Will search all chests or machines adjacent to it for rechargeable items and charge them
     * in turn.
     *
     * @param forgeDirection Side excluded from the search
     * @param offer The amount of energy to be provided to the network
     * @param simulate If true, no energy will be changed
     * @return The total amount of energy absorbed
     */
    @Override
    public int receiveEnergy(ForgeDirection forgeDirection, int offer, boolean simulate) {
        // Amount of energy that should be added
        int offerRemaining = offer;

        for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
            if (direction != forgeDirection) {
                TileEntity entity = this.field_145850_b.func_147438_o(this.field_145851_c+direction.offsetX, this.field_145848_d+direction.offsetY, this.field_145849_e+direction.offsetZ);
                if (entity != null && entity instanceof IInventory) {
                    for (int i = 0; i < ((IInventory) entity).func_70302_i_(); i++) {
                        ItemStack stack = ((IInventory) entity).func_70301_a(i);
                        if (stack != null && stack.func_77973_b() instanceof IEnergyContainerItem) {
                            // Items are filled in slot order and direction order, so earlier slots
                            // fill before later ones get any energy.
                            offerRemaining -= ((IEnergyContainerItem) stack.func_77973_b()).receiveEnergy(stack, offerRemaining, simulate);
                            if (offerRemaining == 0) {
                                break;
                            }
                        }
                    }

                    if (offerRemaining == 0) {
                        break;
                    }
                }
            }
        }
        return offer - offerRemaining;
    }
}
