// Stand-in for Minecraft's Item: the settings the mod's items make, their default name and icon, and numeric ids.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class Item {
    /** Every item made, its index being its numeric id, as saved in NBT. */
    private static final List<Item> ITEMS = new ArrayList<>();
    private static final Map<Block, Item> BLOCK_ITEMS = new HashMap<>();

    public CreativeTabs creativeTab;
    public int maxStackSize = 64;
    private boolean hasSubtypes;
    protected IIcon itemIcon;
    protected String textureName;
    private String unlocalizedName;

    public Item() {
        // Ids follow creation order here; in Minecraft an item gets its id when it is registered.
        ITEMS.add(this);
    }

    public static int getIdFromItem(Item item) {
        return ITEMS.indexOf(item);
    }

    public static Item getItemById(int id) {
        return id >= 0 && id < ITEMS.size() ? ITEMS.get(id) : null;
    }

    public static Item getItemFromBlock(Block block) {
        return BLOCK_ITEMS.get(block);
    }

    protected static void putBlockItem(Block block, Item item) {
        BLOCK_ITEMS.put(block, item);
    }

    public Item func_77637_a(CreativeTabs tab) {
        creativeTab = tab;
        return this;
    }

    public Item func_111206_d(String name) {
        textureName = name;
        return this;
    }

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    public Item func_77625_d(int size) {
        maxStackSize = size;
        return this;
    }

    /** Whether the damage value tells kinds of this item apart, so that stacks of other damage do not merge. */
    public Item func_77627_a(boolean subtypes) {
        hasSubtypes = subtypes;
        return this;
    }

    public boolean func_77614_k() {
        return hasSubtypes;
    }

    public String func_77667_c(ItemStack stack) {
        return "item." + unlocalizedName;
    }

    /** The stacks the item shows in its creative tab: by default the item at damage 0. */
    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item));
    }

    public void func_94581_a(IIconRegister register) {
        itemIcon = register.func_94245_a(textureName);
    }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
    }

    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) {
    }
}
