/*
 * Block for a four-tier charger that places a TileOverCharger and textures each face by tier and
 * side. Icon registration fills a static map keyed by "TierN Side" strings, and the icon lookup
 * builds the same key from metadata and side. Both methods must therefore spell the keys
 * identically. The map and array are static and shared by all instances, so lookups return null
 * until registration has run.
 */
package xyz.calderia.fluxfyre.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import xyz.calderia.fluxfyre.tile.TileOverCharger;

public class BlockOverCharger extends Block implements ITileEntityProvider {

    /**
     * Keys are a tier prefix plus a face name, for example "Tier2 Front". There are 24 keys in
     * all: four tiers times six faces.
     */
    private static Map<String, IIcon> iconMap = new HashMap<>();
    /**
     * Written during registration but never read by the lookup. The 23 slots hold every registered
     * icon, counting the Tier2 top twice and Tier1's shared side texture once.
     */
    @NotNull
    private static IIcon[] icons = new IIcon[23];


    public BlockOverCharger() {
        super(Material.field_151573_f);
        func_149663_c("overCharger");
        setHarvestLevel("pickaxe", 3);
    }

    @NotNull
    @Override
    public TileEntity func_149915_a(@Nullable World world, int meta) {
        // One tile per placed block; world and metadata play no part in choosing it.
        return new TileOverCharger();
    }

    @Nullable
    @Override
    public IIcon func_149691_a(int side, int meta) {
        // Metadata 0-3 maps to tiers 1-4 (meta + 1). Each prefix ends in a space so it joins the
        // side name into a key. For example, meta 2 and side 0 give "Tier3 Bottom".
        String tierPrefix = "";
        // Metadata outside 0 to 3 leaves the prefix empty. That gives keys like "Bottom", which
        // are never stored, so the lookup returns null.
        switch (meta) {
            case 0: {
                tierPrefix = "Tier1 ";
                break;
            }
            case 1: {
                tierPrefix = "Tier2 ";
                break;
            }
            case 2: {
                tierPrefix = "Tier3 ";
                break;
            }
            case 3: {
                tierPrefix = "Tier4 ";
                break;
            }
        }
        // The side order here is bottom, top, front, left, back, right: bottom and top on sides 0
        // and 1, as in the game's side order used by the other blocks.
        switch (side) {
            case 0: {
                return iconMap.get(tierPrefix + "Bottom");
            }
            case 1: {
                return iconMap.get(tierPrefix + "Top");
            }
            case 2: {
                return iconMap.get(tierPrefix + "Front");
            }
            case 3: {
                return iconMap.get(tierPrefix + "Left");
            }
            case 4: {
                return iconMap.get(tierPrefix + "Back");
            }
            case 5: {
                return iconMap.get(tierPrefix + "Right");
            }
        }
        // Reached only for a side outside 0 to 5.
        return null;
    }

    @Override
    public void func_149651_a(@NotNull IIconRegister registry) {
        // Registration order differs per tier, but lookups depend only on the map keys, not on
        // array positions.
        icons[0] = registry.func_94245_a("fluxfyre:OverChargerT1_Back");
        iconMap.put("Tier1 Back", icons[0]);
        icons[1] = registry.func_94245_a("fluxfyre:OverChargerT1_Bottom");
        iconMap.put("Tier1 Bottom", icons[1]);
        // Tier1 has a single side texture, so its left, front and right keys all come from
        // OverChargerT1_Side, each through its own registration call.
        icons[2] = registry.func_94245_a("fluxfyre:OverChargerT1_Side");
        iconMap.put("Tier1 Left", registry.func_94245_a("fluxfyre:OverChargerT1_Side"));
        iconMap.put("Tier1 Front", registry.func_94245_a("fluxfyre:OverChargerT1_Side"));
        iconMap.put("Tier1 Right", registry.func_94245_a("fluxfyre:OverChargerT1_Side"));
        icons[3] = registry.func_94245_a("fluxfyre:OverChargerT1_Top");
        iconMap.put("Tier1 Top", icons[3]);
        icons[4] = registry.func_94245_a("fluxfyre:OverChargerT2_Back");
        iconMap.put("Tier2 Back", icons[4]);
        icons[5] = registry.func_94245_a("fluxfyre:OverChargerT2_Bottom");
        iconMap.put("Tier2 Bottom", icons[5]);
        // Tiers 2 to 4 each have three distinct side textures: Side1 for left, Side2 for front and
        // Side3 for right.
        icons[6] = registry.func_94245_a("fluxfyre:OverChargerT2_Side1");
        iconMap.put("Tier2 Left", icons[6]);
        icons[7] = registry.func_94245_a("fluxfyre:OverChargerT2_Side2");
        iconMap.put("Tier2 Front", icons[7]);
        icons[8] = registry.func_94245_a("fluxfyre:OverChargerT2_Side3");
        iconMap.put("Tier2 Right", icons[8]);
        icons[9] = registry.func_94245_a("fluxfyre:OverChargerT2_Top");
        iconMap.put("Tier2 Top", icons[9]);
        // Tier2 Top is registered and stored a second time under the same texture name. The later
        // put replaces the earlier one, so the map holds icons[10] for that key.
        icons[10] = registry.func_94245_a("fluxfyre:OverChargerT2_Top");
        iconMap.put("Tier2 Top", icons[10]);
        icons[11] = registry.func_94245_a("fluxfyre:OverChargerT3_Back");
        iconMap.put("Tier3 Back", icons[11]);
        icons[12] = registry.func_94245_a("fluxfyre:OverChargerT3_Bottom");
        iconMap.put("Tier3 Bottom", icons[12]);
        icons[13] = registry.func_94245_a("fluxfyre:OverChargerT3_Side1");
        iconMap.put("Tier3 Left", icons[13]);
        icons[14] = registry.func_94245_a("fluxfyre:OverChargerT3_Side2");
        iconMap.put("Tier3 Front", icons[14]);
        icons[15] = registry.func_94245_a("fluxfyre:OverChargerT3_Side3");
        iconMap.put("Tier3 Right", icons[15]);
        icons[16] = registry.func_94245_a("fluxfyre:OverChargerT3_Top");
        iconMap.put("Tier3 Top", icons[16]);
        // Tier4 follows the same pattern as Tier3; metadata 3 selects these keys.
        icons[17] = registry.func_94245_a("fluxfyre:OverChargerT4_Back");
        iconMap.put("Tier4 Back", icons[17]);
        icons[18] = registry.func_94245_a("fluxfyre:OverChargerT4_Bottom");
        iconMap.put("Tier4 Bottom", icons[18]);
        icons[19] = registry.func_94245_a("fluxfyre:OverChargerT4_Side1");
        iconMap.put("Tier4 Left", icons[19]);
        icons[20] = registry.func_94245_a("fluxfyre:OverChargerT4_Side2");
        iconMap.put("Tier4 Front", icons[20]);
        icons[21] = registry.func_94245_a("fluxfyre:OverChargerT4_Side3");
        iconMap.put("Tier4 Right", icons[21]);
        icons[22] = registry.func_94245_a("fluxfyre:OverChargerT4_Top");
        iconMap.put("Tier4 Top", icons[22]);
    }
}
