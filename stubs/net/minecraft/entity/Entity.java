// Stand-in for Minecraft's Entity: the base type the game hands to an item's inventory tick.
package net.minecraft.entity;

public class Entity {
}
