// Stand-in for Minecraft's TileEntityChest: a tile entity with 27 slots.
package net.minecraft.tileentity;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class TileEntityChest extends TileEntity implements IInventory {
    private final ItemStack[] stacks = new ItemStack[27];

    public int func_70302_i_() {
        return stacks.length;
    }

    public ItemStack func_70301_a(int slot) {
        return stacks[slot];
    }

    public void setInventorySlotContents(int slot, ItemStack stack) {
        // The game's chest also marks itself dirty; not here.
        stacks[slot] = stack;
    }
}
