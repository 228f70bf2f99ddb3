/*
 * Defines a cast item that carries an essence kind in its tag under CastingItem and turns it into
 * an essence stack after a cooling time. When the server is running, the inventory update stamps
 * CreatedTick with the current tick the first time it sees a filled cast. Once more than
 * timeToCool ticks have passed for that kind, and the holder is a player with a free slot, it adds
 * the matching essence and removes both tags. The icon and name lookups use the same strict
 * comparison, so a cast looks and is named cooled from the same tick the update would release it.
 * The container item is always a fresh empty cast.
 */
package xyz.calderia.fluxfyre.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import org.apache.logging.log4j.Level;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import xyz.calderia.fluxfyre.FluxFyre;
import xyz.calderia.fluxfyre.setup.FluxItems;

@SuppressWarnings("WeakerAccess")
@ParametersAreNonnullByDefault
public class ItemCast extends Item {
	/**
	 * Cooling ticks for each essence kind, keyed by the CastingItem string. It must hold an entry
	 * for every kind that reaches the cooling checks, because the value is unboxed there.
	 */
	public static final Map<String, Integer> timeToCool = new HashMap<>();
	/**
	 * When true, the null cases in the name lookup log a full stack trace.
	 */
	public static boolean debug = false;

	@Nullable
	private static IIcon[] icons = new IIcon[7];

	public ItemCast() {
		super();
		func_77637_a(CreativeTabs.field_78026_f);
		func_111206_d("fluxfyre:Cast_Empty");
		func_77655_b("emptyCast");
	}

	@SuppressWarnings("SimplifiableIfStatement")
	public boolean func_77630_h(@NotNull ItemStack stack) {
		// A stack with no tag, or with a tag that holds a CastingItem, gives false. Only a tag
		// without CastingItem gives true, which is what a cast has left after releasing its
		// essence.
		if (!stack.func_77942_o()) return false;
		assert stack.field_77990_d != null;
		return !stack.field_77990_d.func_74764_b("CastingItem");
	}

	public @NotNull ItemStack getContainerItem(ItemStack itemStack) {
		// The result is always a new stack with no tag, so whatever the input carried is dropped.
		return new ItemStack(FluxItems.itemCast);
	}

	public @Nullable IIcon getIcon(@Nullable ItemStack stack, int ignoredRenderPass) {
		if (icons == null) return null;
		if (stack == null) return icons[0];
		if (!stack.func_77942_o()) return icons[0];
		assert stack.field_77990_d != null;
		NBTTagCompound stackTagCompound = stack.field_77990_d;

		if (!stackTagCompound.func_74764_b("CastingItem")) return icons[0];
		String castingItem = stackTagCompound.func_74779_i("CastingItem");

		assert castingItem != null;

		// A cast that has not been stamped yet, or one seen with no running server, shows the hot
		// icon.
		if (!stackTagCompound.func_74764_b("CreatedTick")) return getIconFor(castingItem, false);

		int createdTick = stackTagCompound.func_74762_e("CreatedTick");
		MinecraftServer server = MinecraftServer.func_71276_C();
		if (server == null) return getIconFor(castingItem, false);
		int tickCounter = server.func_71259_af();
		// Example: a cast created at tick 100 with a cooling time of 40 shows hot through tick 140
		// and cooled from tick 141.
		if (createdTick + timeToCool.get(castingItem) < tickCounter) return getIconFor(castingItem, true);
		return getIconFor(castingItem, false);
	}

	public IIcon func_77650_f(@NotNull ItemStack stack) {
		return getIcon(stack, 0);
	}

	private IIcon getIconFor(String castingItem, boolean done) {
		// cooled icons follow the three hot ones
		int offset = 0;
		if (done) {
			offset = 3;
		}
		// An unknown kind falls to the empty icon whatever the offset.
		switch (castingItem) {
			case "essenceFluxFyre":return icons[1 + offset];
			case "essenceFlux":return icons[2 + offset];
			case "essenceFyre":return icons[3 + offset];
			default:return icons[0];
		}
	}

	public void func_150895_a(Item item, CreativeTabs tab, @NotNull List list) {
		// Lists one empty cast and one filled cast per kind. The filled ones carry no CreatedTick,
		// so they begin cooling on their first inventory update.
		ItemStack stack = new ItemStack(item);
		list.add(stack);

		ItemStack fluxCast = new ItemStack(item);
		fluxCast.field_77990_d = new NBTTagCompound();
		fluxCast.field_77990_d.func_74778_a("CastingItem", "essenceFlux");
		list.add(fluxCast);

		ItemStack fyreCast = new ItemStack(item);
		fyreCast.field_77990_d = new NBTTagCompound();
		fyreCast.field_77990_d.func_74778_a("CastingItem", "essenceFyre");
		list.add(fyreCast);

		ItemStack fluxFyreCast = new ItemStack(item);
		fluxFyreCast.field_77990_d = new NBTTagCompound();
		fluxFyreCast.field_77990_d.func_74778_a("CastingItem", "essenceFluxFyre");
		list.add(fluxFyreCast);
	}

