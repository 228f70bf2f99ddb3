// Stand-in for Applied Energistics 2's IMaterials: the two crystals of its in-world recipe.
package appeng.api.definitions;

public class IMaterials {
    private final IItemDefinition certusQuartzCrystalCharged;
    private final IItemDefinition fluixCrystal;

    public IMaterials(IItemDefinition certusQuartzCrystalCharged, IItemDefinition fluixCrystal) {
        this.certusQuartzCrystalCharged = certusQuartzCrystalCharged;
        this.fluixCrystal = fluixCrystal;
    }

    public IItemDefinition certusQuartzCrystalCharged() {
        return certusQuartzCrystalCharged;
    }

    public IItemDefinition fluixCrystal() {
        return fluixCrystal;
    }
}
