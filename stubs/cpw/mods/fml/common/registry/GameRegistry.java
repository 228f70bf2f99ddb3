// Stand-in for FML's GameRegistry: keeps the items, blocks, tile entities, recipes and fuel handlers registered,
// each item under its mod's id, and answers fuel values and which mod an item is from.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IFuelHandler;
import cpw.mods.fml.common.Loader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
    public static final Map<String, Item> items = new LinkedHashMap<>();
    public static final Map<String, Block> blocks = new LinkedHashMap<>();
    public static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<>();
    public static final List<IFuelHandler> fuelHandlers = new ArrayList<>();

    public static Item registerItem(Item item, String name) {
        return registerItem(item, name, Loader.activeModId);
    }

    public static Item registerItem(Item item, String name, String modId) {
        items.put(modId + ":" + name, item);
        return item;
    }

    public static Block registerBlock(Block block, String name) {
        registerItem(new ItemBlock(block), name);
        blocks.put(Loader.activeModId + ":" + name, block);
        return block;
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
        // A repeated id replaces the earlier class here, where the game's own tile entity mapping
        // throws IllegalArgumentException on a duplicate id.
        tileEntities.put(id, tileEntityClass);
    }

    public static void addRecipe(IRecipe recipe) {
        CraftingManager.func_77594_a().func_77592_b().add(recipe);
    }

    public static void registerFuelHandler(IFuelHandler handler) {
        fuelHandlers.add(handler);
    }

    /** The longest burn time any handler gives. */
    public static int getFuelValue(ItemStack fuel) {
        int burnTime = 0;
        for (IFuelHandler handler : fuelHandlers) {
            burnTime = Math.max(burnTime, handler.getBurnTime(fuel));
        }
        return burnTime;
    }

    public static UniqueIdentifier findUniqueIdentifierFor(Item item) {
        for (Map.Entry<String, Item> entry : items.entrySet()) {
            if (entry.getValue() == item) {
                return new UniqueIdentifier(entry.getKey());
            }
        }
        return null;
    }

    public static class UniqueIdentifier {
        public final String modId;
        public final String name;

        public UniqueIdentifier(String id) {
            modId = id.substring(0, id.indexOf(':'));
            name = id.substring(id.indexOf(':') + 1);
        }
    }
}
