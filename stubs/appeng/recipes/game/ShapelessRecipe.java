// Stand-in for Applied Energistics 2's ShapelessRecipe: a crafting-table recipe of AE2 ingredients. It keeps its
// output and ingredients as the ore recipe stand-in does.
package appeng.recipes.game;

import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.ShapelessOreRecipe;

public class ShapelessRecipe extends ShapelessOreRecipe {
    public ShapelessRecipe(ItemStack output, Object... input) {
        super(output, input);
    }

    public ArrayList<Object> getInput() {
        return new ArrayList<>(Arrays.asList(input));
    }
}
