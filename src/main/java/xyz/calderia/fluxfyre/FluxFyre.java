/*
 * Entry point that FML calls in three phases, in order. preInit stores the mod logger, loads the
 * config, then registers items and then blocks. init registers the base recipes. postInit
 * registers each AE2-related recipe set whose config flag is on. Those flags are static FluxConfig
 * fields filled in during preInit, so the config load must stay ahead of postInit.
 */
package xyz.calderia.fluxfyre;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import xyz.calderia.fluxfyre.setup.FluxBlocks;
import xyz.calderia.fluxfyre.setup.FluxConfig;
import xyz.calderia.fluxfyre.setup.FluxItems;
import xyz.calderia.fluxfyre.setup.FluxRecipes;
import xyz.calderia.fluxfyre.util.xmodProjectE.RegisterAE2Crafting;
import xyz.calderia.fluxfyre.util.xmodProjectE.RegisterAE2Facade;
import xyz.calderia.fluxfyre.util.xmodProjectE.RegisterAE2Furnace;
import xyz.calderia.fluxfyre.util.xmodProjectE.RegisterAE2Grinder;
import xyz.calderia.fluxfyre.util.xmodProjectE.RegisterAE2Inscriber;
import xyz.calderia.fluxfyre.util.xmodProjectE.RegisterAE2World;

@Mod(
        modid = "fluxfyre",
        name = "FluxFyre",
        version = FluxFyre.version,
        dependencies = FluxFyre.dependencies
)
public class FluxFyre {
    /**
     * The "after:" entry only orders loading relative to appliedenergistics2; it does not make
     * that mod required.
     */
    public static final String dependencies = "after:appliedenergistics2;";
    public static final String version = "1.2.7";

    /**
     * FML fills this with the instance it constructs; nothing in this class assigns it.
     */
    @Mod.Instance
    public static FluxFyre instance;

    public static Logger logger;

    /**
     * Registers Blocks, Items and Config with Game Registry before init()
     *
     * @param event Generic Forge FML Event.
     */
    @Mod.EventHandler
    public void preInit(@NotNull FMLPreInitializationEvent event) {
        // Static so block classes can log through FluxFyre.logger; it is set here, before
        // FluxItems and FluxBlocks run, and stays null until then.
        logger = event.getModLog();
        if (logger != null) {
            logger.error("Fluxfyre version: " + version);
        }
        FluxConfig.init(event.getSuggestedConfigurationFile());

        FluxItems.init();
        FluxBlocks.init();
    }

    /**
     * Registers any required base recipes.
     *
     * @param ignored Generic Forge FML Event.
     */
    @Mod.EventHandler
    public void init(@Nullable FMLInitializationEvent ignored) {
        FluxRecipes.init();
    }

    /**
     * Registers the third party recipes enabled in the config.
     *
     * @param ignored Generic Forge FML Event.
     */
    @Mod.EventHandler
    public void postInit(@Nullable FMLPostInitializationEvent ignored) {
        // Each flag is checked on its own, so any mix of the six recipe sets can be registered;
        // with all flags false, postInit registers nothing.
        if (FluxConfig.ae2craftingPE) {
            RegisterAE2Crafting.initRecipes();
        }

        if (FluxConfig.ae2facadePE) {
            RegisterAE2Facade.initRecipes();
        }

        if (FluxConfig.ae2furnacePE) {
            RegisterAE2Furnace.initRecipes();
        }

        if (FluxConfig.ae2grinderPE) {
            RegisterAE2Grinder.initRecipes();
        }

        if (FluxConfig.ae2inscriberPE) {
            RegisterAE2Inscriber.initRecipes();
        }

        if (FluxConfig.ae2worldPE) {
            RegisterAE2World.initRecipes();
        }
    }
}
