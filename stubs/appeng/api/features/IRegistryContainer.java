// Stand-in for Applied Energistics 2's IRegistryContainer: the grinder and inscriber registries.
package appeng.api.features;

public class IRegistryContainer {
    private final IGrinderRegistry grinder = new IGrinderRegistry();
    private final IInscriberRegistry inscriber = new IInscriberRegistry();

    public IGrinderRegistry grinder() {
        return grinder;
    }

    public IInscriberRegistry inscriber() {
        return inscriber;
    }
}
