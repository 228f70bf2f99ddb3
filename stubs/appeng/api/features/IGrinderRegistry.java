// Stand-in for Applied Energistics 2's IGrinderRegistry: the grinder's recipes, in the order added.
package appeng.api.features;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class IGrinderRegistry {
    private final List<IGrinderEntry> recipes = new ArrayList<>();

    public List<IGrinderEntry> getRecipes() {
        return recipes;
    }

    public void addRecipe(ItemStack in, ItemStack out, int turns) {
        recipes.add(new IGrinderEntry(in, out, turns));
    }
}
