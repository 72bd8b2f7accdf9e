// Stand-in for ConstraintLayout core's HelperWidget.
package unnamed;

public abstract class HelperLayoutWidget extends LayoutWidget {
}
