/*
 * Base of one axis of a layout widget's dependency graph: start and end position nodes, plus
 * dimensionRun for the size. connect and connectWithDimension add edges in both directions, adding
 * the dependent to the target's dependents list. The getTargetNode helpers map an anchor's target
 * to the matching node on the target widget's horizontal or vertical run. applyConstraints wires
 * this run from the widget's fixed size, dimension mode and anchors, reading the horizontal side
 * (dimensionModes[0], horizontalRun, anchors 0 and 1). resolveCenter sets start and end once both
 * anchor targets have values, and applyToWidget copies start back to the widget.
 */
package unnamed;

import java.util.ArrayList;

public abstract class WidgetRun implements Resolvable {
    /**
     * Chooses how resolveCenter sizes a match-constraint run. 0 fills the distance, 1 takes the
     * wrap size capped by it, 2 a percentage of the parent and 3 a ratio of the other axis.
     */
    public int matchMode;
    public WidgetRunGroup group;
    /**
     * Copied from widget.dimensionModes[0] in applyConstraints. Values 3 and 4 get special
     * handling there, and 3 again in resolveCenter.
     */
    public int dimensionType;
    public final DimensionDependency dimensionRun = new DimensionDependency(this);
    public int offset = 0;
    public boolean resolved = false;
    public final DependencyNode start = new DependencyNode(this);
    public final DependencyNode end = new DependencyNode(this);
    /**
     * Starts at 1 and becomes 4 when both anchors have targets outside a chain.
     */
    public int resolutionState = 1;
    public LayoutWidget widget;

    public WidgetRun(LayoutWidget layoutWidget) {
        this.widget = layoutWidget;
    }

    /**
     * Makes the first node depend on the second and stores the offset on the dependent. A later
     * connect on the same node adds another dependency but replaces the offset.
     */
    public static void connect(DependencyNode dependencyNode, DependencyNode dependencyNode2, int i) {
        dependencyNode.dependencies.add(dependencyNode2);
        dependencyNode.offset = i;
        dependencyNode2.dependents.add(dependencyNode);
    }

    /**
     * Maps the target's anchorType result to a node: 1 horizontal start, 2 vertical start, 3
     * horizontal end, 4 vertical end, 5 vertical baseline. Any other type, or a missing target,
     * gives null.
     */
    public static DependencyNode getTargetNode(LayoutAnchor layoutAnchor) {
        LayoutAnchor target = layoutAnchor.target;
        if (target != null) {
            LayoutWidget layoutWidget = target.owner;
            int type = StringUtil.anchorType(target.type);
            if (type == 1) {
                return layoutWidget.horizontalRun.start;
            }
            if (type == 2) {
                return layoutWidget.verticalRun.start;
            }
            if (type == 3) {
                return layoutWidget.horizontalRun.end;
            }
            if (type == 4) {
                return layoutWidget.verticalRun.end;
            }
            if (type == 5) {
                return layoutWidget.verticalRun.baseline;
            }
        }
        return null;
    }

    /**
     * Picks the run by orientation (0 horizontal, anything else vertical). Types 1 or 2 then give
     * its start and 3 or 4 its end, so type 5 or a missing target yields null.
     */
    public static DependencyNode getTargetNodeFor(LayoutAnchor layoutAnchor, int i) {
        LayoutAnchor target = layoutAnchor.target;
        if (target != null) {
            LayoutWidget layoutWidget = target.owner;
            WidgetRun widgetRun;
            if (i == 0) {
                widgetRun = layoutWidget.horizontalRun;
            } else {
                widgetRun = layoutWidget.verticalRun;
            }
            int type = StringUtil.anchorType(target.type);
            if (type == 1 || type == 2) {
                return widgetRun.start;
            }
            if (type == 3 || type == 4) {
                return widgetRun.end;
            }
        }
        return null;
    }

