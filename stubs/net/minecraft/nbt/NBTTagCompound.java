// Stand-in for Minecraft's NBTTagCompound: typed values by key; a missing int reads 0, a missing string "",
// a missing int array an empty array.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean func_74764_b(String key) {
        return values.containsKey(key);
    }

    public void func_82580_o(String key) {
        values.remove(key);
    }

    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    public int func_74762_e(String key) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public void func_74778_a(String key, String value) {
        values.put(key, value);
    }

    public String func_74779_i(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : "";
    }

    public void func_74783_a(String key, int[] value) {
        // Copied here, and read back as a copy; the game keeps and returns the caller's array.
        values.put(key, value.clone());
    }

    public int[] func_74759_k(String key) {
        Object value = values.get(key);
        return value instanceof int[] ? ((int[]) value).clone() : new int[0];
    }

    public void func_74782_a(String key, NBTBase value) {
        values.put(key, value);
    }

    public NBTBase func_74781_a(String key) {
        Object value = values.get(key);
        // Ints, strings and int arrays give null here; the game returns their tags.
        return value instanceof NBTBase ? (NBTBase) value : null;
    }

    public NBTTagCompound copy() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof NBTTagCompound) {
                value = ((NBTTagCompound) value).copy();
            } else if (value instanceof int[]) {
                value = ((int[]) value).clone();
            }
            copy.values.put(entry.getKey(), value);
        }
        return copy;
    }

    public String toString() {
        StringBuilder text = new StringBuilder("{");
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            if (text.length() > 1) {
                text.append(',');
            }
            Object value = entry.getValue();
            text.append(entry.getKey()).append(':').append(value instanceof int[] ? java.util.Arrays.toString((int[]) value) : value);
        }
        return text.append('}').toString();
    }
}
