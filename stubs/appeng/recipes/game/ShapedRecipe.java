// Stand-in for Applied Energistics 2's ShapedRecipe: a crafting-table recipe whose grid holds AE2 ingredients
// (null for an empty cell). It keeps its output and grid as the ore recipe stand-in does.
package appeng.recipes.game;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class ShapedRecipe extends ShapedOreRecipe {
    public ShapedRecipe(ItemStack output, Object... grid) {
        super(output, grid);
    }

    public Object[] getIngredients() {
        return recipe;
    }
}
