/*
 * Defines an edible potato that is not used up. Eating sets its damage value to 1, the recharging
 * state, and records the server tick under RegrowthStart. While it is recharging, each inventory
 * update waits until more than ticksPerOperation ticks have passed and at least fuelPerTick RF is
 * stored. It then spends fuelPerTick RF, clears the start tick and sets the damage back to 0, so
 * the potato is edible again. Energy arrives only through receiveEnergy, capped by maxReceive per
 * call and by maxStore overall. Extraction always yields 0.
 */
package xyz.calderia.fluxfyre.item;

import cofh.api.energy.IEnergyContainerItem;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import org.jetbrains.annotations.NotNull;

public class ItemFluxPotato extends ItemFood implements IEnergyContainerItem {

	/**
	 * Index 0 is the whole potato and 1 the eaten one. The damage value indexes this array
	 * directly, so only 0 and 1 are valid.
	 */
	private final IIcon[] icons = new IIcon[2];

	static public int fuelPerTick;
	static public int maxReceive;
	static public int maxStore;
	static public int ticksPerOperation;

	public ItemFluxPotato() {
		super(5, 1F, true);
		func_77655_b("fluxpotato");
		func_77637_a(CreativeTabs.field_78039_h);
		func_77625_d(1);
	}

	public int extractEnergy(@SuppressWarnings("UnusedParameters") ItemStack itemStack, @SuppressWarnings("UnusedParameters") int request, @SuppressWarnings("UnusedParameters") boolean simulate) {
		return 0;
	}

	public int getEnergyStored(@NotNull ItemStack itemStack) {
		// A missing tag or entry counts as 0 stored.
		if (!itemStack.func_77942_o()) return 0;
		assert itemStack.field_77990_d != null;
		if (!itemStack.field_77990_d.func_74764_b("RFEnergy")) return 0;
		return itemStack.field_77990_d.func_74762_e("RFEnergy");
	}

	public IIcon getIcon(@NotNull ItemStack stack, @SuppressWarnings("UnusedParameters") int pass) {
		return icons[stack.func_77960_j()];
	}

	public IIcon func_77650_f(@NotNull ItemStack stack) {
		return getIcon(stack, 0);
	}

	public int getMaxEnergyStored(@SuppressWarnings("UnusedParameters") ItemStack itemStack) {
		return maxStore;
	}

	public @NotNull String func_77667_c(@NotNull ItemStack stack) {
		switch (stack.func_77960_j()) {
			case 1:return "item.fluxpotato.recharging";
			default:return "item.fluxpotato";
		}
	}

	public @NotNull ItemStack func_77654_b(@NotNull ItemStack stack, @NotNull World world, @NotNull EntityPlayer player) {
		// eating leaves the potato in its recharging state instead of consuming it
		stack.func_77964_b(1);
		if (!stack.func_77942_o()) {
			stack.field_77990_d = new NBTTagCompound();
		} else {
			assert stack.field_77990_d != null;
		}
		// The start tick is read from the running server, so this step needs one to exist.
		stack.field_77990_d.func_74768_a("RegrowthStart", MinecraftServer.func_71276_C().func_71259_af());
		player.func_71024_bL().func_151686_a(this, stack);
		world.func_72956_a(player, "random.burp", 0.5F, world.field_73012_v.nextFloat() * 0.1F + 0.9F);
		func_77849_c(stack, world, player);
		// The stack comes back with its size unchanged, so the same potato stays with the player.
		return stack;
	}

	/**
	 * Only an uneaten potato can be used; the eating action starts if the player can eat, and a
	 * recharging one does nothing.
	 */
	public @NotNull ItemStack func_77659_a(@NotNull ItemStack stack, @SuppressWarnings("UnusedParameters") World world, @NotNull EntityPlayer player) {
		if (stack.func_77960_j() != 0) return stack;
		if (player.func_71043_e(false)) {
			player.func_71008_a(stack, func_77626_a(stack));
		}

		return stack;
	}

	@Override
	public void func_77663_a(@NotNull ItemStack stack, @SuppressWarnings("UnusedParameters") World world, Entity entity, @SuppressWarnings("UnusedParameters") int itemSlot, @SuppressWarnings("UnusedParameters") boolean isSelected) {
		super.func_77663_a(stack, world, entity, itemSlot, isSelected);
		// Whole potatoes need no recharge work.
		if (stack.func_77960_j() == 0) return;

		if (!stack.func_77942_o()) {
			stack.field_77990_d = new NBTTagCompound();
		} else {
			assert stack.field_77990_d != null;
		}

		// A missing "RFEnergy" tag reads as 0.
		if (stack.field_77990_d.func_74762_e("RFEnergy") < fuelPerTick) return;

		// A recharging potato with no start tick stays recharging, because nothing in this method
		// sets one.
		if (!stack.field_77990_d.func_74764_b("RegrowthStart")) return;

		// Example: eaten at tick 1,000 with ticksPerOperation 200, it becomes whole on the first
		// update from tick 1,201 that finds fuelPerTick RF stored. Until then it stays recharging,
		// however long the wait.
		if (stack.field_77990_d.func_74762_e("RegrowthStart") + ticksPerOperation < MinecraftServer.func_71276_C().func_71259_af()) {
			stack.field_77990_d.func_74768_a("RFEnergy", stack.field_77990_d.func_74762_e("RFEnergy") - fuelPerTick);
			stack.field_77990_d.func_82580_o("RegrowthStart");
			stack.func_77964_b(0);
		}
	}

	public int receiveEnergy(@NotNull ItemStack itemStack, int offer, boolean simulate) {
		if (!itemStack.func_77942_o()) {
			itemStack.field_77990_d = new NBTTagCompound();
		} else {
			assert itemStack.field_77990_d != null;
		}
		// The first charge creates the tag and a zero entry, even when the call is only simulated.
		if (!itemStack.field_77990_d.func_74764_b("RFEnergy")) itemStack.field_77990_d.func_74768_a("RFEnergy", 0);
		int curEnergy = itemStack.field_77990_d.func_74762_e("RFEnergy");
		if (!simulate) {
			itemStack.field_77990_d.func_74768_a("RFEnergy", Math.min(maxStore, curEnergy + Math.min(offer, maxReceive)));
		}
		// The accepted amount is worked out the same way in both modes. Example: with 900 stored,
		// maxStore 1,000, maxReceive 250 and an offer of 400, the offer is cut to 250, the total
		// of 1,150 is capped at 1,000, and 100 is accepted.
		return  Math.min(maxStore, curEnergy + Math.min(offer, maxReceive)) - curEnergy;
	}

	public void func_94581_a(@NotNull IIconRegister registry) {
		icons[0] = registry.func_94245_a("fluxfyre:Potato_Whole");
		icons[1] = registry.func_94245_a("fluxfyre:Potato_Eaten");
	}
}
