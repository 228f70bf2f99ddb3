/*
 * Checks the ProjectE conversions made for AE2 content: grinder and inscriber recipes, furnace
 * recipes with an AE2 input or output, AE2 crafting recipes, facades and the in-world fluix
 * crystal. load registers that content through AE2's API and the vanilla and FML registries, then
 * starts the mod, and every test reads the one resulting conversion list through conversionsOf,
 * which prints each conversion as a string to compare.
 */
package xyz.calderia.fluxfyre.util.xmodProjectE;

import static org.junit.jupiter.api.Assertions.assertEquals;

import appeng.api.AEApi;
import appeng.api.IAppEngApi;
import appeng.api.features.IInscriberRecipe;
import appeng.api.features.InscriberProcessType;
import appeng.api.recipes.IIngredient;
import appeng.items.parts.ItemFacade;
import appeng.recipes.game.ShapedRecipe;
import appeng.recipes.game.ShapelessRecipe;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import moze_intel.projecte.api.ProjectEAPI;
import moze_intel.projecte.api.proxy.IConversionProxy.Conversion;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import start.FluxFyreStart;

/** AE2 content given as AE2 would while it loads, then the mod's lifecycle with both mods loaded. */
class AE2ProjectETest {
    /**
     * Registered under AE2's mod id, these count as AE2 items; they show as item.silicon and
     * item.press in the expected strings.
     */
    static final Item silicon = GameRegistry.registerItem(new Item().func_77655_b("silicon"), "silicon", "appliedenergistics2");
    static final Item press = GameRegistry.registerItem(new Item().func_77655_b("press"), "press", "appliedenergistics2");
    static final ItemStack redstone = new ItemStack(Items.field_151137_ax);
    static final ItemStack iron = new ItemStack(Items.field_151042_j);
    static ItemStack certus;
    static ItemStack fluix;
    static ItemStack facade;

    @BeforeAll
    static void load(@TempDir File dir) throws Exception {
        // Both mod ids are marked loaded before the mod starts at the end of load.
        Loader.addMod("appliedenergistics2");
        Loader.addMod("ProjectE");
        IAppEngApi api = AEApi.instance();
        // As IDefinitions builds them, charged certus and fluix are one material item at damage 0
        // and 1, shown as ItemMaterial@0 and @1.
        certus = api.definitions().materials().certusQuartzCrystalCharged().maybeStack(1).get();
        fluix = api.definitions().materials().fluixCrystal().maybeStack(1).get();
        api.registries().grinder().addRecipe(new ItemStack(Items.field_151128_bU, 2, 0), new ItemStack(silicon, 3, 0), 4);
        // A press recipe with two middle inputs gives one conversion per input, each also taking
        // the top and bottom plates; the inscribe recipe below keeps its plate, so its conversion
        // takes certus alone.
        api.registries().inscriber().addRecipe(new IInscriberRecipe(Arrays.asList(redstone, iron), new ItemStack(silicon, 1, 1),
                new ItemStack(press), new ItemStack(silicon), InscriberProcessType.Press));
        api.registries().inscriber().addRecipe(new IInscriberRecipe(Arrays.asList(certus), new ItemStack(silicon, 1, 2),
                new ItemStack(press), null, InscriberProcessType.Inscribe));
        // The first smelt has an AE2 input, the second an AE2 output and the third neither, so no
        // conversion to iron is expected.
        FurnaceRecipes.func_77602_a().addSmelting(certus, redstone);
        FurnaceRecipes.func_77602_a().addSmelting(iron, new ItemStack(silicon, 1, 3));
        FurnaceRecipes.func_77602_a().addSmelting(redstone, iron);
        // The plain iron stack in the grid counts with the two iron ingredients, giving iron=3,
        // and the null cell counts for nothing.
        GameRegistry.addRecipe(new ShapedRecipe(new ItemStack(press, 2, 0), new IIngredient(iron), null, new IIngredient(iron),
                new IIngredient(redstone), new IIngredient(new ItemStack(Items.field_151042_j))));
        GameRegistry.addRecipe(new ShapelessRecipe(new ItemStack(press, 1, 1), new IIngredient(fluix), new IIngredient(redstone)));
        facade = ((ItemFacade) api.definitions().items().facade().maybeItem().get()).createFacadeForItem(new ItemStack(Items.field_151119_aD));
        // The mod starts last, once all the AE2 content above is in place.
        FluxFyreStart.load(new File(dir, "fluxfyre.cfg"));
    }