    /**
     * Like connect, but the node also waits on this run's dimensionRun and is registered with the
     * given dimension. Callers pass sign 1 when end follows start and -1 when start is derived
     * from end.
     */
    public final void connectWithDimension(DependencyNode dependencyNode, DependencyNode dependencyNode2, int i, DimensionDependency dimensionDependency) {
        dependencyNode.dependencies.add(dependencyNode2);
        dependencyNode.dependencies.add(this.dimensionRun);
        dependencyNode.sign = i;
        dependencyNode.dimension = dimensionDependency;
        dependencyNode2.dependents.add(dependencyNode);
        dimensionDependency.dependents.add(dependencyNode);
    }

    /** Wires this run's nodes to the targets of its anchors, its parent and the vertical run. */
    public void applyConstraints() {
        // A fixed widget's size is known up front, so the dimension resolves to its length before
        // any mode checks.
        if (this.widget.fixed) {
            this.dimensionRun.resolve(this.widget.getLength());
        }
        ArrayList dependents = this.dimensionRun.dependents;
        ArrayList dependencies = this.dimensionRun.dependencies;
        if (!this.dimensionRun.resolved) {
            int mode = this.widget.dimensionModes[0];
            this.dimensionType = mode;
            if (mode != 3) {
                // Mode 4 inside a parent of mode 1 or 4 spans the parent minus both margins. A
                // parent length of 300 with margins 10 and 20 gives 270, with start tied 10 after
                // the parent's start and end 20 before its end.
                if (mode == 4) {
                    LayoutWidget layoutWidget = this.widget.parent;
                    if (layoutWidget != null) {
                        int i2 = layoutWidget.dimensionModes[0];
                        if (i2 == 1 || i2 == 4) {
                            int length = layoutWidget.getLength() - this.widget.left.getMargin() - this.widget.right.getMargin();
                            connect(this.start, layoutWidget.horizontalRun.start, this.widget.left.getMargin());
                            connect(this.end, layoutWidget.horizontalRun.end, -this.widget.right.getMargin());
                            this.dimensionRun.resolve(length);
                            return;
                        }
                    }
                }
                if (mode == 1) {
                    this.dimensionRun.resolve(this.widget.getLength());
                }
            }
        } else if (this.dimensionType == 4) {
            // Already resolved with type 4: only the edges to the parent are made, and the size is
            // left as it is.
            LayoutWidget layoutWidget2 = this.widget.parent;
            if (layoutWidget2 != null) {
                int i3 = layoutWidget2.dimensionModes[0];
                if (i3 == 1 || i3 == 4) {
                    connect(this.start, layoutWidget2.horizontalRun.start, this.widget.left.getMargin());
                    connect(this.end, layoutWidget2.horizontalRun.end, -this.widget.right.getMargin());
                    return;
                }
            }
        }
        // Resolved and fixed: this branch wires start and end and always returns. The code below
        // is left for runs whose size is still open or not fixed.
        if (this.dimensionRun.resolved && this.widget.fixed) {
            LayoutAnchor[] anchors = this.widget.anchors;
            LayoutAnchor layoutAnchor = anchors[0];
            LayoutAnchor layoutAnchor2 = layoutAnchor.target;
            if (layoutAnchor2 != null && anchors[1].target != null) {
                // Inside a horizontal chain only the margin offsets are stored; no edges to the
                // anchor targets are made here.
                if (this.widget.isInHorizontalChain()) {
                    this.start.offset = this.widget.anchors[0].getMargin();
                    this.end.offset = -this.widget.anchors[1].getMargin();
                    return;
                }
                DependencyNode dependencyNode4 = getTargetNode(this.widget.anchors[0]);
                if (dependencyNode4 != null) {
                    connect(this.start, dependencyNode4, this.widget.anchors[0].getMargin());
                }
                DependencyNode dependencyNode5 = getTargetNode(this.widget.anchors[1]);
                if (dependencyNode5 != null) {
                    connect(this.end, dependencyNode5, -this.widget.anchors[1].getMargin());
                }
                this.start.ready = true;
                this.end.ready = true;
                return;
            }
            if (layoutAnchor2 != null) {
                DependencyNode dependencyNode4 = getTargetNode(layoutAnchor);
                if (dependencyNode4 != null) {
                    connect(this.start, dependencyNode4, this.widget.anchors[0].getMargin());
                    // With one anchor, the other edge follows from the size: end is start plus the
                    // dimension value, or start is end minus it.
                    connect(this.end, this.start, this.dimensionRun.value);
                }
                return;
            }
            LayoutAnchor layoutAnchor3 = anchors[1];
            if (layoutAnchor3.target != null) {
                DependencyNode dependencyNode5 = getTargetNode(layoutAnchor3);
                if (dependencyNode5 != null) {
                    connect(this.end, dependencyNode5, -this.widget.anchors[1].getMargin());
                    connect(this.start, this.end, -this.dimensionRun.value);
                }
                return;
            }
            // With no horizontal anchors, a non-helper widget whose anchor 7 has no target is
            // placed at the parent's start plus its spacing.
            if (!(this.widget instanceof HelperLayoutWidget) && this.widget.parent != null && this.widget.getAnchor(7).target == null) {
                connect(this.start, this.widget.parent.horizontalRun.start, this.widget.getSpacing());
                connect(this.end, this.start, this.dimensionRun.value);
            }
            return;
        }
        // Match-constraint sizing. horizontalMode 2 makes the size wait on the parent's vertical
        // dimension, 3 ties it to this widget's vertical run, and other modes add nothing.
        if (this.dimensionType == 3) {
            int horizontalMode = this.widget.horizontalMode;
            if (horizontalMode != 2) {
                if (horizontalMode == 3) {
                    // When both axes are mode 3, every node of both runs is owned by this run. The
                    // direction of the dependency between the two dimensions depends on which
                    // chain, if any, the widget is in.
                    if (this.widget.verticalMode == 3) {
                        this.start.owner = this;
                        this.end.owner = this;
                        this.widget.verticalRun.start.owner = this;
                        this.widget.verticalRun.end.owner = this;
                        this.dimensionRun.owner = this;
                        if (this.widget.isInVerticalChain()) {
                            dependencies.add(this.widget.verticalRun.dimensionRun);
                            this.widget.verticalRun.dimensionRun.dependents.add(this.dimensionRun);
                            this.widget.verticalRun.dimensionRun.owner = this;
                            dependencies.add(this.widget.verticalRun.start);
                            dependencies.add(this.widget.verticalRun.end);
                            this.widget.verticalRun.start.dependents.add(this.dimensionRun);
                            this.widget.verticalRun.end.dependents.add(this.dimensionRun);
                        } else if (this.widget.isInHorizontalChain()) {
                            this.widget.verticalRun.dimensionRun.dependencies.add(this.dimensionRun);
                            dependents.add(this.widget.verticalRun.dimensionRun);
                        } else {
                            // Outside any chain only the vertical dimension's dependencies list
                            // gains this dimension; neither dependents list is updated.
                            this.widget.verticalRun.dimensionRun.dependencies.add(this.dimensionRun);
                        }
                    } else {
                        // Vertical axis not mode 3: the horizontal size waits on the vertical size
                        // and its edges, and start and end wait on the horizontal size.
                        DependencyNode dependencyNode3 = this.widget.verticalRun.dimensionRun;
                        dependencies.add(dependencyNode3);
                        dependencyNode3.dependents.add(this.dimensionRun);
                        this.widget.verticalRun.start.dependents.add(this.dimensionRun);
                        this.widget.verticalRun.end.dependents.add(this.dimensionRun);
                        this.dimensionRun.ready = true;
                        dependents.add(this.start);
                        dependents.add(this.end);
                        this.start.dependencies.add(this.dimensionRun);
                        this.end.dependencies.add(this.dimensionRun);
                    }
                }
            } else {
                LayoutWidget layoutWidget3 = this.widget.parent;
                if (layoutWidget3 != null) {
                    DependencyNode dependencyNode2 = layoutWidget3.verticalRun.dimensionRun;
                    dependencies.add(dependencyNode2);
                    dependencyNode2.dependents.add(this.dimensionRun);
                    this.dimensionRun.ready = true;
                    dependents.add(this.start);
                    dependents.add(this.end);
                }
            }
        }
        LayoutAnchor[] anchors = this.widget.anchors;
        LayoutAnchor startAnchor = anchors[0];
        LayoutAnchor startTarget = startAnchor.target;
        // Both anchors targeted outside a chain: instead of making edges, this run is registered
        // on both target nodes and resolutionState becomes 4.
        if (startTarget != null && anchors[1].target != null) {
            if (this.widget.isInHorizontalChain()) {
                this.start.offset = this.widget.anchors[0].getMargin();
                this.end.offset = -this.widget.anchors[1].getMargin();
                return;
            }
            DependencyNode targetNode3 = getTargetNode(this.widget.anchors[0]);
            DependencyNode targetNode4 = getTargetNode(this.widget.anchors[1]);
            if (targetNode3 != null) {
                targetNode3.addDependency(this);
            }
            if (targetNode4 != null) {
                targetNode4.addDependency(this);
            }
            this.resolutionState = 4;
            return;
        }
        if (startTarget != null) {
            DependencyNode targetNode = getTargetNode(startAnchor);
            if (targetNode != null) {
                connect(this.start, targetNode, this.widget.anchors[0].getMargin());
                // end is derived from start through the size with sign 1. The end-only case below
                // mirrors this with sign -1.
                connectWithDimension(this.end, this.start, 1, this.dimensionRun);
            }
        } else {
            LayoutAnchor endAnchor = anchors[1];
            if (endAnchor.target != null) {
                DependencyNode targetNode2 = getTargetNode(endAnchor);
                if (targetNode2 != null) {
                    connect(this.end, targetNode2, -this.widget.anchors[1].getMargin());
                    connectWithDimension(this.start, this.end, -1, this.dimensionRun);
                }
            } else if (!(this.widget instanceof HelperLayoutWidget)) {
                LayoutWidget layoutWidget = this.widget.parent;
                if (layoutWidget != null) {
                    connect(this.start, layoutWidget.horizontalRun.start, this.widget.getSpacing());
                    connectWithDimension(this.end, this.start, 1, this.dimensionRun);
                }
            }
        }
    }

