// Stand-in for Minecraft's InventoryPlayer: 36 slots, the first 9 the hotbar, the current slot, the first empty
// slot, taking from a slot, and adding a stack, onto a like stack or there.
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

    /** Takes up to {@code count} from the slot; an emptied slot is cleared. */
    public ItemStack func_70298_a(int slot, int count) {
        ItemStack stack = stacks[slot];
        if (stack == null || stack.field_77994_a <= count) {
            stacks[slot] = null;
            return stack;
        }
        ItemStack taken = stack.func_77946_l();
        taken.field_77994_a = count;
        stack.field_77994_a -= count;
        return taken;
    }

    /**
     * Tops up a stack of the same item without a tag that has room for the whole stack (of the same damage where
     * the item has subtypes), else puts the stack in the first empty slot; false when there is neither.
     */
    public boolean func_70441_a(ItemStack stack) {
        // Unlike Minecraft, which spreads a stack over partly filled stacks and empty slots, this
        // merges only into one stack with room for all of it.
        for (ItemStack held : stacks) {
            if (held != null && held.func_77973_b() == stack.func_77973_b() && held.field_77990_d == null && stack.field_77990_d == null
                    && (!held.func_77973_b().func_77614_k() || held.func_77960_j() == stack.func_77960_j())
                    && held.field_77994_a + stack.field_77994_a <= held.func_77973_b().maxStackSize) {
                held.field_77994_a += stack.field_77994_a;
                return true;
            }
        }
        int slot = func_70447_i();
        if (slot == -1) {
            return false;
        }
        stacks[slot] = stack;
        return true;
    }
}
