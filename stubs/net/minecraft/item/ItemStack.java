// Stand-in for Minecraft's ItemStack: item, stack size, damage and tag compound; copy; save to and load from NBT.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
    public int field_77994_a;
    public NBTTagCompound field_77990_d;
    private final Item item;
    private int damage;

    public ItemStack(Item item) {
        this(item, 1, 0);
    }

    public ItemStack(Block block) {
        this(Item.getItemFromBlock(block));
    }

    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.field_77994_a = size;
        this.damage = damage;
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77960_j() {
        return damage;
    }

    public void func_77964_b(int damage) {
        this.damage = damage;
    }

    public boolean func_77942_o() {
        return field_77990_d != null;
    }

    /** Same item and damage. */
    public boolean func_77969_a(ItemStack other) {
        return other != null && item == other.item && damage == other.damage;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, field_77994_a, damage);
        if (field_77990_d != null) {
            copy.field_77990_d = field_77990_d.copy();
        }
        return copy;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound tag) {
        // All three are ints here; the game writes id as a short, Count as a byte and Damage as a
        // short.
        tag.func_74768_a("id", Item.getIdFromItem(item));
        tag.func_74768_a("Count", field_77994_a);
        tag.func_74768_a("Damage", damage);
        if (field_77990_d != null) {
            tag.func_74782_a("tag", field_77990_d.copy());
        }
        return tag;
    }

    public static ItemStack func_77949_a(NBTTagCompound tag) {
        Item item = Item.getItemById(tag.func_74762_e("id"));
        if (item == null) {
            return null;
        }
        ItemStack stack = new ItemStack(item, tag.func_74762_e("Count"), tag.func_74762_e("Damage"));
        if (tag.func_74764_b("tag")) {
            stack.field_77990_d = ((NBTTagCompound) tag.func_74781_a("tag")).copy();
        }
        return stack;
    }

    public String toString() {
        return field_77994_a + "x" + item.func_77667_c(this) + "@" + damage;
    }
}
