// Stand-in for Applied Energistics 2's ItemFacade: the facades it offers, each showing a block kept in its NBT.
package appeng.items.parts;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemFacade extends Item {
    private final List<ItemStack> facades = new ArrayList<>();

    /** Makes the facade of a block and offers it from then on. */
    public ItemStack createFacadeForItem(ItemStack block) {
        ItemStack facade = new ItemStack(this);
        facade.field_77990_d = new NBTTagCompound();
        facade.field_77990_d.func_74783_a("x", new int[] {Item.getIdFromItem(block.func_77973_b()), block.func_77960_j()});
        facades.add(facade);
        return facade;
    }

    public List<ItemStack> getFacades() {
        return facades;
    }

    public ItemStack getTextureItem(ItemStack facade) {
        int[] shown = facade.field_77990_d.func_74759_k("x");
        return new ItemStack(Item.getItemById(shown[0]), 1, shown[1]);
    }
}
