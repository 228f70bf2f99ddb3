// Stand-in for Forge's ShapelessOreRecipe: keeps its output and ingredients as given. Matching a grid against
// ore names is the game's crafting, which the stand-in does not run.
package net.minecraftforge.oredict;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class ShapelessOreRecipe implements IRecipe {
    private final ItemStack output;
    public final Object[] input;

    /**
     * Unlike Forge, accepts any ingredient type without throwing on an invalid one.
     */
    public ShapelessOreRecipe(ItemStack output, Object... input) {
        this.output = output;
        this.input = input;
    }

    public boolean func_77569_a(InventoryCrafting inventory, World world) {
        throw new UnsupportedOperationException("the stand-in does not match grids");
    }

    public ItemStack func_77572_b(InventoryCrafting inventory) {
        return output.func_77946_l();
    }

    public int func_77570_a() {
        return input.length;
    }

    public ItemStack func_77571_b() {
        return output;
    }
}
