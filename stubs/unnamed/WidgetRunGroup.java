// Stand-in for ConstraintLayout core's analyzer RunGroup.
package unnamed;

public class WidgetRunGroup {
}
