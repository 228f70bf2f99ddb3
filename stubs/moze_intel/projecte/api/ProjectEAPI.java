// Stand-in for ProjectE's ProjectEAPI: the entry to its proxies.
package moze_intel.projecte.api;

import moze_intel.projecte.api.proxy.IConversionProxy;

public class ProjectEAPI {
    private static final IConversionProxy conversionProxy = new IConversionProxy();

    public static IConversionProxy getConversionProxy() {
        return conversionProxy;
    }
}
