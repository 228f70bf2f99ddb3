/*
 * Block that places a TileDiscreteCharger and draws each of its six faces from its own texture,
 * chosen by side only.
 */
package xyz.calderia.fluxfyre.block;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import org.jetbrains.annotations.NotNull;

import xyz.calderia.fluxfyre.FluxFyre;
import xyz.calderia.fluxfyre.tile.TileDiscreteCharger;

public class BlockDiscreteCharger extends Block implements ITileEntityProvider {

    /**
     * Static, so one switch turns the debug log lines on or off for every instance; it is false by
     * default.
     */
    public static boolean debug = false;

    /**
     * Indexed by side 0 to 5; the slots stay empty until the icon registration below has run.
     */
    private final IIcon[] icons = new IIcon[6];


    public BlockDiscreteCharger() {
        super(Material.field_151573_f);
        func_149663_c("discretecharger");
        setHarvestLevel("pickaxe", 3);
    }

    @NotNull
    @Override
    public TileEntity func_149915_a(@Nullable World world, int meta) {
        return new TileDiscreteCharger();
    }

    @Override
    public IIcon func_149691_a(int side, int meta) {
        // Metadata is ignored; a side outside 0 to 5 throws ArrayIndexOutOfBoundsException.
        return icons[side];
    }

    @Override
    public void func_149651_a(@NotNull IIconRegister registry) {

        if (debug) {
            FluxFyre.logger.debug("BlockDiscreteCharger.registerBlockIcons begin.");
        }

        // Slots follow side order: 0 bottom, 1 top, then front, right, back and left for sides 2
        // to 5.
        icons[0] = registry.func_94245_a("fluxfyre:DiscreteCharger_Bottom");
        icons[1] = registry.func_94245_a("fluxfyre:DiscreteCharger_Top");
        icons[2] = registry.func_94245_a("fluxfyre:DiscreteCharger_Front");
        icons[3] = registry.func_94245_a("fluxfyre:DiscreteCharger_Right");
        icons[4] = registry.func_94245_a("fluxfyre:DiscreteCharger_Back");
        icons[5] = registry.func_94245_a("fluxfyre:DiscreteCharger_Left");
        if (debug) {
            FluxFyre.logger.debug("BlockDiscreteCharger.registerBlockIcons begin.");
        }
    }
}
