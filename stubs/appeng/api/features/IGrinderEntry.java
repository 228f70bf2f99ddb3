// Stand-in for Applied Energistics 2's IGrinderEntry: one grinder recipe.
package appeng.api.features;

import net.minecraft.item.ItemStack;

public class IGrinderEntry {
    private final ItemStack input;
    private final ItemStack output;

    /**
     * turns is dropped here; AE2's entry keeps it.
     */
    public IGrinderEntry(ItemStack input, ItemStack output, int turns) {
        this.input = input;
        this.output = output;
    }

    public ItemStack getInput() {
        return input;
    }

    public ItemStack getOutput() {
        return output;
    }
}
