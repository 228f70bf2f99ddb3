/*
 * Loads the mod's configuration file through Forge's Configuration and copies each value into
 * static fields of the item, block and tile classes, which keep their initial values until init
 * has run. The same key names repeat under separate categories without clashing. Toggles that
 * default to true add fully qualified generator class names to FuelHandler.blackList. Each of the
 * six ae2*PE flags is set only when its option is on and both ProjectE and appliedenergistics2 are
 * loaded. The file is saved at the end.
 */
package xyz.calderia.fluxfyre.setup;

import cpw.mods.fml.common.Loader;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

import org.jetbrains.annotations.Nullable;

import xyz.calderia.fluxfyre.block.BlockDiscreteCharger;
import xyz.calderia.fluxfyre.item.ItemCast;
import xyz.calderia.fluxfyre.item.ItemFluxFyre;
import xyz.calderia.fluxfyre.item.ItemFluxPotato;
import xyz.calderia.fluxfyre.item.ItemPortableStove;
import xyz.calderia.fluxfyre.tile.TileRFRouter;
import xyz.calderia.fluxfyre.util.FuelHandler;
import xyz.calderia.fluxfyre.util.xmodProjectE.RegisterAE2Facade;

/**
 * Static class to hold mod configuration options
 */
public class FluxConfig {

    /**
     * These flags stay false unless init turns them on, and init never sets them back to false.
     */
    public static boolean ae2craftingPE = false;
    public static boolean ae2facadePE = false;
    public static boolean ae2furnacePE = false;
    public static boolean ae2grinderPE = false;
    public static boolean ae2inscriberPE = false;
    public static boolean ae2worldPE = false;

