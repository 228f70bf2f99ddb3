// Stand-in for Applied Energistics 2's IParts: its cable anchor.
package appeng.api.definitions;

public class IParts {
    private final IItemDefinition cableAnchor;

    public IParts(IItemDefinition cableAnchor) {
        this.cableAnchor = cableAnchor;
    }

    public IItemDefinition cableAnchor() {
        return cableAnchor;
    }
}
