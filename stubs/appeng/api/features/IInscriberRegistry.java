// Stand-in for Applied Energistics 2's IInscriberRegistry: the inscriber's recipes, in the order added.
package appeng.api.features;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IInscriberRegistry {
    private final List<IInscriberRecipe> recipes = new ArrayList<>();

    public Collection<IInscriberRecipe> getRecipes() {
        return recipes;
    }

    public void addRecipe(IInscriberRecipe recipe) {
        recipes.add(recipe);
    }
}
