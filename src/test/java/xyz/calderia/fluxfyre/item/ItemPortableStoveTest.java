/*
 * Adds two smelting recipes, raw food to cooked food and a plain item to another plain item, then
 * tests the portable stove. Right-click moves the food from the hotbar slot to the right of the
 * held stove into the ProcessingItem tag. Each inventory update spends fuelPerTick RF. After a
 * server tick, an update puts the smelted result in that slot and clears both processing tags. The
 * stove must refuse in four cases: when RFEnergy is missing, while it is already cooking, for a
 * smeltable item that is not food, and when the slot to its right is empty.
 */
package xyz.calderia.fluxfyre.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import start.FluxFyreStart;
import xyz.calderia.fluxfyre.setup.FluxItems;

class ItemPortableStoveTest {
    /**
     * raw and cooked are food items; ore smelts too, but it is not food.
     */
    static final Item raw = new ItemFood(3, 0.3F, true);
    static final Item cooked = new ItemFood(8, 0.8F, true);
    static final Item ore = new Item();
    static final World world = new World(false);
    static MinecraftServer server;
    static ItemPortableStove stove;

    @BeforeAll
    static void load(@TempDir File dir) throws Exception {
        FluxFyreStart.load(new File(dir, "fluxfyre.cfg"));
        stove = (ItemPortableStove) FluxItems.itemPortableStove;
        FurnaceRecipes.func_77602_a().addSmelting(new ItemStack(raw), new ItemStack(cooked));
        // ore has a smelting result, so the only thing that can keep it out of the stove is that
        // it is not food.
        FurnaceRecipes.func_77602_a().addSmelting(new ItemStack(ore), new ItemStack(new Item()));
        server = new MinecraftServer();
    }

    /** A player holding a charged stove in hotbar slot {@code slot}, with {@code next} in the slot to its right. */
    static EntityPlayer playerWithStove(int slot, int nextSlot, Item next) {
        EntityPlayer player = new EntityPlayer();
        ItemStack stack = new ItemStack(stove);
        stack.field_77990_d = new NBTTagCompound();
        stack.field_77990_d.func_74768_a("RFEnergy", 1000);
        // Selects the stove's slot as the current hotbar slot.
        player.field_71071_by.field_70461_c = slot;
        player.field_71071_by.setInventorySlotContents(slot, stack);
        // A null next leaves the slot to the right empty.
        player.field_71071_by.setInventorySlotContents(nextSlot, next == null ? null : new ItemStack(next));
        return player;
    }

    @Test
    void cooksTheFoodRightOfItAndHandsItOver() {
        // The stove is in slot 8 and the food in slot 0, so the slot to its right wraps around to
        // the start of the hotbar.
        EntityPlayer player = playerWithStove(8, 0, raw);
        ItemStack stack = stove.func_77659_a(player.field_71071_by.func_70301_a(8), world, player);
        // ProcessingItem holds the raw stack written as a compound tag, and reading it back gives
        // raw.
        assertEquals(raw, ItemStack.func_77949_a((NBTTagCompound) stack.field_77990_d.func_74781_a("ProcessingItem")).func_77973_b());
        assertNull(player.field_71071_by.func_70301_a(0)); // the raw food is used up
        // The first update spends one fuelPerTick but does not cook, since no server tick has
        // passed.
        stove.func_77663_a(stack, world, player, 8, true);
        assertEquals(1000 - ItemPortableStove.fuelPerTick, stove.getEnergyStored(stack));
        assertNull(player.field_71071_by.func_70301_a(0));
        // After one server tick, the next update spends again and delivers cooked food into slot
        // 0.
        server.tick();
        stove.func_77663_a(stack, world, player, 8, true);
        assertEquals(1000 - 2 * ItemPortableStove.fuelPerTick, stove.getEnergyStored(stack));
        assertEquals(cooked, player.field_71071_by.func_70301_a(0).func_77973_b());
        assertFalse(stack.field_77990_d.func_74764_b("ProcessingItem") || stack.field_77990_d.func_74764_b("ProcessingStartTime"));
    }

    @Test
    void refusesWithoutEnergyTagWhileBusyForNonFoodAndForAnEmptySlot() {
        EntityPlayer player = playerWithStove(3, 4, raw);
        ItemStack stack = player.field_71071_by.func_70301_a(3);
        // With the RFEnergy key removed, right-click starts nothing.
        stack.field_77990_d.func_82580_o("RFEnergy");
        assertFalse(stove.func_77659_a(stack, world, player).field_77990_d.func_74764_b("ProcessingItem"));

        player = playerWithStove(3, 4, raw);
        stack = stove.func_77659_a(player.field_71071_by.func_70301_a(3), world, player);
        // Slot 4 is refilled while the stove is busy, and the second right-click keeps raw as
        // ProcessingItem instead of taking the cooked stack.
        player.field_71071_by.setInventorySlotContents(4, new ItemStack(cooked));
        stove.func_77659_a(stack, world, player);
        assertEquals(raw, ItemStack.func_77949_a((NBTTagCompound) stack.field_77990_d.func_74781_a("ProcessingItem")).func_77973_b());

        player = playerWithStove(3, 4, ore);
        assertFalse(stove.func_77659_a(player.field_71071_by.func_70301_a(3), world, player).field_77990_d.func_74764_b("ProcessingItem"));

        // Slot 4 is empty but slot 0 holds raw food, which shows the stove looks only at the slot
        // right next to it.
        player = playerWithStove(3, 4, null);
        player.field_71071_by.setInventorySlotContents(0, new ItemStack(raw));
        assertFalse(stove.func_77659_a(player.field_71071_by.func_70301_a(3), world, player).field_77990_d.func_74764_b("ProcessingItem"));
    }
}
