// Stand-in for Minecraft's EntityPlayer: its inventory, its food stats, and the item it is using (eating).
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.FoodStats;

public class EntityPlayer extends Entity {
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    public ItemStack itemInUse;
    private final FoodStats foodStats = new FoodStats();

    public FoodStats func_71024_bL() {
        return foodStats;
    }

    /** A player can eat when hungry, or always when hunger is ignored. */
    public boolean func_71043_e(boolean ignoreHunger) {
        return ignoreHunger || foodStats.foodLevel < 20;
    }

    public void func_71008_a(ItemStack stack, int duration) {
        // The duration is ignored here; Minecraft keeps it as the use count.
        itemInUse = stack;
    }
}
