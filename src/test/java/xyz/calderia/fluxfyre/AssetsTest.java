/*
 * Loads the mod with a fresh config in a temporary directory and registers every block and item
 * icon into texture maps. It also collects the unlocalized names of all blocks and of every
 * creative-list stack, including the names a cast shows as it cools. It then checks three things:
 * each name has a ".name" key in the English lang file, the finished-cast name is among them, and
 * the only icon that failed to resolve is missingno among the item icons.
 */
package xyz.calderia.fluxfyre;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.registry.GameRegistry;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import start.FluxFyreStart;

class AssetsTest {

    @Test
    void everyIconIsAPngAndEveryCreativeItemNameHasALangLine(@TempDir File dir) throws Exception {
        FluxFyreStart.load(new File(dir, "fluxfyre.cfg"));
        Properties lang = new Properties();
        lang.load(getClass().getResourceAsStream("/assets/fluxfyre/lang/en_US.lang"));
        // Map 0 takes the block icons and map 1 the item icons, and each keeps in missing the icon
        // names it could not find.
        TextureMap blockIcons = new TextureMap(0);
        TextureMap itemIcons = new TextureMap(1);
        List<String> names = new ArrayList<>();
        for (Block block : GameRegistry.blocks.values()) {
            block.func_149651_a(blockIcons);
            names.add(block.getUnlocalizedName());
        }
        MinecraftServer server = new MinecraftServer();
        List<ItemStack> creative = new ArrayList<>();
        for (Item item : GameRegistry.items.values()) {
            // Item blocks are skipped because their blocks were already handled in the loop above.
            if (item instanceof ItemBlock) continue;
            item.func_94581_a(itemIcons);
            item.func_150895_a(item, null, creative);
        }
        // There are two rounds, each followed by ticks. The assertion that item.fluxCast.done
        // appears depends on the second round seeing the server time after the first round's
        // ticks.
        for (int cooled = 0; cooled < 2; cooled++) {
            for (ItemStack stack : creative) {
                stack.func_77973_b().func_77663_a(stack, new World(false), null, 0, false); // a cast in an inventory starts cooling
                names.add(stack.func_77973_b().func_77667_c(stack));
            }
            // The bound is inclusive, so each round runs 601 ticks.
            for (int tick = 0; tick <= 600; tick++) server.tick();
        }
        for (String name : names) assertTrue(lang.containsKey(name + ".name"), name);
        assertTrue(names.contains("item.fluxCast.done"));
        assertEquals(Collections.emptySet(), blockIcons.missing);
        // missingno is the one item icon name allowed to stay unresolved.
        assertEquals(Collections.singleton("missingno"), itemIcons.missing);
    }
}