	public @NotNull String func_77667_c(@Nullable ItemStack stack) {
		if (stack == null) {
			if (debug) {
				Throwable trace = new Throwable();
				FluxFyre.logger.log(Level.INFO, "Unexpected null call to ItemCast.getUnlocalizedName");
				for (StackTraceElement element : trace.getStackTrace()) {
					FluxFyre.logger.log(Level.INFO, element.toString());
				}
			}

			return "item.emptyCast";
		}
		if (!stack.func_77942_o()) {
			return "item.emptyCast";
		}
		assert stack.field_77990_d != null;
		if (!stack.field_77990_d.func_74764_b("CastingItem")) {
			return "item.emptyCast";
		}
		String castingItem = stack.field_77990_d.func_74779_i("CastingItem");
		assert castingItem != null;
		String append = "";
		// With no server, a filled cast gets the empty cast name, whereas the icon lookup shows it
		// hot.
		if (MinecraftServer.func_71276_C() == null) {
			if (debug) {
				Throwable trace = new Throwable();
				FluxFyre.logger.log(Level.INFO, "Unexpected null from MinecraftServer.getServer");
				for (StackTraceElement element : trace.getStackTrace()) {
					FluxFyre.logger.log(Level.INFO, element.toString());
				}
			}
			return "item.emptyCast";
		}
		// Strictly greater, so the ".done" name starts the tick after CreatedTick plus the cooling
		// time, the same point where the icon turns; without a CreatedTick it stays hot, as the icon.
		if (stack.field_77990_d.func_74764_b("CreatedTick") && MinecraftServer.func_71276_C().func_71259_af() > stack.field_77990_d.func_74762_e("CreatedTick") + timeToCool.get(castingItem)) {
			append = ".done";
		}
		// Unknown kinds get item.unknownCast without the .done suffix.
		switch (castingItem) {
			case "essenceFluxFyre":return "item.fluxFyreCast" + append;
			case "essenceFlux":return "item.fluxCast" + append;
			case "essenceFyre":return "item.fyreCast" + append;
			default:return "item.unknownCast";
		}

	}

	public boolean func_77634_r() {
		return true;
	}

	public boolean hasContainerItem(ItemStack stack) {
		return true;
	}

	@Override
	public void func_77663_a(@NotNull ItemStack stack, World world, Entity player, int slot, boolean isSelected) {
		super.func_77663_a(stack, world, player, slot, isSelected);
		if (!stack.func_77942_o()) return;
		NBTTagCompound stackTagCompound = stack.field_77990_d;
		assert stackTagCompound != null;
		if (!stackTagCompound.func_74764_b("CastingItem")) return;
		String castingItem = stackTagCompound.func_74779_i("CastingItem");
		assert castingItem != null;

		MinecraftServer server = MinecraftServer.func_71276_C();
		if (server == null) return;
		int tickCounter = server.func_71259_af();
		// The start tick is set once and never overwritten, so cooling counts from the first
		// update that saw a running server.
		if (!stackTagCompound.func_74764_b("CreatedTick")) {
			stackTagCompound.func_74768_a("CreatedTick", tickCounter);
		}

		// Still cooling: with CreatedTick 100 and a cooling time of 40, this returns through tick
		// 140.
		if (tickCounter <= stackTagCompound.func_74762_e("CreatedTick") + timeToCool.get(castingItem)) return;

		// Holders that are not players keep the cast filled, and later updates try again.
		if (!(player instanceof EntityPlayer)) return;
		// the essence needs a free slot
		if (((EntityPlayer) player).field_71071_by.func_70447_i() == -1) return;

		ItemStack stackToAdd;
		switch (castingItem) {
			// The essence damage follows the bucket order: Flux gives 0, Fyre 1, FluxFyre 2, and
			// unknown 3.
			case "essenceFluxFyre":stackToAdd = new ItemStack(FluxItems.itemEssence, 1, 2);break;
			case "essenceFlux":stackToAdd = new ItemStack(FluxItems.itemEssence, 1, 0);break;
			case "essenceFyre":stackToAdd = new ItemStack(FluxItems.itemEssence, 1, 1);break;
			default:stackToAdd = new ItemStack(FluxItems.itemEssence, 1, 3);break;
		}
		((EntityPlayer) player).field_71071_by.func_70441_a(stackToAdd);
		// Removing both tags leaves an empty tag, so later updates return early and the icon and
		// name show an empty cast.
		stackTagCompound.func_82580_o("CastingItem");
		stackTagCompound.func_82580_o("CreatedTick");
	}

	public void func_94581_a(@NotNull IIconRegister register) {
		// Recreates the array if it is null, since getIcon returns null while it is.
		if (icons == null) icons = new IIcon[7];
		icons[0] = register.func_94245_a("fluxfyre:Cast_Empty");
		icons[1] = register.func_94245_a("fluxfyre:Cast_FluxFyre");
		icons[2] = register.func_94245_a("fluxfyre:Cast_Flux");
		icons[3] = register.func_94245_a("fluxfyre:Cast_Fyre");
		icons[4] = register.func_94245_a("fluxfyre:Cast_FluxFyreCooled");
		icons[5] = register.func_94245_a("fluxfyre:Cast_FluxCooled");
		icons[6] = register.func_94245_a("fluxfyre:Cast_FyreCooled");
	}
}
