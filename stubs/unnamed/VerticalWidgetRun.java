// Stand-in for ConstraintLayout core's analyzer VerticalWidgetRun (the run with a baseline).
package unnamed;

public class VerticalWidgetRun extends WidgetRun {
    public final DependencyNode baseline = new DependencyNode(this);

    public VerticalWidgetRun(LayoutWidget widget) {
        super(widget);
    }
}
