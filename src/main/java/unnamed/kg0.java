/*
 * Guideline widget for a layout solver: a zero-thickness line across its parent with one anchor,
 * top for orientation 0 and left for orientation 1. The line is placed at an offset from the
 * parent's begin or end anchor, at a fraction of its end, or at a value set through
 * setResolvedValue. addToSolver turns these settings into solver rows, and updateFromSolver reads
 * the solved position back.
 */
package unnamed;

public final class kg0 extends LayoutWidget {
    public boolean dirty;
    /**
     * A value of -1 in guidePercent, guideBegin or guideEnd means unset; addToSolver checks begin
     * first, then end, then percent.
     */
    public float guidePercent = -1.0f;
    public int guideBegin = -1;
    public int guideEnd = -1;
    public LayoutAnchor anchor = top;
    public int orientation = 0;

    public kg0() {
        anchorList.clear();
        anchorList.add(this.anchor);
        int widgetCount = anchorSlots.length;
        for (int i = 0; i < widgetCount; i++) {
            anchorSlots[i] = this.anchor;
        }
    }

    @Override
    public final boolean allowedInBarrier() {
        return true;
    }

    @Override
    public final boolean isResolvedHorizontally() {
        // Both axes report resolved only after setResolvedValue and until addToSolver consumes the
        // value.
        return this.dirty;
    }

    @Override
    public final boolean isResolvedVertically() {
        return this.dirty;
    }

    @Override
    public final void updateFromSolver(LayoutSolver system, boolean optimize) {
        if (parent == null) {
            return;
        }
        int value = LayoutSolver.valueOf(this.anchor);
        // Orientation 1 yields a vertical line at x spanning the parent's height; otherwise the
        // line is horizontal at y, spanning the parent's width.
        if (this.orientation == 1) {
            x = value;
            y = 0;
            setHeight(parent.getHeight());
            setWidth(0);
            return;
        }
        x = 0;
        y = value;
        setWidth(parent.getWidth());
        setHeight(0);
    }

    @Override
    public final void addToSolver(LayoutSolver system, boolean optimize) {
        if (this.parent == null) {
            return;
        }
        LayoutAnchor begin = this.parent.getAnchor(2);
        LayoutAnchor end = this.parent.getAnchor(4);
        // Orientation 1 uses parent anchors 2 and 4, and adds bounds only when the parent's first
        // dimension behavior is 2. Orientation 0 uses anchors 3 and 5 and the second behavior.
        boolean isFixed = this.parent != null && this.parent.dimensionBehaviors[0] == 2;
        if (this.orientation == 0) {
            begin = this.parent.getAnchor(3);
            end = this.parent.getAnchor(5);
            isFixed = this.parent != null ? this.parent.dimensionBehaviors[1] == 2 : false;
        }
        if (this.dirty) {
            LayoutAnchor resolvedAnchor = this.anchor;
            if (resolvedAnchor.hasValue) {
                LayoutVariable guide = system.variableFor(resolvedAnchor);
                // A directly set value is pinned and, when the parent qualifies, kept between its
                // anchors without the offset equality; dirty is then cleared, so the next pass
                // uses the offset or percent rules.
                system.setValue(guide, this.anchor.getValue());
                if (this.guideBegin != -1) {
                    if (isFixed) {
                        system.addGreaterThan(system.variableFor(end), guide, 0, 5);
                    }
                } else if (this.guideEnd != -1 && isFixed) {
                    LayoutVariable endVariable = system.variableFor(end);
                    system.addGreaterThan(guide, system.variableFor(begin), 0, 5);
                    system.addGreaterThan(endVariable, guide, 0, 5);
                }
                this.dirty = false;
                return;
            }
        }
        if (this.guideBegin != -1) {
            LayoutVariable guide = system.variableFor(this.anchor);
            LayoutVariable beginVariable = system.variableFor(begin);
            // For example, guideBegin 16 makes the guide equal begin + 16.
            system.addEquality(guide, beginVariable, this.guideBegin, 8);
            if (isFixed) {
                system.addGreaterThan(system.variableFor(end), guide, 0, 5);
            }
            return;
        }
        if (this.guideEnd != -1) {
            LayoutVariable guide = system.variableFor(this.anchor);
            LayoutVariable endVariable = system.variableFor(end);
            // The offset is negated, so guideEnd 16 places the guide at end − 16.
            system.addEquality(guide, endVariable, -this.guideEnd, 8);
            if (!isFixed) return;
            system.addGreaterThan(guide, system.variableFor(begin), 0, 5);
            system.addGreaterThan(endVariable, guide, 0, 5);
            return;
        }
        if (this.guidePercent != -1.0f) {
            LayoutVariable guide = system.variableFor(this.anchor);
            LayoutVariable endVariable = system.variableFor(end);
            float f = this.guidePercent;
            SolverRow row = system.createRow();
            // With guidePercent 0.5, the row holds -1.0 for the guide and 0.5 for the parent's end
            // variable.
            row.terms.put(guide, -1.0f);
            row.terms.put(endVariable, f);
            system.addRow(row);
        }
    }

    @Override
    public final LayoutAnchor getAnchor(int type) {
        switch (StringUtil.anchorType(type)) {
            case 1:
            case 3:
            {
                // Only the anchor kinds matching the orientation resolve to this guideline's
                // anchor; all others give null.
                if (this.orientation == 1) {
                    return this.anchor;
                }
                return null;
            }
            case 2:
            case 4:
            {
                if (this.orientation == 0) {
                    return this.anchor;
                }
                return null;
            }
            default:
            {
                return null;
            }
        }
    }

    public final void setResolvedValue(int value) {
        this.anchor.setValue(value);
        this.dirty = true;
    }

    public final void setOrientation(int orientation) {
        // Change orientation only through this method: it also swaps the anchor and refills both
        // anchor lists, which assigning the field directly would leave stale.
        if (this.orientation != orientation) {
            this.orientation = orientation;
            this.anchorList.clear();
            if (this.orientation == 1) {
                this.anchor = this.left;
            } else {
                this.anchor = this.top;
            }
            this.anchorList.add(this.anchor);
            int arraySize = this.anchorSlots.length;
            for (int i = 0; i < arraySize; i++) {
                this.anchorSlots[i] = this.anchor;
            }
        }
    }
}
