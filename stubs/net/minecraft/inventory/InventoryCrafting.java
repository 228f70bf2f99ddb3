// Stand-in for Minecraft's InventoryCrafting: the crafting grid, width times height slots.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCrafting implements IInventory {
    private final ItemStack[] stacks;

    public InventoryCrafting(int width, int height) {
        stacks = new ItemStack[width * height];
    }

    public int func_70302_i_() {
        return stacks.length;
    }

    public ItemStack func_70301_a(int slot) {
        // A slot past the end throws here; the game returns null.
        return stacks[slot];
    }

    public void setInventorySlotContents(int slot, ItemStack stack) {
        stacks[slot] = stack;
    }
}