    public static void init(@Nullable File file) {
        // With no file, nothing is read or saved and every field below keeps its initial value;
        // for example, ItemPortableStove.fuelPerTick stays 0.
        if (file == null) {
            return;
        }

        Configuration config = new Configuration(file, true);

        // The arguments are key, category, default, lower bound, upper bound, comment and language
        // key.
        ItemFluxFyre.maxStore = config.getInt("MaxEnergy", "Items.FluxFyre", 320000, 0, Integer.MAX_VALUE, "Max RF Storage", "config.maxrfstorage");
        ItemFluxFyre.maxReceive = config.getInt("MaxInPerTick", "Items.FluxFyre", 10000, 0, Integer.MAX_VALUE, "Max RF Input Per Tick", "config.maxrfinpertick");
        ItemFluxFyre.fuelPerTick = config.getInt("FuelPerTick", "Items.FluxFyre", 10, 0, Integer.MAX_VALUE, "RF Used Per Tick of Operation", "config.fuelpertick");
        ItemFluxFyre.debug = config.getBoolean("Debug", "Items.FluxFyre", false, "Debug Mode", "config.debug");

        // These are the same keys as for FluxFyre but under Items.PortableStove, so each item is
        // tuned separately; the stove's fuel default is 20 RF per tick.
        ItemPortableStove.maxStore = config.getInt("MaxEnergy", "Items.PortableStove", 320000, 0, Integer.MAX_VALUE, "Max RF Storage", "config.maxrfstorage");
        ItemPortableStove.maxReceive = config.getInt("MaxInPerTick", "Items.PortableStove", 10000, 0, Integer.MAX_VALUE, "Max RF Input Per Tick", "config.maxrfinpertick");
        ItemPortableStove.fuelPerTick = config.getInt("FuelPerTick", "Items.PortableStove", 20, 0, Integer.MAX_VALUE, "RF Used Per Tick of Operation", "config.fuelpertick");

        ItemFluxPotato.maxStore = config.getInt("MaxEnergy", "Items.FluxPotato", 320000, 0, Integer.MAX_VALUE, "Max RF Storage", "config.maxrfstorage");
        ItemFluxPotato.maxReceive = config.getInt("MaxInPerTick", "Items.FluxPotato", 10000, 0, Integer.MAX_VALUE, "Max RF Input Per Tick", "config.maxrfinpertick");
        ItemFluxPotato.fuelPerTick = config.getInt("FuelPerTick", "Items.FluxPotato", 40, 0, Integer.MAX_VALUE, "RF Used Per Tick of Operation", "config.fuelpertick");
        ItemFluxPotato.ticksPerOperation = config.getInt("TicksPerOperation", "Items.FluxPotato", 600, 0, Integer.MAX_VALUE, "Ticks per operation", "config.ticksperoperation");

        ItemCast.debug = config.getBoolean("Debug", "Items.Cast", false, "Debug Mode", "config.debug");
        // Cooling times in ticks are stored per essence name, with defaults of 200, 400 and 600.
        ItemCast.timeToCool.put("essenceFlux", config.getInt("TimeToCoolEssenceFlux", "Items.Cast", 200, 0, Integer.MAX_VALUE, "Ticks to cool Essence of Flux", "config.timetocoolessenceflux"));
        ItemCast.timeToCool.put("essenceFyre", config.getInt("TimeToCoolEssenceFyre", "Items.Cast", 400, 0, Integer.MAX_VALUE, "Ticks to cool Essence of Fyre", "config.timetocoolessencefyre"));
        ItemCast.timeToCool.put("essenceFluxFyre", config.getInt("TimeToCoolEssenceFluxFyre", "Items.Cast", 600, 0, Integer.MAX_VALUE, "Ticks to cool Essence of FluxFyre", "config.timetocoolessencefluxfyre"));

        BlockDiscreteCharger.debug = config.getBoolean("DebugBlock", "Tiles.DiscreteCharger", false, "Debug (block)", "config.debugBlock");

        TileRFRouter.maxRFUpdatePerTick = config.getInt("MaxRFUpdatePerTick", "Tiles.RFRouter", 10000, 0, Integer.MAX_VALUE, "Max RF Update Per Tick", "config.maxrfupdatepertick");
        TileRFRouter.debug = config.getBoolean("Debug", "Tiles.RFRouter", false, "Debug Mode", "config.debug");

        // Each blacklist toggle defaults to true and, when on, adds a fully qualified class name;
        // a name ending in $1 refers to an anonymous inner class of the named outer class.
        if (config.getBoolean("BCStirlingEngine", "Items.FluxFyre.BlackList", true, "Buildcraft Stirling Engine")) {
            FuelHandler.blackList.add("buildcraft.energy.TileEntityStone");
        }

        if (config.getBoolean("EIOStirlingGenerator", "Items.FluxFyre.BlackList", true, "EnderIO Stirling Generator")) {
            FuelHandler.blackList.add("crazypants.enderio.machine.generator.stirling.StirlingGeneratorContainer$1");
        }

        if (config.getBoolean("XUFurnaceGenerators", "Items.FluxFyre.BlackList", true, "Extra Utilities Survival, Furnace, and High-Temp generators")) {
            FuelHandler.blackList.add("com.rwtema.extrautils.tileentity.generators.TileEntityGeneratorFurnace");
        }
        if (config.getBoolean("IC2Generator", "Items.FluxFyre.BlackList", true, "IndustrialCraft 2 Experimental Generator")) {
            FuelHandler.blackList.add("ic2.core.block.generator.tileentity.TileEntityGenerator");
        }
        if (config.getBoolean("RCSolidFirebox", "Items.FluxFyre.BlackList", true, "RailCraft Solid Fuel Firebox")) {
            FuelHandler.blackList.add("mods.railcraft.common.blocks.machine.beta.TileBoilerFireboxSolid");
        }
        if (config.getBoolean("RCHobbyEngine", "Items.FluxFyre.BlackList", true, "Railcraft Hobbiest Steam Engine")) {
            FuelHandler.blackList.add("mods.railcraft.common.blocks.machine.beta.TileEngineSteamHobby$1");
        }
        if (config.getBoolean("AE2VibrationChamber", "Items.FluxFyre.BlackList", true, "AE2 Vibration Chamber")) {
            FuelHandler.blackList.add("appeng.tile.mist.TileVibrationChamber");
        }
        if (config.getBoolean("TESteamDynamo", "Items.FluxFyre.BlackList", true, "Thermal Expansion Steam Dynamo")) {
            FuelHandler.blackList.add("cofh.thermalexpansion.block.dynamo.TileDynamoSteam");
        }

        // This is checked once and combined with each ProjectE.Registry option below, so if either
        // mod is missing, all six flags stay false whatever the file says.
        boolean ae2AndProjectELoaded = Loader.isModLoaded("ProjectE") && Loader.isModLoaded("appliedenergistics2");

        boolean registerAE2CraftingRecipes = config.getBoolean("RegisterAE2CraftingRecipes", "ProjectE.Registry", true, "Register AE2 crafting recipes in ProjectE");
        if (registerAE2CraftingRecipes && ae2AndProjectELoaded) {
            ae2craftingPE = true;
        }

        // Both debug options are read, and so written to the file, on every run, but they only
        // reach RegisterAE2Facade when facade registration is enabled.
        boolean facadeCreateDebug = config.getBoolean("DebugFacadeCreation", "ProjectE.Registry", false, "Debug for facade importation into ProjectE");
        boolean facadeNBTDebug = config.getBoolean("DebugFacadeNBT", "ProjectE.Registry", false, "Debug for facade NBT data for importation into ProjectE");
        // The result is discarded; the call only makes the option appear in the file with its
        // default.
        config.getBoolean("AddAE2FacadeToProjectENBTWhitelist", "ProjectE.Registry", true, "Add AE2 Facades to ProjectE's NBT Whitelist");
        boolean registerAE2FacadeRecipesPE = config.getBoolean("RegisterAE2FacadeRecipes", "ProjectE.Registry", true, "Register AE2 facade recipes in ProjectE");
        if (registerAE2FacadeRecipesPE && ae2AndProjectELoaded) {
            ae2facadePE = true;
            RegisterAE2Facade.facadeCreateDebug = facadeCreateDebug;
            RegisterAE2Facade.facadeNBTDebug = facadeNBTDebug;
        }

        boolean registerAE2FurnaceRecipesPE = config.getBoolean("RegisterAE2FurnaceRecipes", "ProjectE.Registry", true, "Register AE2 furnace recipes in ProjectE");
        if (registerAE2FurnaceRecipesPE && ae2AndProjectELoaded) {
            ae2furnacePE = true;
        }

        boolean registerAE2GrinderRecipesPE = config.getBoolean("RegisterAE2GrinderRecipes", "ProjectE.Registry", true, "Register AE2 grinder recipes in ProjectE");
        if (registerAE2GrinderRecipesPE && ae2AndProjectELoaded) {
            ae2grinderPE = true;
        }

        boolean registerAE2InscriberRecipesPE = config.getBoolean("RegisterAE2InscriberRecipes", "ProjectE.Registry", true, "Register AE2 inscriber recipes in ProjectE");
        if (registerAE2InscriberRecipesPE && ae2AndProjectELoaded) {
            ae2inscriberPE = true;
        }

        boolean registerAE2WorldRecipesPE = config.getBoolean("RegisterAE2WorldRecipes", "ProjectE.Registry", true, "Register AE2 world recipes in ProjectE");
        if (registerAE2WorldRecipesPE && ae2AndProjectELoaded) {
            ae2worldPE = true;
        }

        // Saving after all the reads writes every key requested above back to the file, including
        // new keys with their defaults.
        config.save();
    }
}
