// The start: a short example that does for FluxFyre what FML does for a mod (create it, fill its @Mod.Instance,
// call its @Mod.EventHandler methods in order with their events), then prints what the mod registered, and the
// icons it names that the client would not find.
// Arguments: [config folder, default run/config] [--ae2-projecte: Applied Energistics 2 and ProjectE are loaded].
// It is not part of the mod jar.
package start;

import appeng.api.AEApi;
import appeng.api.IAppEngApi;
import appeng.api.features.IInscriberRecipe;
import appeng.api.features.InscriberProcessType;
import appeng.api.recipes.IIngredient;
import appeng.items.parts.ItemFacade;
import appeng.recipes.game.ShapedRecipe;
import appeng.recipes.game.ShapelessRecipe;

import cpw.mods.fml.common.IFuelHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

import moze_intel.projecte.api.ProjectEAPI;
import moze_intel.projecte.api.proxy.IConversionProxy;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;

import org.apache.logging.log4j.LogManager;

import xyz.calderia.fluxfyre.FluxFyre;

/**
 * Runs in a fixed order: main reads the arguments, where a later folder argument replaces an
 * earlier one and the flag may come anywhere; with the flag it announces the two mods and
 * registers their sample content before the mod loads, so the mod sees them present. load then
 * builds the mod and runs its three lifecycle events. Last, main reads back what the mod left in
 * the shared static registries, and checks the icons by having each block, and each item named
 * "fluxfyre:" that is not an ItemBlock, register into two texture maps and printing what each map
 * reports missing.
 */
public class FluxFyreStart {

    public static void main(String[] args) throws Exception {
        File configFolder = new File("run/config");
        boolean ae2AndProjectE = false;
        for (String arg : args) {
            if (arg.equals("--ae2-projecte")) {
                ae2AndProjectE = true;
            } else {
                configFolder = new File(arg);
            }
        }
        if (ae2AndProjectE) {
            Loader.addMod("appliedenergistics2");
            Loader.addMod("ProjectE");
            giveAE2Content();
        }
        File configFile = new File(configFolder, "fluxfyre.cfg");
        load(configFile);

        System.out.println("Config: " + configFile);
        System.out.println("Items:");
        for (Map.Entry<String, Item> item : GameRegistry.items.entrySet()) {
            System.out.println("  " + item.getKey() + "  " + item.getValue().func_77667_c(new ItemStack(item.getValue())));
        }
        System.out.println("Blocks:");
        for (Map.Entry<String, Block> block : GameRegistry.blocks.entrySet()) {
            System.out.println("  " + block.getKey() + "  " + block.getValue().getUnlocalizedName());
        }
        System.out.println("Tile entities:");
        for (Map.Entry<String, Class<? extends TileEntity>> tile : GameRegistry.tileEntities.entrySet()) {
            System.out.println("  " + tile.getKey() + "  " + tile.getValue().getName());
        }
        System.out.println("Recipes (output):");
        for (IRecipe recipe : CraftingManager.func_77594_a().func_77592_b()) {
            ItemStack output = recipe.func_77571_b();
            System.out.println("  " + (output == null ? "depends on the grid" : output) + "  " + recipe.getClass().getSimpleName());
        }
        System.out.println("Fuel handlers:");
        for (IFuelHandler handler : GameRegistry.fuelHandlers) {
            System.out.println("  " + handler.getClass().getName());
        }
        // What the client does when it starts: each of the mod's blocks and items registers its icons.
        TextureMap blockIcons = new TextureMap(0);
        TextureMap itemIcons = new TextureMap(1);
        for (Block block : GameRegistry.blocks.values()) {
            block.func_149651_a(blockIcons);
        }
        for (Map.Entry<String, Item> item : GameRegistry.items.entrySet()) {
            if (item.getKey().startsWith("fluxfyre:") && !(item.getValue() instanceof ItemBlock)) {
                item.getValue().func_94581_a(itemIcons);
            }
        }
        System.out.println("Icons not found: blocks " + blockIcons.missing + ", items " + itemIcons.missing);
        if (ae2AndProjectE) {
            System.out.println("ProjectE conversions:");
            for (IConversionProxy.Conversion conversion : ProjectEAPI.getConversionProxy().conversions) {
                System.out.println("  " + conversion);
            }
        }
    }

    /**
     * What FML does for the mod: creates it, fills its @Mod.Instance field, and calls its
     * @Mod.EventHandler methods with preInit, init and postInit events in that order.
     */
    public static FluxFyre load(File configFile) throws Exception {
        Mod mod = FluxFyre.class.getAnnotation(Mod.class);
        FluxFyre instance = FluxFyre.class.newInstance();
        for (Field field : FluxFyre.class.getFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, instance);
            }
        }
        Loader.activeModId = mod.modid();
        Object[] events = {new FMLPreInitializationEvent(LogManager.getLogger(mod.name()), configFile),
                new FMLInitializationEvent(), new FMLPostInitializationEvent()};
        for (Object event : events) {
            for (Method method : FluxFyre.class.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    method.invoke(instance, event);
                }
            }
        }
        return instance;
    }

    /**
     * The part AE2 plays when it loads: one recipe of each kind.
     */
    private static void giveAE2Content() {
        IAppEngApi api = AEApi.instance();
        ItemStack certus = api.definitions().materials().certusQuartzCrystalCharged().maybeStack(1).get();
        ItemStack fluix = api.definitions().materials().fluixCrystal().maybeStack(1).get();
        ItemStack anchor = api.definitions().parts().cableAnchor().maybeStack(1).get();
        api.registries().grinder().addRecipe(new ItemStack(Items.field_151128_bU), new ItemStack(Items.field_151137_ax, 2, 0), 4);
        api.registries().inscriber().addRecipe(new IInscriberRecipe(Collections.singletonList(new ItemStack(Items.field_151137_ax)),
                anchor, certus, fluix, InscriberProcessType.Press));
        FurnaceRecipes.func_77602_a().addSmelting(certus, fluix);
        GameRegistry.addRecipe(new ShapedRecipe(new ItemStack(anchor.func_77973_b(), 4, 0),
                new IIngredient(new ItemStack(Items.field_151042_j)), null, new IIngredient(new ItemStack(Items.field_151042_j))));
        GameRegistry.addRecipe(new ShapelessRecipe(fluix, new IIngredient(certus), new IIngredient(new ItemStack(Items.field_151137_ax))));
        ((ItemFacade) api.definitions().items().facade().maybeItem().get()).createFacadeForItem(new ItemStack(Items.field_151119_aD));
    }
}
