/*
 * Checks an over-charger's buffer and how it pushes RF: it takes no more than its free space,
 * sends stored RF to adjacent chargers on each tick, and skips the side the RF came in from until
 * a 20-tick timeout runs out. That timeout is written to NBT with the stored RF and read back
 * unchanged.
 */
package xyz.calderia.fluxfyre.tile;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import org.junit.jupiter.api.Test;

class TileOverChargerTest {

    @Test
    void takesItsFreeSpaceAndPushesToNeighboursButNotBackToTheSourceFor20Ticks() {
        World world = new World(false);
        world.setBlockMetadata(0, 0, 0, 1);
        TileOverCharger charger = new TileOverCharger();
        world.setTileEntity(0, 0, 0, charger);

        assertEquals(25000, charger.receiveEnergy(ForgeDirection.DOWN, 25000, true));
        assertEquals(0, charger.getEnergyStored(ForgeDirection.UNKNOWN));
        assertEquals(25000, charger.receiveEnergy(ForgeDirection.DOWN, 25000, false));
        // With 25000 already stored and a capacity of 30000 under block metadata 1, only 5000 of
        // the 10000 fits.
        assertEquals(5000, charger.receiveEnergy(ForgeDirection.DOWN, 10000, false));
        assertEquals(30000, charger.getMaxEnergyStored(ForgeDirection.UNKNOWN));

        world = new World(false);
        TileOverCharger source = new TileOverCharger();
        world.setTileEntity(0, 0, 0, source);
        TileOverCharger below = new TileOverCharger();
        world.setTileEntity(0, -1, 0, below);
        TileOverCharger east = new TileOverCharger();
        world.setTileEntity(1, 0, 0, east);
        source.receiveEnergy(ForgeDirection.DOWN, 15000, false);
        source.func_145845_h();
        assertEquals(0, below.getEnergyStored(ForgeDirection.UP));
        // One tick sends 10000 east and none down, the side the 15000 came in on.
        assertEquals(10000, east.getEnergyStored(ForgeDirection.WEST));
        assertEquals(5000, source.getEnergyStored(ForgeDirection.UNKNOWN));

        NBTTagCompound saved = new NBTTagCompound();
        source.func_145841_b(saved);
        // Index 0 is DOWN in ForgeDirection order, and its timeout reads 19 after one tick.
        assertEquals(19, saved.func_74759_k("SidesTimeout")[0]);
        TileOverCharger loaded = new TileOverCharger();
        loaded.func_145839_a(saved);
        NBTTagCompound again = new NBTTagCompound();
        loaded.func_145841_b(again);
        assertEquals(5000, again.func_74762_e("RFEnergy"));
        assertArrayEquals(saved.func_74759_k("SidesTimeout"), again.func_74759_k("SidesTimeout"));

        // Nineteen more ticks, 20 in all, move the remaining 5000 east and run the DOWN timeout
        // out, so RF from the north then reaches the charger below.
        for (int tick = 2; tick <= 20; tick++) {
            source.func_145845_h();
        }
        assertEquals(15000, east.getEnergyStored(ForgeDirection.WEST));
        source.receiveEnergy(ForgeDirection.NORTH, 3000, false);
        source.func_145845_h();
        assertEquals(3000, below.getEnergyStored(ForgeDirection.UP));
    }
}
