// Stand-in for Minecraft's TextureMap: the client's icon register for blocks or items. It resolves "domain:Name"
// to assets/<domain>/textures/<blocks|items>/<Name>.png on the classpath and keeps the names it can't find.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.IIcon;

public class TextureMap implements IIconRegister {
    private final String folder;
    private final Map<String, IIcon> icons = new LinkedHashMap<>();
    public final Set<String> missing = new LinkedHashSet<>();

    /** Type 0 is the blocks' map, 1 the items'. */
    public TextureMap(int type) {
        folder = type == 0 ? "blocks" : "items";
    }

    public IIcon func_94245_a(final String name) {
        IIcon icon = icons.get(name);
        if (icon == null) {
            int colon = name.indexOf(':');
            String domain = colon < 0 ? "minecraft" : name.substring(0, colon);
            String path = "assets/" + domain + "/textures/" + folder + "/" + name.substring(colon + 1) + ".png";
            if (TextureMap.class.getClassLoader().getResource(path) == null) {
                missing.add(name);
            }
            icon = new IIcon() {
                public String getIconName() {
                    return name;
                }
            };
            icons.put(name, icon);
        }
        return icon;
    }
}
