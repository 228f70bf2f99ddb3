// Stand-in for FML's IFuelHandler: gives the burn time in ticks of a stack used as furnace fuel.
package cpw.mods.fml.common;

import net.minecraft.item.ItemStack;

public interface IFuelHandler {
    int getBurnTime(ItemStack fuel);
}
