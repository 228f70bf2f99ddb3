// Stand-in for ProjectE's IConversionProxy: keeps every conversion it is given, in order.
package moze_intel.projecte.api.proxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * ProjectE declares this as an interface; here it is a class that only records each call.
 */
public class IConversionProxy {
    public final List<Conversion> conversions = new ArrayList<>();

    public void addConversion(int outputCount, Object output, Map<Object, Integer> ingredients) {
        conversions.add(new Conversion(outputCount, output, ingredients));
    }

    public static class Conversion {
        public final int outputCount;
        public final Object output;
        public final Map<Object, Integer> ingredients;

        public Conversion(int outputCount, Object output, Map<Object, Integer> ingredients) {
            this.outputCount = outputCount;
            this.output = output;
            this.ingredients = ingredients;
        }

        public String toString() {
            return outputCount + " x " + output + " <- " + ingredients;
        }
    }
}
