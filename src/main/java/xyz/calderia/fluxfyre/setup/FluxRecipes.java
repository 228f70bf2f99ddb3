package xyz.calderia.fluxfyre.setup;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.RecipeSorter;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import xyz.calderia.fluxfyre.util.FluxFyreCraftingHandler;
import xyz.calderia.fluxfyre.util.FuelHandler;

public class FluxRecipes {

    // create the recipes
    public static void init() {

        //  register the fuel handler
        GameRegistry.registerFuelHandler(new FuelHandler());

        // register the recipe manager for building cast items
        RecipeSorter.register("FluxFyre", FluxFyreCraftingHandler.class, RecipeSorter.Category.SHAPELESS, "");
        // The sorter is registered before the custom recipe is added so Forge can place it among
        // shapeless recipes.
        GameRegistry.addRecipe(new FluxFyreCraftingHandler());

        // register the recipe for flux fyre
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(FluxItems.itemFluxFyre),
                "iii",
                "cbc",
                "rcr",
                'i', Items.field_151042_j,
                'c', "ingotCopper",
                'b', Items.field_151065_br,
                'r', Items.field_151137_ax));

        // register the recipe for flux essence
        GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(FluxItems.itemBucketEssence, 1, 0),
                Items.field_151129_at,
                Items.field_151137_ax));
        // register the recipe for fyre essence
        GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(FluxItems.itemBucketEssence, 1, 1),
                Items.field_151129_at,
                Items.field_151065_br));
        // register a shapeless recipe for fluxfyre essence (from scratch)
        GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(FluxItems.itemBucketEssence, 1, 2),
                Items.field_151129_at,
                Items.field_151137_ax,
                Items.field_151065_br));
        // These are alternate routes to essence meta 2, each starting from a single-essence bucket
        // plus the ingredient it lacks.
        GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(FluxItems.itemBucketEssence, 1, 2),
                new ItemStack(FluxItems.itemBucketEssence, 1, 0),
                Items.field_151065_br));
        GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(FluxItems.itemBucketEssence, 1, 2),
                new ItemStack(FluxItems.itemBucketEssence, 1, 1),
                Items.field_151137_ax));

        // register the recipe for the fluxPotato item
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(FluxItems.itemFluxPotato, 1, 0),
                " fF",
                " py",
                "i  ",
                'f', new ItemStack(FluxItems.itemEssence, 1, 0),
                'F', new ItemStack(FluxItems.itemEssence, 1, 2),
                'p', Items.field_151168_bH,
                'y', new ItemStack(FluxItems.itemEssence, 1, 1),
                'i', Items.field_151042_j));

        // register the recipe for the portable stove
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(FluxItems.itemPortableStove, 1, 0),
                "iii",
                "fff",
                "iii",
                'i', Items.field_151042_j,
                'f', new ItemStack(FluxItems.itemEssence, 1, 1)));

        // register the recipe for the discrete charger
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(FluxBlocks.blockDiscreteCharger),
                "iii",
                "iFi",
                "iii",
                'i', Items.field_151042_j,
                'F', new ItemStack(FluxItems.itemEssence, 1, 0)));

        // register the recipe for the RF router
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(FluxBlocks.blockRFRouter),
                "iii",
                "eFe",
                "iii",
                'i', Items.field_151042_j,
                'e', Items.field_151079_bi,
                'F', new ItemStack(FluxItems.itemEssence, 1, 0)));

        // register the recipe for the cast
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(FluxItems.itemCast),
                "   ",
                "c c",
                "ccc",
                'c', Items.field_151119_aD));
    }
}
