/*
 * Block that places a TileRFRouter and textures each of its six faces from its own icon, chosen by
 * side only.
 */
package xyz.calderia.fluxfyre.block;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import org.jetbrains.annotations.NotNull;

import xyz.calderia.fluxfyre.tile.TileRFRouter;

public class BlockRFRouter extends Block implements ITileEntityProvider {

    /**
     * One icon per side 0 to 5, filled only when icons are registered.
     */
    private final IIcon[] icons = new IIcon[6];

    public BlockRFRouter() {
        super(Material.field_151573_f);
        func_149663_c("rfrouter");

        func_149658_d("fluxfyre:RFRouter");
        func_149647_a(CreativeTabs.field_78030_b);
        func_149711_c(2.0F);
        func_149752_b(6.0F);
        func_149672_a(field_149788_p);
    }

    @NotNull
    @Override
    public TileEntity func_149915_a(@Nullable World world, int meta) {
        // A new tile for every placed block; world and metadata are not consulted.
        return new TileRFRouter();
    }

    @Override
    public IIcon func_149691_a(int side, int meta) {
        // Metadata is ignored; a side outside 0 to 5 throws ArrayIndexOutOfBoundsException.
        return icons[side];
    }

    @Override
    public void func_149651_a(@NotNull IIconRegister registry) {
        // Same slot order as the discrete charger: bottom, top, front, right, back, left.
        icons[0] = registry.func_94245_a("fluxfyre:RFRouter_Bottom");
        icons[1] = registry.func_94245_a("fluxfyre:RFRouter_Top");
        icons[2] = registry.func_94245_a("fluxfyre:RFRouter_Front");
        icons[3] = registry.func_94245_a("fluxfyre:RFRouter_Right");
        icons[4] = registry.func_94245_a("fluxfyre:RFRouter_Back");
        icons[5] = registry.func_94245_a("fluxfyre:RFRouter_Left");
    }
}
