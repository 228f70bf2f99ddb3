// Stand-in for Minecraft's InventoryPlayer: 36 slots, the first 9 the hotbar, the current slot, the first empty
// slot, and adding a stack there.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
    private final ItemStack[] stacks = new ItemStack[36];
    public int field_70461_c;

    public static int func_70451_h() {
        return 9;
    }

    public int func_70302_i_() {
        return stacks.length;
    }

    public ItemStack func_70301_a(int slot) {
        return stacks[slot];
    }

    public void setInventorySlotContents(int slot, ItemStack stack) {
        stacks[slot] = stack;
    }

    public int func_70447_i() {
        for (int slot = 0; slot < stacks.length; slot++) {
            if (stacks[slot] == null) {
                return slot;
            }
        }
        return -1;
    }

    /** Puts the stack in the first empty slot; false when there is none. */
    public boolean func_70441_a(ItemStack stack) {
        int slot = func_70447_i();
        if (slot == -1) {
            return false;
        }
        stacks[slot] = stack;
        return true;
    }
}