    public void applyToWidget() {
        LayoutWidget layoutWidget = this.widget;
        // The widget is cast to kg0, so any other widget type throws ClassCastException here.
        // Orientation 1 writes the horizontal position, and any other value the vertical one.
        int orientation = ((kg0) layoutWidget).orientation;
        if (orientation == 1) {
            layoutWidget.horizontalPosition = this.start.value;
            return;
        }
        layoutWidget.verticalPosition = this.start.value;
    }

    public void clear() {
        // Only start is cleared; end and dimensionRun keep their state.
        this.start.clear();
    }

    /**
     * Axis 0 uses the width limits and any other value the height limits. With max 0, min 50 and
     * input 30 the result is 50, and with max 200 and input 250 it is 200. Whenever max is
     * positive the result is min(max, input), without the minimum.
     */
    public final int clampDimension(int i, int i2) {
        LayoutWidget layoutWidget = this.widget;
        if (i2 == 0) {
            int maxWidth = layoutWidget.maxWidth;
            int max = Math.max(layoutWidget.minWidth, i);
            if (maxWidth > 0) {
                max = Math.min(maxWidth, i);
            }
            if (max != i) {
                return max;
            }
        } else {
            int maxHeight = layoutWidget.maxHeight;
            int max = Math.max(layoutWidget.minHeight, i);
            if (maxHeight > 0) {
                max = Math.min(maxHeight, i);
            }
            if (max != i) {
                return max;
            }
        }
        return i;
    }

