// Stand-in for ConstraintLayout core's ConstraintAnchor (type is the anchor kind: 2 left ... 7 center).
package unnamed;

public class LayoutAnchor {
    public final LayoutWidget owner;
    public final int type;
    public LayoutAnchor target;
    public int margin, value;
    public boolean hasValue;

    public LayoutAnchor(LayoutWidget owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    public void connect(LayoutAnchor to, int margin) {
        target = to;
        this.margin = margin;
    }

    public boolean isResolved() {
        return target != null;
    }

    public int getMargin() {
        return owner.visibility == 8 ? 0 : margin;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int v) {
        value = v;
        hasValue = true;
    }
}
