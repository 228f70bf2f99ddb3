/*
 * Defines a bucket item split by damage value into Flux (0), Fyre (1) and FluxFyre (2), with any
 * other value sent to a fallback. The icon lookup, the name lookup and the creative listing all
 * switch on that one damage value. Icons stay null until the register callback fills the array.
 */
package xyz.calderia.fluxfyre.item;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ItemBucketEssence extends Item {
	/**
	 * Indexes 0 to 2 hold the three kinds, and index 3 holds the fallback shown for every other
	 * damage value.
	 */
	private final IIcon[] icons = new IIcon[4];

	public ItemBucketEssence() {
		super();
		func_77637_a(CreativeTabs.field_78026_f);
		func_111206_d("minecraft:bucket_empty");
		func_77627_a(true);
	}

	public IIcon getIcon(@NotNull ItemStack stack, int pass) {
		return func_77617_a(stack.func_77960_j());
	}

	/**
	 * Damage values such as 7 or -1 reach the default branch, so the array is never indexed out of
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

	public void func_150895_a(Item item, @Nullable CreativeTabs tab, @NotNull List list) {
		list.add(new ItemStack(item, 1, 0));
		list.add(new ItemStack(item, 1, 1));
		list.add(new ItemStack(item, 1, 2));
	}

	public @NotNull String func_77667_c(@NotNull ItemStack stack) {
		switch (stack.func_77960_j()) {
			case 0:return "item.bucketFlux";
			case 1:return "item.bucketFyre";
			case 2:return "item.bucketFluxFyre";
			default:return "item.bucketUnknown";
		}
	}

	public void func_94581_a(@NotNull IIconRegister register) {
		icons[0] = register.func_94245_a("fluxfyre:Bucket_Flux");
		icons[1] = register.func_94245_a("fluxfyre:Bucket_Fyre");
		icons[2] = register.func_94245_a("fluxfyre:Bucket_FluxFyre");
		icons[3] = register.func_94245_a("missingno");
	}

}
