// Stand-in for Applied Energistics 2's IAppEngApi: its recipe registries and its item definitions.
package appeng.api;

import appeng.api.definitions.IDefinitions;
import appeng.api.features.IRegistryContainer;

public class IAppEngApi {
    private final IRegistryContainer registries = new IRegistryContainer();
    private final IDefinitions definitions = new IDefinitions();

    public IRegistryContainer registries() {
        return registries;
    }

    public IDefinitions definitions() {
        return definitions;
    }
}
