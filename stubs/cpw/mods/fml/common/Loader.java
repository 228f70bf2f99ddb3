// Stand-in for FML's Loader: which mod ids are loaded, and which mod is running its lifecycle now.
package cpw.mods.fml.common;

import java.util.HashSet;
import java.util.Set;

public class Loader {
    private static final Set<String> loadedMods = new HashSet<>();
    /** The mod whose event handlers run now; what it registers is its own. */
    public static String activeModId = "minecraft";

    public static void addMod(String modId) {
        loadedMods.add(modId);
    }

    public static boolean isModLoaded(String modId) {
        return loadedMods.contains(modId);
    }
}