    /** Each conversion of the given output, as "count output <- {ingredient=count, ...}" with ingredients sorted. */
    static List<String> conversionsOf(String output) {
        List<String> found = new ArrayList<>();
        for (Conversion conversion : ProjectEAPI.getConversionProxy().conversions) {
            // A TreeMap keeps ingredients sorted by their text, so the expected strings don't
            // depend on the conversion's own map order.
            Map<String, Integer> ingredients = new TreeMap<>();
            for (Map.Entry<Object, Integer> ingredient : conversion.ingredients.entrySet()) {
                // Keys that print the same are not summed here: a later one replaces the earlier
                // count.
                ingredients.put(ingredient.getKey().toString(), ingredient.getValue());
            }
            if (conversion.output.toString().equals(output)) found.add(conversion.outputCount + " " + output + " <- " + ingredients);
        }
        return found;
    }

    @Test
    void grinder() {
        assertEquals(Arrays.asList("3 3xitem.silicon@0 <- {2xitem.netherquartz@0=2}"), conversionsOf("3xitem.silicon@0"));
    }

    @Test
    void inscriberPressTakesItsPlatesAndInscribeKeepsThem() {
        assertEquals(Arrays.asList("1 1xitem.silicon@1 <- {1xitem.press@0=1, 1xitem.redstone@0=1, 1xitem.silicon@0=1}",
                "1 1xitem.silicon@1 <- {1xitem.ingotIron@0=1, 1xitem.press@0=1, 1xitem.silicon@0=1}"), conversionsOf("1xitem.silicon@1"));
        assertEquals(Arrays.asList("1 1xitem.silicon@2 <- {1xitem.appliedenergistics2.ItemMaterial@0=1}"), conversionsOf("1xitem.silicon@2"));
    }

    @Test
    void furnaceRecipesWithAnAE2InputOrOutput() {
        assertEquals(Arrays.asList("1 1xitem.redstone@0 <- {1xitem.appliedenergistics2.ItemMaterial@0=1}"), conversionsOf("1xitem.redstone@0"));
        assertEquals(Arrays.asList("1 1xitem.silicon@3 <- {1xitem.ingotIron@0=1}"), conversionsOf("1xitem.silicon@3"));
        assertEquals(0, conversionsOf("1xitem.ingotIron@0").size());
    }

    @Test
    void ae2CraftingRecipesCountEachIngredient() {
        assertEquals(Arrays.asList("2 2xitem.press@0 <- {1xitem.ingotIron@0=3, 1xitem.redstone@0=1}"), conversionsOf("2xitem.press@0"));
        assertEquals(Arrays.asList("1 1xitem.press@1 <- {1xitem.appliedenergistics2.ItemMaterial@1=1, 1xitem.redstone@0=1}"), conversionsOf("1xitem.press@1"));
        assertEquals(0, conversionsOf("1xitem.fluxFyre@0").size());
    }

    @Test
    void facadeFromFourCableAnchorsAndItsBlock() {
        assertEquals(Arrays.asList("4 " + facade + " <- {1xitem.appliedenergistics2.ItemPart@0=4, 1xitem.clay@0=1}"), conversionsOf(facade.toString()));
    }

    @Test
    void inWorldFluixCrystals() {
        assertEquals(Arrays.asList("2 2xitem.appliedenergistics2.ItemMaterial@1 <- {1xitem.appliedenergistics2.ItemMaterial@0=1, 1xitem.netherquartz@0=1, 1xitem.redstone@0=1}"),
                conversionsOf("2xitem.appliedenergistics2.ItemMaterial@1"));
        // Ten in all: one grinder, three inscriber, two furnace, two crafting, one facade and one
        // fluix conversion.
        assertEquals(10, ProjectEAPI.getConversionProxy().conversions.size());
    }
}
