/*
 * Sets up the mod once for all tests in this class. It writes a config with a single router value,
 * marks ProjectE as loaded, puts one recipe into AE2's grinder registry and then calls load. Each
 * test then reads the state that this one load left behind: the registries, the rewritten config
 * file and ProjectE's conversion list.
 */
package xyz.calderia.fluxfyre;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import appeng.api.AEApi;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import moze_intel.projecte.api.ProjectEAPI;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import start.FluxFyreStart;
import xyz.calderia.fluxfyre.setup.FluxConfig;
import xyz.calderia.fluxfyre.tile.TileRFRouter;
import xyz.calderia.fluxfyre.util.FluxFyreCraftingHandler;
import xyz.calderia.fluxfyre.util.FuelHandler;

/** The lifecycle on a config file that sets one value, with ProjectE loaded but not AE2. */
class FluxFyreTest {
    /**
     * The file is kept so a test can read it back after load has rewritten it.
     */
    static File config;

    @BeforeAll
    static void load(@TempDir File dir) throws Exception {
        config = new File(dir, "fluxfyre.cfg");
        Files.write(config.toPath(), Arrays.asList("Tiles.RFRouter.MaxRFUpdatePerTick=1234"), StandardCharsets.UTF_8);
        // Only ProjectE is added to the loader, so options that depend on AE2 have nothing to turn
        // them on.
        Loader.addMod("ProjectE");
        // A grinder recipe is present even though AE2 is not loaded, so an empty conversion list
        // later shows that the hand-off was skipped, not that there was nothing to hand over.
        AEApi.instance().registries().grinder().addRecipe(new ItemStack(GameRegistry.items.get("appliedenergistics2:item.ItemMultiPart")), new ItemStack(GameRegistry.items.get("appliedenergistics2:item.ItemMultiMaterial")), 4);
        FluxFyreStart.load(config);
    }

    @Test
    void registersItemsBlocksTilesRecipesAndFuelHandler() {
        for (String name : new String[] {"fluxfyre", "essence", "cast", "bucketEssence", "portableStove", "fluxPotato"}) {
            assertTrue(GameRegistry.items.containsKey("fluxfyre:" + name), name);
        }
        // The lists are compared in order, so the assertion depends on each registry iterating in
        // the order the mod registered its entries.
        assertEquals(Arrays.asList("fluxfyre:blockDiscreteCharger", "fluxfyre:blockRFRouter", "fluxfyre:blockOverCharger"), new ArrayList<>(GameRegistry.blocks.keySet()));
        assertEquals(Arrays.asList("tileDiscreteCharger", "tileRFRouter", "tileOverCharger"), new ArrayList<>(GameRegistry.tileEntities.keySet()));
        List<String> outputs = new ArrayList<>();
        for (IRecipe recipe : CraftingManager.func_77594_a().func_77592_b()) {
            outputs.add(String.valueOf(recipe.func_77571_b()));
        }
        // The first entry prints null because index 0 is the custom crafting handler, which has no
        // fixed output stack. The bucketFluxFyre line appears three times, once for each recipe
        // that makes it.
        assertEquals(Arrays.asList("null", "1xitem.fluxFyre@0", "1xitem.bucketFlux@0", "1xitem.bucketFyre@1", "1xitem.bucketFluxFyre@2",
                "1xitem.bucketFluxFyre@2", "1xitem.bucketFluxFyre@2", "1xitem.fluxpotato@0", "1xitem.portableStove@0",
                "1xtile.discretecharger@0", "1xtile.rfrouter@0", "1xitem.emptyCast@0"), outputs);
        assertTrue(CraftingManager.func_77594_a().func_77592_b().get(0) instanceof FluxFyreCraftingHandler);
        // The canister fuel handler must be the first one registered.
        assertTrue(GameRegistry.fuelHandlers.get(0) instanceof FuelHandler);
    }

    @Test
    void configValueIsAppliedAndMissingKeysWrittenBack() throws Exception {
        // 1234 comes from the line written in load, not from a default.
        assertEquals(1234, TileRFRouter.maxRFUpdatePerTick);
        List<String> lines = Files.readAllLines(config.toPath(), StandardCharsets.UTF_8);
        assertTrue(lines.contains("Tiles.RFRouter.MaxRFUpdatePerTick=1234"));
        // Keys missing from the file are written back with their values, for example the
        // canister's maximum energy of 320000.
        assertTrue(lines.contains("Items.FluxFyre.MaxEnergy=320000"));
        // The grinder option is written as true, yet ae2grinderPE reads false in the next test, so
        // the file value alone does not turn the hand-off on.
        assertTrue(lines.contains("ProjectE.Registry.RegisterAE2GrinderRecipes=true"));
    }

    @Test
    void withoutAE2NothingGoesToProjectE() {
        // All six ProjectE options must be false in this setup.
        assertFalse(FluxConfig.ae2craftingPE || FluxConfig.ae2facadePE || FluxConfig.ae2furnacePE
                || FluxConfig.ae2grinderPE || FluxConfig.ae2inscriberPE || FluxConfig.ae2worldPE);
        assertTrue(ProjectEAPI.getConversionProxy().conversions.isEmpty());
    }
}
