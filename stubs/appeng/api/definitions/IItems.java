// Stand-in for Applied Energistics 2's IItems: its facade item.
package appeng.api.definitions;

public class IItems {
    private final IItemDefinition facade;

    public IItems(IItemDefinition facade) {
        this.facade = facade;
    }

    public IItemDefinition facade() {
        return facade;
    }
}
