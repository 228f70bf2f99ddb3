/*
 * Checks that RF fed to a discrete charger goes into RF items in the chests beside it, in slot
 * order, and not into the chest on the side the RF came from. The charger sits at the origin with
 * a chest east and one west, and the RF arrives from the west.
 */
package xyz.calderia.fluxfyre.tile;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cofh.api.energy.IEnergyContainerItem;
import java.io.File;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import start.FluxFyreStart;
import xyz.calderia.fluxfyre.setup.FluxItems;

class TileDiscreteChargerTest {

    @Test
    void chargesRFItemsOfAdjacentInventoriesInSlotOrderButNotOnTheSourceSide(@TempDir File dir) throws Exception {
        // The mod is started from a config file in a temporary folder before its canister item is
        // used.
        FluxFyreStart.load(new File(dir, "fluxfyre.cfg"));
        IEnergyContainerItem canister = (IEnergyContainerItem) FluxItems.itemFluxFyre;
        World world = new World(false);
        TileDiscreteCharger charger = new TileDiscreteCharger();
        world.setTileEntity(0, 0, 0, charger);
        TileEntityChest east = new TileEntityChest();
        world.setTileEntity(1, 0, 0, east);
        TileEntityChest west = new TileEntityChest();
        world.setTileEntity(-1, 0, 0, west);
        ItemStack first = new ItemStack(FluxItems.itemFluxFyre);
        ItemStack second = new ItemStack(FluxItems.itemFluxFyre);
        ItemStack behind = new ItemStack(FluxItems.itemFluxFyre);
        east.setInventorySlotContents(1, new ItemStack(Items.field_151137_ax));
        east.setInventorySlotContents(2, first);
        east.setInventorySlotContents(7, second);
        west.setInventorySlotContents(0, behind);

        assertEquals(15000, charger.receiveEnergy(ForgeDirection.WEST, 15000, false));
        // Of the 15000, the canister in slot 2 is expected to take 10000 and the one in slot 7 the
        // other 5000, while the redstone in slot 1 gets none.
        assertEquals(10000, canister.getEnergyStored(first));
        assertEquals(5000, canister.getEnergyStored(second));
        assertEquals(0, canister.getEnergyStored(behind));
        assertEquals(15000, charger.getEnergyStored(ForgeDirection.UNKNOWN));
        // The capacity counts all three canisters, the one on the source side included: 3 ×
        // 320000.
        assertEquals(3 * 320000, charger.getMaxEnergyStored(ForgeDirection.UNKNOWN));
    }
}
