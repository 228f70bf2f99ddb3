// Stand-in for Forge's RecipeSorter: the category each registered recipe class is sorted in.
package net.minecraftforge.oredict;

import java.util.LinkedHashMap;
import java.util.Map;

public class RecipeSorter {
    public static final Map<Class<?>, Category> categories = new LinkedHashMap<>();

    public enum Category {
        UNKNOWN, SHAPELESS, SHAPED
    }

    /**
     * Unlike Forge, ignores name and dependencies, which set sort order.
     */
    public static void register(String name, Class<?> recipe, Category category, String dependencies) {
        categories.put(recipe, category);
    }
}
