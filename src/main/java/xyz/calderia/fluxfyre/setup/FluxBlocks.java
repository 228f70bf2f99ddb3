/*
 * Holds the mod's three block instances, which are created when the class is first loaded. init
 * registers them and their three tile entity classes with the game registry under fixed names.
 */
package xyz.calderia.fluxfyre.setup;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;

import xyz.calderia.fluxfyre.block.BlockDiscreteCharger;
import xyz.calderia.fluxfyre.block.BlockOverCharger;
import xyz.calderia.fluxfyre.block.BlockRFRouter;
import xyz.calderia.fluxfyre.tile.TileDiscreteCharger;
import xyz.calderia.fluxfyre.tile.TileOverCharger;
import xyz.calderia.fluxfyre.tile.TileRFRouter;

/**
 * Static class to hold references for mod blocks
 */
public class FluxBlocks {

    public static final Block blockDiscreteCharger = new BlockDiscreteCharger();
    public static final Block blockRFRouter = new BlockRFRouter();
    /**
     * Private, so this block is reachable only through the registration in this class.
     */
    private static final Block blockOverCharger =  new BlockOverCharger();

    /**
     * The string names are the registry keys the blocks and tiles are known by, so renaming one
     * changes how it is identified.
     */
    public static void init() {
        GameRegistry.registerBlock(blockDiscreteCharger, "blockDiscreteCharger");
        GameRegistry.registerBlock(blockRFRouter, "blockRFRouter");
        GameRegistry.registerBlock(blockOverCharger, "blockOverCharger");

        GameRegistry.registerTileEntity(TileDiscreteCharger.class, "tileDiscreteCharger");
        GameRegistry.registerTileEntity(TileRFRouter.class, "tileRFRouter");
        GameRegistry.registerTileEntity(TileOverCharger.class, "tileOverCharger");
    }
}
