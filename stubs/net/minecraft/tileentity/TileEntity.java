// Stand-in for Minecraft's TileEntity: its world and position; its block metadata starts unknown (-1) and is
// read from the world the first time func_145832_p() is called.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class TileEntity {
    public World field_145850_b;
    public int field_145851_c;
    public int field_145848_d;
    public int field_145849_e;
    public int field_145847_g = -1;

    public int func_145832_p() {
        if (field_145847_g == -1) {
            field_145847_g = field_145850_b.getBlockMetadata(field_145851_c, field_145848_d, field_145849_e);
        }
        return field_145847_g;
    }

    public void func_145839_a(NBTTagCompound tag) {
        field_145851_c = tag.func_74762_e("x");
        field_145848_d = tag.func_74762_e("y");
        field_145849_e = tag.func_74762_e("z");
    }

    public void func_145841_b(NBTTagCompound tag) {
        // Unlike Minecraft, no "id" entry is written here.
        tag.func_74768_a("x", field_145851_c);
        tag.func_74768_a("y", field_145848_d);
        tag.func_74768_a("z", field_145849_e);
    }

    public void func_145845_h() {
    }

    /** Marks the tile for saving; the game's save loop is not part of the stand-in. */
    public void func_70296_d() {
    }
}
