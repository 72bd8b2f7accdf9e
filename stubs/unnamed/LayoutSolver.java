// Stand-in for ConstraintLayout core's LinearSystem (no solver here).
package unnamed;

public class LayoutSolver {
    public static int valueOf(LayoutAnchor anchor) {
        return anchor.getValue();
    }

    public LayoutVariable variableFor(LayoutAnchor anchor) {
        throw new UnsupportedOperationException();
    }

    public void setValue(LayoutVariable v, int value) {
        throw new UnsupportedOperationException();
    }

    public void addGreaterThan(LayoutVariable a, LayoutVariable b, int margin, int strength) {
        throw new UnsupportedOperationException();
    }

    public void addEquality(LayoutVariable a, LayoutVariable b, int margin, int strength) {
        throw new UnsupportedOperationException();
    }

    public SolverRow createRow() {
        return new SolverRow();
    }

    public void addRow(SolverRow row) {
        throw new UnsupportedOperationException();
    }
}
