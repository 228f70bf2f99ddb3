/*
 * Defines a single-item energy canister that keeps RF in its tag under RFEnergy. It accepts energy
 * through shared helpers bounded by maxReceive and maxStore, and it gives none back. Used in
 * crafting, it stays behind as its own container item with part of its energy drained. Its tooltip
 * shows the stored amount.
 */
package xyz.calderia.fluxfyre.item;

import cofh.api.energy.IEnergyContainerItem;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import xyz.calderia.fluxfyre.util.CommonUtils;

public class ItemFluxFyre extends Item implements IEnergyContainerItem {


	static public boolean debug = false;

	/**
	 * The most 200 RF units drained per crafting use; it is 0 until assigned, in which case
	 * nothing is drained.
	 */
	static public int fuelPerTick;
	static public int maxReceive;
	static public int maxStore;

	public ItemFluxFyre() {
		super();
		func_77637_a(CreativeTabs.field_78026_f);
		func_77625_d(1);
		func_111206_d("fluxfyre:FluxFyre_Canister");
		func_77655_b("fluxFyre");

	}

	@Override
	public void func_77624_a(@NotNull ItemStack stack, EntityPlayer player, @NotNull List list, boolean advanced) {
		super.func_77624_a(stack, player, list, advanced);
		// A stack with no tag, or no RFEnergy entry, shows 0 RF.
		int energy;
		if (stack.field_77990_d != null) {
			if (stack.field_77990_d.func_74764_b("RFEnergy")) {
				energy = stack.field_77990_d.func_74762_e("RFEnergy");
			} else {
				energy = 0;
			}
		} else {
			energy = 0;
		}
		list.add(energy + " RF");
		if (advanced) list.add("so leet");
	}

	public boolean func_77630_h(ItemStack stack) {
		return false;
	}

	@SuppressWarnings("unused")
	public int extractEnergy(@SuppressWarnings("UnusedParameters") ItemStack stack, @SuppressWarnings("UnusedParameters")
			int request, @SuppressWarnings("UnusedParameters") boolean simulate) {
		// Always 0, so nothing can pull energy out of the canister.
		return 0;
	}

	public @Nullable Item func_77668_q() {
		return null;
	}

	/**
	 * With no stored energy an undrained canister comes back; otherwise a copy is drained so the
	 * input is not modified. Either way it is one canister, as the grid has used up the input.
	 */
	public @NotNull ItemStack getContainerItem(@NotNull ItemStack stack) {
		if (!stack.func_77942_o()) return new ItemStack(this);
		assert stack.field_77990_d != null;
		if (!stack.field_77990_d.func_74764_b("RFEnergy")) {ItemStack whole = stack.func_77946_l(); whole.field_77994_a = 1; return whole;}
		// Example: with 1,050 RF stored and fuelPerTick 3, 1050 / 200 is 5, the minimum is 3, and
		// 600 RF is drained, leaving 450. With 150 RF stored, nothing is drained.
		ItemStack newStack = stack.func_77946_l();
		assert newStack.field_77990_d != null;
		// drain whole 200 RF units, at most fuelPerTick of them
		newStack.field_77990_d.func_74768_a("RFEnergy", newStack.field_77990_d.func_74762_e("RFEnergy") - 200 * Math.min(fuelPerTick, newStack.field_77990_d.func_74762_e("RFEnergy") / 200));
		if (newStack.field_77994_a == 0) {newStack.field_77994_a = 1;}
		return newStack;
	}

	public int getEnergyStored(@NotNull ItemStack stack) {

		return CommonUtils.getEnergyStoredUtil(stack);
	}

	public int getMaxEnergyStored(@SuppressWarnings("UnusedParameters") ItemStack stack) {
		// The same limit for every stack, whatever it holds.
		return maxStore;
	}

	public boolean func_77634_r() {
		return true;
	}

	public boolean hasContainerItem(ItemStack stack) {
		return true;
	}

	public int receiveEnergy(@NotNull ItemStack stack, int offer, boolean simulate) {
		return CommonUtils.receiveEnergyUtil(stack, offer, simulate, maxReceive, maxStore);
	}
}