    /**
     * Returns the resolved size from dimensionRun, widened to long, or 0 while it is unresolved.
     */
    public long getResolvedPosition() {
        if (this.dimensionRun.resolved) {
            return this.dimensionRun.value;
        }
        return 0L;
    }

    public boolean canBeResolved() {
        return false;
    }

    /**
     * Places this run between the resolved targets of two anchors, first sizing a
     * match-constraint run from the distance, its wrap size, its parent or its ratio.
     */
    public final void resolveCenter(LayoutAnchor startAnchor, LayoutAnchor endAnchor, int orientation) {
        // Both anchors need targets of types 1 to 5, because a null node here would fail at the
        // resolved check.
        DependencyNode startTarget = getTargetNode(startAnchor);
        DependencyNode endTarget = getTargetNode(endAnchor);
        if (startTarget.resolved && endTarget.resolved) {
            // Margins push the start target forward and the end target back; distance is the room
            // left between them.
            int startPos = startTarget.value + startAnchor.getMargin();
            int endPos = endTarget.value - endAnchor.getMargin();
            int distance = endPos - startPos;
            DimensionDependency dimension = this.dimensionRun;
            if (!dimension.resolved && this.dimensionType == 3) {
                int mode = this.matchMode;
                if (mode != 0) {
                    if (mode != 1) {
                        if (mode != 2) {
                            // Ratio mode is skipped when both runs are mode-3 match constraints
                            // with matchMode 3. Otherwise the other axis's resolved size is
                            // divided by the ratio for orientation 1 and multiplied by it for
                            // orientation 0. Ratio 2.0 with another size of 100 gives 50 or 200.
                            if (mode == 3) {
                                LayoutWidget layoutWidget = this.widget;
                                WidgetRun horizontalRun = layoutWidget.horizontalRun;
                                WidgetRun verticalRun;
                                if (horizontalRun.dimensionType != 3 || horizontalRun.matchMode != 3
                                        || (verticalRun = layoutWidget.verticalRun).dimensionType != 3 || verticalRun.matchMode != 3) {
                                    DependencyNode otherDimension = (orientation == 0 ? layoutWidget.verticalRun : horizontalRun).dimensionRun;
                                    if (otherDimension.resolved) {
                                        float ratio = layoutWidget.mDimensionRatio;
                                        int otherValue = otherDimension.value;
                                        dimension.resolve(orientation == 1 ? (int) (otherValue / ratio + 0.5F) : (int) (ratio * otherValue + 0.5F));
                                    }
                                }
                            }
                        } else {
                            // Percent mode rounds parent size times percent, so 400 at 0.5 gives
                            // 200, then clamps the result to this axis's limits.
                            LayoutWidget layoutWidget = this.widget;
                            LayoutWidget parent = layoutWidget.parent;
                            if (parent != null) {
                                DependencyNode parentDimension = (orientation == 0 ? parent.horizontalRun : parent.verticalRun).dimensionRun;
                                if (parentDimension.resolved) {
                                    float percent = orientation == 0 ? layoutWidget.mMatchConstraintPercentWidth : layoutWidget.mMatchConstraintPercentHeight;
                                    dimension.resolve(clampDimension((int) (parentDimension.value * percent + 0.5F), orientation));
                                }
                            }
                        }
                    } else {
                        // Wrap mode takes the clamped wrap size but never more than the distance.
                        dimension.resolve(Math.min(clampDimension(dimension.wrapValue, orientation), distance));
                    }
                } else {
                    dimension.resolve(clampDimension(distance, orientation));
                }
            }
            if (dimension.resolved) {
                int size = dimension.value;
                // A size that fills the distance exactly pins start and end to the margin
                // positions.
                if (size == distance) {
                    this.start.resolve(startPos);
                    this.end.resolve(endPos);
                    return;
                }
                LayoutWidget layoutWidget = this.widget;
                float bias = orientation == 0 ? layoutWidget.horizontalBias : layoutWidget.verticalBias;
                // When both anchors point at the same node, margins are ignored and the run is
                // centred on that node with bias 0.5.
                if (startTarget == endTarget) {
                    startPos = startTarget.value;
                    endPos = endTarget.value;
                    bias = 0.5F;
                }
                // Leftover space is split by bias and rounded. Start 0, end 100, size 40 and bias
                // 0.3 give 18, with end at 58.
                this.start.resolve((int) ((endPos - startPos - size) * bias + (startPos + 0.5F)));
                this.end.resolve(this.start.value + dimension.value);
            }
        }
    }
}
