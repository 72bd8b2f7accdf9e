// Stand-in for ConstraintLayout core's analyzer DependencyNode.
package unnamed;

import java.util.ArrayList;

public class DependencyNode implements Resolvable {
    public WidgetRun owner;
    public final ArrayList<Resolvable> dependents = new ArrayList<>();
    public final ArrayList<DependencyNode> dependencies = new ArrayList<>();
    public DimensionDependency dimension;
    public int value, offset, sign = 1;
    public boolean resolved, ready;

    public DependencyNode(WidgetRun owner) {
        this.owner = owner;
    }

    public void addDependency(Resolvable r) {
        dependents.add(r);
    }

    public void resolve(int v) {
        if (!resolved) {
            value = v;
            resolved = true;
        }
    }

    public void clear() {
        dependents.clear();
        dependencies.clear();
        resolved = ready = false;
        value = 0;
    }
}
