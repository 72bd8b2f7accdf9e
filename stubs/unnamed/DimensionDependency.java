// Stand-in for ConstraintLayout core's analyzer DimensionDependency.
package unnamed;

public class DimensionDependency extends DependencyNode {
    public int wrapValue;

    public DimensionDependency(WidgetRun owner) {
        super(owner);
    }
}
