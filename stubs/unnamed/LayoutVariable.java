// Stand-in for ConstraintLayout core's SolverVariable.
package unnamed;

public class LayoutVariable {
}
