// Stand-in for Applied Energistics 2's IItemDefinition: one of AE2's items, at one damage value.
package appeng.api.definitions;

import com.google.common.base.Optional;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class IItemDefinition {
    private final Item item;
    private final int damage;

    public IItemDefinition(Item item, int damage) {
        this.item = item;
        this.damage = damage;
    }

    /**
     * Both lookups are always present in this stub, unlike AE2, which gives absent for a disabled
     * item.
     */
    public Optional<Item> maybeItem() {
        return Optional.of(item);
    }

    public Optional<ItemStack> maybeStack(int size) {
        return Optional.of(new ItemStack(item, size, damage));
    }
}
