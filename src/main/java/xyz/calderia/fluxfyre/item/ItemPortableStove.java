/*
 * A chargeable stove item that keeps its RF under the RFEnergy key of its NBT and cooks one item
 * at a time. func_77659_a checks the stored energy, takes one item from the hotbar slot to the
 * right of the held slot if its furnace result is an ItemFood, and stores it as ProcessingItem
 * with a start tick. func_77663_a then takes fuelPerTick on each call and, once ticksPerOperation
 * ticks have passed, gives the furnace result to the player and clears both keys. Whether
 * ProcessingItem is present serves as the busy flag and also picks the icon.
 */
package xyz.calderia.fluxfyre.item;

import cofh.api.energy.IEnergyContainerItem;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import org.jetbrains.annotations.NotNull;

import xyz.calderia.fluxfyre.FluxFyre;
import xyz.calderia.fluxfyre.util.CommonUtils;

public class ItemPortableStove extends Item implements IEnergyContainerItem {
   /**
    * Set by FluxConfig.init, with a default of 20, and taken once per func_77663_a call while a
    * job runs.
    */
   public static int fuelPerTick;
   public static int maxReceive;
   public static int maxStore;
   /**
    * Used both as the multiplier for the energy needed to start a job and as the job's length in
    * server ticks.
    */
   private static int ticksPerOperation;
   /**
    * Index 0 is drawn when idle and index 1 while a ProcessingItem is stored; both stay null until
    * func_94581_a fills them.
    */
   private final IIcon[] icons = new IIcon[2];

   public ItemPortableStove() {
      this.func_77637_a(CreativeTabs.field_78026_f);
      this.func_77625_d(1);
      this.func_111206_d("fluxfyre:Pan_Off");
      this.func_77655_b("portableStove");
   }

   @Override
   public void func_77624_a(@NotNull ItemStack stack, EntityPlayer player, @NotNull List list, boolean advanced) {
      super.func_77624_a(stack, player, list, advanced);
      // A missing tag and a tag without RFEnergy both show as 0 RF.
      int energy;
      if (stack.field_77990_d != null) {
         if (!stack.field_77990_d.func_74764_b("RFEnergy")) {
            energy = 0;
         } else {
            energy = stack.field_77990_d.func_74762_e("RFEnergy");
         }
      } else {
         energy = 0;
      }

      list.add(energy + " RF");
      if (advanced) {
         list.add("so leet");
      }

   }

   @Override
   public int extractEnergy(ItemStack stack, int request, boolean simulate) {
      // Nothing can be pulled out through the energy interface, so stored RF only goes down
      // through cooking in func_77663_a.
      return 0;
   }

   @Override
   public int getEnergyStored(@NotNull ItemStack stack) {
      return CommonUtils.getEnergyStoredUtil(stack);
   }

   public IIcon getIcon(@NotNull ItemStack stack, int pass) {
      if (stack.func_77942_o()) {
         assert stack.field_77990_d != null;

         if (stack.field_77990_d.func_74764_b("ProcessingItem")) {
            return this.icons[1];
         }
      }

      return this.icons[0];
   }

   public IIcon func_77650_f(@NotNull ItemStack stack) {
      return this.getIcon(stack, 0);
   }

   @Override
   public int getMaxEnergyStored(ItemStack stack) {
      return maxStore;
   }

   public boolean func_77634_r() {
      return true;
   }

   public boolean hasContainerItem(ItemStack stack) {
      return true;
   }

   @NotNull
   public ItemStack func_77659_a(@NotNull ItemStack stack, World world, @NotNull EntityPlayer player) {
      // A fresh tag is attached so the key checks below never read a null tag; the same stack is
      // returned on every path.
      if (!stack.func_77942_o()) {
         stack.field_77990_d = new NBTTagCompound();
      } else {
         assert stack.field_77990_d != null;
      }

      if (stack.field_77990_d.func_74764_b("ProcessingItem")) {
         return stack;
      } else if (!stack.field_77990_d.func_74764_b("RFEnergy")) {
         return stack;
      } else if (stack.field_77990_d.func_74762_e("RFEnergy") < fuelPerTick * ticksPerOperation) {
         return stack;
      } else {
         // the item to cook sits in the hotbar slot right of the stove (wrapping to the first slot)
         ItemStack toCook;
         if (player.field_71071_by.field_70461_c == InventoryPlayer.func_70451_h() - 1) {
            toCook = player.field_71071_by.func_70301_a(0);
         } else {
            toCook = player.field_71071_by.func_70301_a(player.field_71071_by.field_70461_c + 1);
         }

         if (toCook == null) {
            return stack;
         }
         ItemStack cooked = FurnaceRecipes.func_77602_a().func_151395_a(toCook);
         // Only inputs whose furnace result is an ItemFood are accepted; anything else is left in
         // its slot.
         if (cooked == null || !(cooked.func_77973_b() instanceof ItemFood)) {
            return stack;
         } else {
            // One of the input is taken from its slot and serialised into the stove's NBT, and the
            // server tick counter marks the start.
            stack.field_77990_d.func_74782_a("ProcessingItem", player.field_71071_by.func_70298_a((player.field_71071_by.field_70461_c + 1) % InventoryPlayer.func_70451_h(), 1).func_77955_b(new NBTTagCompound()));
            stack.field_77990_d.func_74768_a("ProcessingStartTime", MinecraftServer.func_71276_C().func_71259_af());
            return stack;
         }
      }
   }

