// Stand-in for ConstraintLayout core's analyzer Dependency.
package unnamed;

public interface Resolvable {
}
