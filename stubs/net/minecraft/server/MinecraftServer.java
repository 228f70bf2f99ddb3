// Stand-in for Minecraft's MinecraftServer: one running instance at a time, with its tick counter.
package net.minecraft.server;

public class MinecraftServer {
    private static MinecraftServer instance;
    private int tickCounter;

    /** The new server is the running one. */
    public MinecraftServer() {
        instance = this;
    }

    public static MinecraftServer func_71276_C() {
        return instance;
    }

    public int func_71259_af() {
        return tickCounter;
    }

    public void tick() {
        tickCounter++;
    }
}
