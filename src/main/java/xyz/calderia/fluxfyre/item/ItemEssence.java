/*
 * Defines the essence item, split by damage value into Flux (0), Fyre (1) and FluxFyre (2), with a
 * fallback for any other value. Casts hand out these stacks in the same order once cooled. The
 * icon lookup, name lookup and creative listing switch on the damage value together, and the
 * register callback fills the shared icon array.
 */
package xyz.calderia.fluxfyre.item;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

import org.jetbrains.annotations.NotNull;

public class ItemEssence extends Item {
	/**
	 * Static, so every instance reads the same four icons; index 3 serves unknown damage values.
	 */
	private static final IIcon[] icons = new IIcon[4];

	public ItemEssence() {
		super();
		func_77637_a(CreativeTabs.field_78026_f);
		func_111206_d("fluxfyre:essence");
		func_77627_a(true);
		func_77655_b("unknownEssence");
	}

	/**
	 * Values outside 0 to 2, negatives included, take the fallback icon, so the index stays in
	 * range.
	 */
	public IIcon func_77617_a(int damage) {
		switch (damage) {
			case 0:
			case 1:
			case 2:
				return icons[damage];
			default:
				return icons[3];
		}
	}

	public void func_150895_a(Item item, CreativeTabs tab, @NotNull List list) {
		list.add(new ItemStack(item, 1, 0));
		list.add(new ItemStack(item, 1, 1));
		list.add(new ItemStack(item, 1, 2));
	}

	public @NotNull String func_77667_c(@NotNull ItemStack stack) {
		switch (stack.func_77960_j()) {
			case 0:return "item.essenceOfFlux";
			case 1:return "item.essenceOfFyre";
			case 2:return "item.essenceOfFluxFyre";
			default:return "item.unknownEssense";
		}
	}

	public void func_94581_a(@NotNull IIconRegister register) {
		icons[0] = register.func_94245_a("fluxfyre:Essence_Flux");
		icons[1] = register.func_94245_a("fluxfyre:Essence_Fyre");
		icons[2] = register.func_94245_a("fluxfyre:Essence_FluxFyre");
		icons[3] = register.func_94245_a("missingno");
	}
}
