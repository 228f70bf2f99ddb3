// Stand-in for Minecraft's ItemBlock: the item form of a block, named after it.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {
    public final Block block;

    public ItemBlock(Block block) {
        this.block = block;
        putBlockItem(block, this);
    }

    public String func_77667_c(ItemStack stack) {
        return block.getUnlocalizedName();
    }
}
