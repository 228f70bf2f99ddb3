// Stand-in for Applied Energistics 2's IDefinitions: its materials, items and parts. AE2 registers the items these
// stand for under its own mod id.
package appeng.api.definitions;

import cpw.mods.fml.common.registry.GameRegistry;

import appeng.items.parts.ItemFacade;

import net.minecraft.item.Item;

public class IDefinitions {
    private final IMaterials materials;
    private final IItems items;
    private final IParts parts;

    /**
     * Only two materials, a facade and a cable anchor are defined in this stub; AE2's definitions
     * cover many more items.
     */
    public IDefinitions() {
        Item material = GameRegistry.registerItem(new Item().func_77655_b("appliedenergistics2.ItemMaterial"), "item.ItemMultiMaterial", "appliedenergistics2");
        Item part = GameRegistry.registerItem(new Item().func_77655_b("appliedenergistics2.ItemPart"), "item.ItemMultiPart", "appliedenergistics2");
        Item facade = GameRegistry.registerItem(new ItemFacade().func_77655_b("appliedenergistics2.ItemFacade"), "item.ItemFacade", "appliedenergistics2");
        materials = new IMaterials(new IItemDefinition(material, 0), new IItemDefinition(material, 1));
        items = new IItems(new IItemDefinition(facade, 0));
        parts = new IParts(new IItemDefinition(part, 0));
    }

    public IMaterials materials() {
        return materials;
    }

    public IItems items() {
        return items;
    }

    public IParts parts() {
        return parts;
    }
}
