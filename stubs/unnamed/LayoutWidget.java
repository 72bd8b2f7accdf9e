// Stand-in for ConstraintLayout core's ConstraintWidget (copies use their own widget model).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class LayoutWidget {
    public final LayoutAnchor left = new LayoutAnchor(this, 2), top = new LayoutAnchor(this, 3), right = new LayoutAnchor(this, 4),
            bottom = new LayoutAnchor(this, 5), baseline = new LayoutAnchor(this, 6), center = new LayoutAnchor(this, 7),
            start = new LayoutAnchor(this, 3), end = new LayoutAnchor(this, 5);
    public final ArrayList<LayoutAnchor> anchorList = new ArrayList<>(Arrays.asList(left, top, right, bottom, baseline, center));
    public final LayoutAnchor[] anchors = {left, right, top, bottom, baseline, center}, anchorSlots = anchors;
    public LayoutWidget parent;
    public WidgetRun horizontalRun;
    public VerticalWidgetRun verticalRun;
    public int[] dimensionModes = {1, 1}, dimensionBehaviors = dimensionModes, matchConstraints = dimensionModes;
    public boolean fixed;
    public int x, y, width, height, visibility, minWidth, maxWidth, minHeight, maxHeight, horizontalMode, verticalMode,
            horizontalMatchMode, verticalMatchMode, horizontalPosition, verticalPosition, horizontalChainStyle, verticalChainStyle;
    public float horizontalBias = 0.5f, verticalBias = 0.5f, mDimensionRatio, mMatchConstraintPercentWidth = 1f, mMatchConstraintPercentHeight = 1f;

    public abstract boolean allowedInBarrier();

    public abstract boolean isResolvedHorizontally();

    public abstract boolean isResolvedVertically();

    public abstract void updateFromSolver(LayoutSolver system, boolean optimize);

    public abstract void addToSolver(LayoutSolver system, boolean optimize);

    public LayoutAnchor getAnchor(int type) {
        return type >= 2 && type <= 7 ? new LayoutAnchor[] {left, top, right, bottom, baseline, center}[type - 2] : null;
    }

    public void connect(LayoutAnchor from, LayoutAnchor to, int margin) {
        from.connect(to, margin);
    }

    public void resetAnchors() {
        for (LayoutAnchor anchor : anchorList) anchor.target = null;
    }

    private static boolean chained(LayoutAnchor a) {
        return a.target != null && a.target.target == a;
    }

    public boolean isInHorizontalChain() {
        return chained(left) || chained(right);
    }

    public boolean isInVerticalChain() {
        return chained(top) || chained(bottom);
    }

    public int getLength() {
        return width;
    }

    public int getSpacing() {
        return x;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getMeasuredWidth() {
        return width;
    }

    public int getMeasuredHeight() {
        return height;
    }

    public void setWidth(int w) {
        width = w;
    }

    public void setHeight(int h) {
        height = h;
    }
}
