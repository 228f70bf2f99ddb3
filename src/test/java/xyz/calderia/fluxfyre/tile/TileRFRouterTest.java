/*
 * Checks an RF router that joins adjacent energy handlers into one network: a server tick moves RF
 * from givers to takers, receive and extract calls reach handlers across the network, and stored
 * and max amounts sum each handler reached. Cell is a small RF buffer whose giving and taking can
 * be switched off, and tickRow lines up a giver, two routers and a taker along x and ticks only
 * the first router. The mod is started once, before every test, from a config in a temporary
 * folder.
 */
package xyz.calderia.fluxfyre.tile;

import static net.minecraftforge.common.util.ForgeDirection.UNKNOWN;
import static org.junit.jupiter.api.Assertions.assertEquals;

import cofh.api.energy.IEnergyHandler;
import java.io.File;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TileRFRouterTest {
    @TempDir static File tempDir;

    @BeforeAll
    static void load() throws Exception {
        start.FluxFyreStart.load(new File(tempDir, "fluxfyre.cfg"));
    }

    /**
     * A plain RF buffer: receive takes at most the free space and extract at most the stored
     * amount, each zero when switched off, and a simulated call reports the amount without
     * changing stored.
     */
    static class Cell extends TileEntity implements IEnergyHandler {
        int stored, capacity;
        boolean canGive, canTake;
        Cell(int stored, int capacity, boolean canGive, boolean canTake) {
            this.stored = stored; this.capacity = capacity; this.canGive = canGive; this.canTake = canTake;
        }
        public boolean canConnectEnergy(ForgeDirection from) { return true; }
        public int receiveEnergy(ForgeDirection from, int max, boolean simulate) {
            int take = canTake ? Math.min(max, capacity - stored) : 0;
            stored += simulate ? 0 : take;
            return take;
        }
        public int extractEnergy(ForgeDirection from, int max, boolean simulate) {
            int give = canGive ? Math.min(max, stored) : 0;
            stored -= simulate ? 0 : give;
            return give;
        }
        public int getEnergyStored(ForgeDirection from) { return stored; }
        public int getMaxEnergyStored(ForgeDirection from) { return capacity; }
    }

    // giver, router (ticked), router, taker in a row
    private static void tickRow(boolean remote, Cell giver, TileEntity taker) {
        World world = new World(remote);
        TileRFRouter router = new TileRFRouter();
        world.setTileEntity(0, 0, 0, giver);
        world.setTileEntity(1, 0, 0, router);
        // The second router is never ticked, so RF reaching the taker has passed through it from
        // the first.
        world.setTileEntity(2, 0, 0, new TileRFRouter());
        world.setTileEntity(3, 0, 0, taker);
        router.func_145845_h();
    }

    @Test
    void tickMovesRfFromGiverToTakerThroughRouters() {
        // The first case shows a tick moves at most 10000 even with 40000 free; in the others the
        // giver's 3000 or the taker's 2000 of space is the limit.
        int[][] cases = {{50000, 40000, 10000}, {3000, 40000, 3000}, {50000, 2000, 2000}}; // give, take, moved
        for (int[] c : cases) {
            // The giver only gives and the taker only takes, so RF can flow one way only.
            Cell giver = new Cell(c[0], c[0], true, false);
            Cell taker = new Cell(0, c[1], false, true);
            tickRow(false, giver, taker);
            assertEquals(c[2], taker.stored);
            assertEquals(c[0] - c[2], giver.stored);
        }
        Cell giver = new Cell(50000, 50000, true, false);
        TileOverCharger oc = new TileOverCharger();
        tickRow(true, giver, oc); // client side: nothing moves
        assertEquals(0, oc.getEnergyStored(UNKNOWN));
        assertEquals(50000, giver.stored);
    }

    @Test
    void receiveAndExtractGoThroughTheRouter() {
        World world = new World(false);
        TileRFRouter router = new TileRFRouter();
        TileOverCharger oc = new TileOverCharger();
        Cell taker = new Cell(0, 1000, false, true);
        Cell a = new Cell(5000, 5000, true, false);
        Cell b = new Cell(2000, 2000, true, false);
        world.setTileEntity(0, 0, 0, router);
        world.setTileEntity(0, -1, 0, oc);
        world.setTileEntity(0, 1, 0, taker);
        world.setTileEntity(0, 0, -1, a);
        world.setTileEntity(0, 0, -2, b);

        // Simulated, the router reports the free space it can reach, 20000 in the charger below
        // plus 1000 in the taker above, and fills nothing.
        assertEquals(21000, router.receiveEnergy(UNKNOWN, 25000, true));
        assertEquals(0, oc.getEnergyStored(UNKNOWN) + taker.stored);
        assertEquals(21000, router.receiveEnergy(UNKNOWN, 25000, false));
        assertEquals(20000, oc.getEnergyStored(UNKNOWN));
        assertEquals(1000, taker.stored);

        // Extraction reaches b through a, two blocks away, for 5000 + 2000 = 7000, while the
        // charger's 20000 is not drawn on.
        assertEquals(7000, router.extractEnergy(UNKNOWN, 8000, true));
        assertEquals(7000, a.stored + b.stored);
        assertEquals(6000, router.extractEnergy(UNKNOWN, 6000, false));
        assertEquals(1000, a.stored + b.stored);
        assertEquals(20000, oc.getEnergyStored(UNKNOWN));
    }

    @Test
    void storedAndMaxAreSumsOverConnectedHandlers() {
        World world = new World(false);
        TileRFRouter router = new TileRFRouter(), other = new TileRFRouter();
        TileOverCharger oc = new TileOverCharger();
        world.setTileEntity(0, 0, 0, router);
        world.setTileEntity(0, -1, 0, other);
        world.setTileEntity(0, 0, -1, oc);
        oc.receiveEnergy(UNKNOWN, 600, false);
        // a square east, a branch reached only by stepping back west, one behind another router
        int[][] cells = {{1, 0, 0}, {1, 0, 1}, {2, 0, 1}, {2, 0, 0}, {1, 0, 2}, {0, 0, 2}, {0, -2, 0}};
        for (int i = 0; i < cells.length; i++) {
            world.setTileEntity(cells[i][0], cells[i][1], cells[i][2], new Cell(100 * (i + 1), 1000 * (i + 1), true, true));
        }
        // 3400 is the cells' 100 + 200 + … + 700 = 2800 plus the charger's 600; 48000 is their
        // 28000 capacity plus the charger's 20000, with (2,0,0) counted once though the square
        // reaches it two ways.
        assertEquals(3400, router.getEnergyStored(UNKNOWN));
        assertEquals(48000, router.getMaxEnergyStored(UNKNOWN));
        // The router below reports the same total from its own place in the network.
        assertEquals(3400, other.getEnergyStored(ForgeDirection.UP)); // reached through the router
    }
}
