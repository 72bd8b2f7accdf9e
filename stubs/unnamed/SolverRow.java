// Stand-in for ConstraintLayout core's ArrayRow.
package unnamed;

import java.util.HashMap;

public class SolverRow {
    public final HashMap<LayoutVariable, Float> terms = new HashMap<>();
}
