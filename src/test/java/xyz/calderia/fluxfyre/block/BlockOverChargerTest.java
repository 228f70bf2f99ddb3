/*
 * Registers the over charger's icons into a block texture map and checks every side for metadata 0
 * to 3. Each icon must exist and carry the tier one above the metadata; for example, meta 2 gives
 * OverChargerT3. Side 0 must show the _Bottom icon and side 1 the _Top icon.
 */
package xyz.calderia.fluxfyre.block;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.util.IIcon;
import org.junit.jupiter.api.Test;

class BlockOverChargerTest {

    @Test
    void metadataZeroToThreeShowTiersOneToFourWithTopOnSideOne() {
        BlockOverCharger block = new BlockOverCharger();
        block.func_149651_a(new TextureMap(0));
        for (int meta = 0; meta < 4; meta++) {
            for (int side = 0; side < 6; side++) {
                IIcon icon = block.func_149691_a(side, meta);
                assertNotNull(icon, "meta " + meta + " side " + side);
                assertTrue(icon.getIconName().contains("OverChargerT" + (meta + 1)), icon.getIconName());
            }
            assertTrue(block.func_149691_a(0, meta).getIconName().endsWith("_Bottom"));
            assertTrue(block.func_149691_a(1, meta).getIconName().endsWith("_Top"));
        }
    }
}
