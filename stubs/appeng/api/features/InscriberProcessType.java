// Stand-in for Applied Energistics 2's InscriberProcessType: an inscribe keeps its top and bottom plates, a press
// uses them up.
package appeng.api.features;

public enum InscriberProcessType {
    Inscribe, Press
}
