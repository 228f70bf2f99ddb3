// Stand-in for Forge's ShapedOreRecipe: keeps its output and its pattern and ingredients as given. Matching a
// grid against ore names is the game's crafting, which the stand-in does not run.
package net.minecraftforge.oredict;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class ShapedOreRecipe implements IRecipe {
    private final ItemStack output;
    public final Object[] recipe;

    public ShapedOreRecipe(ItemStack output, Object... recipe) {
        this.output = output;
        this.recipe = recipe;
    }

    public boolean func_77569_a(InventoryCrafting inventory, World world) {
        throw new UnsupportedOperationException("the stand-in does not match grids");
    }

    public ItemStack func_77572_b(InventoryCrafting inventory) {
        return output.func_77946_l();
    }

    /**
     * Always 9 here; Forge gives the pattern's width times height.
     */
    public int func_77570_a() {
        return 9;
    }

    public ItemStack func_77571_b() {
        return output;
    }
}
