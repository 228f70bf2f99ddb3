// Stand-in for Minecraft's World: tile entities and block metadata by position, the remote flag and a Random.
package net.minecraft.world;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;

public class World {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    private final Map<List<Integer>, TileEntity> tileEntities = new HashMap<>();
    private final Map<List<Integer>, Integer> metadata = new HashMap<>();

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    private static List<Integer> pos(int x, int y, int z) {
        return java.util.Arrays.asList(x, y, z);
    }

    public TileEntity func_147438_o(int x, int y, int z) {
        return tileEntities.get(pos(x, y, z));
    }

    public void setTileEntity(int x, int y, int z, TileEntity tileEntity) {
        tileEntity.field_145850_b = this;
        tileEntity.field_145851_c = x;
        tileEntity.field_145848_d = y;
        tileEntity.field_145849_e = z;
        tileEntities.put(pos(x, y, z), tileEntity);
    }

    public int getBlockMetadata(int x, int y, int z) {
        Integer meta = metadata.get(pos(x, y, z));
        return meta == null ? 0 : meta;
    }

    public void setBlockMetadata(int x, int y, int z, int meta) {
        metadata.put(pos(x, y, z), meta);
    }

    /** No sound is played here. */
    public void func_72956_a(Entity entity, String sound, float volume, float pitch) {
    }
}