   @Override
   public void func_77663_a(@NotNull ItemStack stack, World world, Entity player, int slot, boolean selected) {
      super.func_77663_a(stack, world, player, slot, selected);
      if (!world.field_72995_K) {
         if (stack.func_77942_o()) {
            assert stack.field_77990_d != null;

            if (stack.field_77990_d.func_74764_b("ProcessingItem")) {
               // A call with less than fuelPerTick RF skips the whole job, including the
               // completion check, so the job cannot finish while the stove is short of energy.
               if (stack.field_77990_d.func_74762_e("RFEnergy") >= fuelPerTick) {
                  // fuelPerTick is taken every tick that a job is active; without it the job waits.
                  stack.field_77990_d.func_74768_a("RFEnergy", stack.field_77990_d.func_74762_e("RFEnergy") - fuelPerTick);
                  // A job without a start tick gets one now, so its timer starts from this call.
                  if (!stack.field_77990_d.func_74764_b("ProcessingStartTime")) {
                     stack.field_77990_d.func_74768_a("ProcessingStartTime", MinecraftServer.func_71276_C().func_71259_af());
                  }

                  // If the counter is below the stored start, the start is reset to the current
                  // value so the wait is measured from here.
                  if (MinecraftServer.func_71276_C().func_71259_af() < stack.field_77990_d.func_74762_e("ProcessingStartTime")) {
                     stack.field_77990_d.func_74768_a("ProcessingStartTime", MinecraftServer.func_71276_C().func_71259_af());
                  }

                  // The comparison is strict: with a start of 1000 and ticksPerOperation 600, the
                  // job finishes on the first call where the counter is 1601 or more.
                  if (stack.field_77990_d.func_74762_e("ProcessingStartTime") + ticksPerOperation < MinecraftServer.func_71276_C().func_71259_af()) {
                     // On any of these three early returns the job and its start tick are kept, so
                     // it retries on the next call after paying fuelPerTick again.
                     if (!(player instanceof EntityPlayer)) {
                        return;
                     }

                     if (((EntityPlayer)player).field_71071_by == null) {
                        return;
                     }

                     if (((EntityPlayer)player).field_71071_by.func_70447_i() == -1) {
                        return;
                     }

                     ((EntityPlayer)player).field_71071_by.func_70441_a(FurnaceRecipes.func_77602_a().func_151395_a(ItemStack.func_77949_a((NBTTagCompound) stack.field_77990_d.func_74781_a("ProcessingItem"))).func_77946_l());
                     // Removing both keys ends the busy state, which switches the icon back and
                     // lets func_77659_a start a new job.
                     stack.field_77990_d.func_82580_o("ProcessingItem");
                     stack.field_77990_d.func_82580_o("ProcessingStartTime");
                  }

               }
            }
         }
      }
   }

   @Override
   public int receiveEnergy(@NotNull ItemStack stack, int offer, boolean simulate) {
      // The limits passed in are the maxReceive and maxStore fields set by the config.
      return CommonUtils.receiveEnergyUtil(stack, offer, simulate, maxReceive, maxStore);
   }

   public void func_94581_a(@NotNull IIconRegister register) {
      FluxFyre.logger.debug("ItemPortableStove: registerIcons start");
      // The Throwable is never thrown; it only captures the current call stack so each frame can
      // be logged at debug level.
      Throwable trace = new Throwable();
      for (StackTraceElement element : trace.getStackTrace()) {
         FluxFyre.logger.debug(element.toString());
      }
      this.icons[0] = register.func_94245_a("fluxfyre:Pan_Off");
      this.icons[1] = register.func_94245_a("fluxfyre:Pan_On");
      FluxFyre.logger.debug("ItemPortableStove: registerIcons finish");
   }
}
