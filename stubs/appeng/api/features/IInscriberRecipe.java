// Stand-in for Applied Energistics 2's IInscriberRecipe: middle inputs (any one of them), output, optional top and
// bottom plates, and the process type.
package appeng.api.features;

import com.google.common.base.Optional;

import java.util.List;

import net.minecraft.item.ItemStack;

public class IInscriberRecipe {
    private final List<ItemStack> inputs;
    private final ItemStack output;
    private final ItemStack top;
    private final ItemStack bottom;
    private final InscriberProcessType processType;

    public IInscriberRecipe(List<ItemStack> inputs, ItemStack output, ItemStack top, ItemStack bottom, InscriberProcessType processType) {
        this.inputs = inputs;
        this.output = output;
        this.top = top;
        this.bottom = bottom;
        this.processType = processType;
    }

    public List<ItemStack> getInputs() {
        return inputs;
    }

    public ItemStack getOutput() {
        return output;
    }

    public Optional<ItemStack> getTopOptional() {
        return Optional.fromNullable(top);
    }

    public Optional<ItemStack> getBottomOptional() {
        return Optional.fromNullable(bottom);
    }

    public InscriberProcessType getProcessType() {
        return processType;
    }
}
