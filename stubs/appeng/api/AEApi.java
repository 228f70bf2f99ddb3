// Stand-in for Applied Energistics 2's AEApi: the entry to AE2's API.
package appeng.api;

public class AEApi {
    private static IAppEngApi instance;

    public static IAppEngApi instance() {
        if (instance == null) {
            instance = new IAppEngApi();
        }
        return instance;
    }
}
