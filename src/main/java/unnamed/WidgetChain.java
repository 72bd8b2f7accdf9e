/*
 * Lays out one run of consecutive widgets from a LayoutContainer, horizontally when orientation is
 * 0 and vertically otherwise. addWidget grows the run, summing main-axis sizes plus spacing and
 * tracking the widget with the largest cross-axis size. distribute later gives widgets whose match
 * constraint is 3 an equal share of space and recomputes those totals. createChain resets each
 * widget's anchors, then links the widgets between four boundary anchors and sets chain style,
 * bias, margins and cross-axis alignment. getWidth and getHeight report the run's size without one
 * trailing spacing.
 */
package unnamed;

public final class WidgetChain {
    /**
     * Owning container, which supplies the widgets array, spacing, padding, chain styles, biases
     * and the measuring methods.
     */
    public final LayoutContainer layout;
    /**
     * Widget with the largest cross-axis size, the earliest one on ties. createChain uses it as
     * the alignment reference and does nothing while it is null.
     */
    public LayoutWidget firstWidget;
    /**
     * Cross-axis size of firstWidget. It is compared with strict less-than, so a later widget of
     * equal size does not replace it.
     */
    public int maxSize;
    /**
     * The main-axis total sums sizes plus spacing, and the cross-axis total mirrors maxSize.
     */
    public int horizontalSize;
    public int verticalSize;
    /**
     * The run covers widgets[firstIndex] through widgets[firstIndex + widgetCount - 1]. Every loop
     * also stops at the container's own widgetCount.
     */
    public int firstIndex;
    public int widgetCount;
    /**
     * Number of added widgets whose main-axis match constraint is 3. distribute divides space
     * among them and does nothing when this is 0.
     */
    public int matchCount;
    /**
     * 0 means a horizontal run; any other value is handled as vertical.
     */
    public int orientation;
    public LayoutAnchor startAnchor;
    public LayoutAnchor topAnchor;
    public LayoutAnchor endAnchor;
    public LayoutAnchor bottomAnchor;
    /**
     * The four margins start as the container's padding, and setParams can overwrite them.
     */
    public int marginStart;
    public int marginTop;
    public int marginEnd;
    public int marginBottom;
    /**
     * Passed to the container's measuring calls in addWidget and distribute.
     */
    public int measureSpec;

    /**
     * Starts empty: sizes, counts and firstIndex are zero, and firstWidget is null until addWidget
     * runs.
     */
    public WidgetChain(LayoutContainer layoutContainer, int orientation, LayoutAnchor start, LayoutAnchor top, LayoutAnchor end, LayoutAnchor bottom, int measureSpec) {
        this.layout = layoutContainer;
        this.firstWidget = null;
        this.maxSize = 0;
        this.horizontalSize = 0;
        this.verticalSize = 0;
        this.firstIndex = 0;
        this.widgetCount = 0;
        this.matchCount = 0;
        this.orientation = orientation;
        this.startAnchor = start;
        this.topAnchor = top;
        this.endAnchor = end;
        this.bottomAnchor = bottom;
        this.marginStart = layoutContainer.paddingLeft;
        this.marginTop = layoutContainer.paddingTop;
        this.marginEnd = layoutContainer.paddingRight;
        this.marginBottom = layoutContainer.paddingBottom;
        this.measureSpec = measureSpec;
    }

    /**
     * Counts one more widget and updates the main-axis total, the cross-axis maximum and
     * matchCount. The widget itself is not stored.
     */
    public final void addWidget(LayoutWidget widget) {
        if (this.orientation == 0) {
            LayoutContainer layoutContainer = this.layout;
            int measureWidth = layoutContainer.measureWidth(widget, this.measureSpec);
            // A width match constraint of 3 contributes no width now; distribute assigns its real
            // width later.
            if (widget.matchConstraints[0] == 3) {
                this.matchCount++;
                measureWidth = 0;
            }
            // Widgets with visibility 8 add no spacing. Widths 40 and 60 with spacing 8, both
            // visible, give 40+8+60+8 = 116.
            int marginSpacing = widget.visibility != 8 ? layoutContainer.horizontalSpacing : 0;
            this.horizontalSize = measureWidth + marginSpacing + this.horizontalSize;
            int measureHeight = layoutContainer.measureHeight(widget, this.measureSpec);
            // A taller widget becomes firstWidget and sets the row height. The first widget always
            // does, because firstWidget starts null.
            if (this.firstWidget == null || this.maxSize < measureHeight) {
                this.firstWidget = widget;
                this.maxSize = measureHeight;
                this.verticalSize = measureHeight;
            }
        } else {
            // In a vertical run the same bookkeeping swaps axes: heights are summed with
            // verticalSpacing and the widest widget is kept.
            LayoutContainer layoutContainer = this.layout;
            int measureWidth = layoutContainer.measureWidth(widget, this.measureSpec);
            int measureHeight = layoutContainer.measureHeight(widget, this.measureSpec);
            if (widget.matchConstraints[1] == 3) {
                this.matchCount++;
                measureHeight = 0;
            }
            int marginSpacing = widget.visibility != 8 ? layoutContainer.verticalSpacing : 0;
            this.verticalSize = measureHeight + marginSpacing + this.verticalSize;
            if (this.firstWidget == null || this.maxSize < measureWidth) {
                this.firstWidget = widget;
                this.maxSize = measureWidth;
                this.horizontalSize = measureWidth;
            }
        }
        this.widgetCount++;
    }

    /**
     * Resets the run's anchors, then wires them into a chain. The orientation argument is separate
     * from the field. When it is positive, it adds spacing before the reference widget and links
     * the boundary anchor's owner back to it. selfDependent also pins the reference widget to the
     * far cross-axis boundary and allows the last-chain style.
     */
    public final void createChain(int orientation, boolean matchHorizontal, boolean selfDependent) {
        // matchAll is true only for selfDependent calls with orientation argument 0. It makes
        // stretched widgets attach to the boundary anchors instead of the reference widget.
        boolean matchAll = selfDependent && orientation == 0;
        LayoutContainer layoutContainer = this.layout;
        int i = 0;
        while (true) {
            // Anchors are reset for every non-null widget in the run before any new connection is
            // made.
            if (i < this.widgetCount && this.firstIndex + i < layoutContainer.widgetCount) {
                LayoutWidget widget = layoutContainer.widgets[this.firstIndex + i];
                if (widget != null) {
                    widget.resetAnchors();
                }
                i++;
            } else if (this.widgetCount != 0 && this.firstWidget != null) {
                // Positions of the first and last visible widgets in the chain
                int firstVisible = -1;
                int lastVisible = -1;
                // Scan order is reversed when matchHorizontal, and positions rather than array
                // indices are recorded for widgets with visibility 0. With widgetCount 4 reversed,
                // position 0 maps to index 3, and with only the middle of three visible, both
                // values end up 1.
                for (int position = 0; position < this.widgetCount; position++) {
                    int index = matchHorizontal ? (this.widgetCount - 1) - position : position;
                    if (this.firstIndex + index >= layoutContainer.widgetCount) {
                        break;
                    }
                    LayoutWidget visibleWidget = layoutContainer.widgets[this.firstIndex + index];
                    if (visibleWidget != null && visibleWidget.visibility == 0) {
                        if (firstVisible == -1) {
                            firstVisible = position;
                        }
                        lastVisible = position;
                    }
                }
                LayoutWidget firstWidget = this.firstWidget;
                LayoutWidget parentWidget = null;
                // In a horizontal run the reference widget carries the cross-axis links, with its
                // start and end attached to topAnchor and bottomAnchor.
                if (this.orientation == 0) {
                    firstWidget.horizontalChainStyle = layoutContainer.horizontalChainStyle;
                    LayoutAnchor firstEnd = firstWidget.end;
                    LayoutAnchor firstStart = firstWidget.start;
                    // Orientation argument 0 uses marginTop alone, and a positive value adds
                    // verticalSpacing: marginTop 4 with spacing 8 gives 12.
                    int start = this.marginTop + (orientation > 0 ? layoutContainer.verticalSpacing : 0);
                    firstStart.connect(this.topAnchor, start);
                    // Only selfDependent runs also pin the reference widget's end to bottomAnchor
                    // with marginBottom.
                    if (selfDependent) {
                        firstEnd.connect(this.bottomAnchor, this.marginBottom);
                    }
                    if (orientation > 0) {
                        // Back-link from the widget owning topAnchor to this run's reference
                        // widget.
                        this.topAnchor.owner.end.connect(firstStart, 0);
                    }
                    // Widget the others align their baseline to, if any is fixed
                    LayoutWidget baselineWidget = firstWidget;
                    // With chain mode 3 and an unfixed reference widget, the first fixed widget in
                    // walk order becomes the baseline target. If none is fixed, baseline alignment
                    // does not apply below.
                    if (layoutContainer.horizontalChainMode == 3 && !firstWidget.fixed) {
                        for (int position = 0; position < this.widgetCount; position++) {
                            int index = matchHorizontal ? (this.widgetCount - 1) - position : position;
                            if (this.firstIndex + index >= layoutContainer.widgetCount) {
                                break;
                            }
                            LayoutWidget candidate = layoutContainer.widgets[this.firstIndex + index];
                            if (candidate.fixed) {
                                baselineWidget = candidate;
                                break;
                            }
                        }
                    }
                    int position = 0;
                    // In this loop, position follows walk order and index is the widget's offset
                    // from firstIndex.
                    while (position < this.widgetCount) {
                        int index = matchHorizontal ? (this.widgetCount - 1) - position : position;
                        // Running past the container's widgets ends the whole method, not just
                        // this loop.
                        if (this.firstIndex + index >= layoutContainer.widgetCount) {
                            return;
                        }
                        LayoutWidget current = layoutContainer.widgets[this.firstIndex + index];
                        if (current != null) {
                            LayoutAnchor currentStart = current.start;
                            LayoutAnchor currentEnd = current.end;
                            LayoutAnchor currentTop = current.top;
                            // The first widget in walk order is attached to startAnchor with
                            // marginStart.
                            if (position == 0) {
                                current.connect(currentTop, this.startAnchor, this.marginStart);
                            }
                            // Chain style and bias go on the widget at firstIndex, which is the
                            // last position when the walk is reversed.
                            if (index == 0) {
                                int chainStyle;
                                float horizontalBias = layoutContainer.horizontalBias;
                                if (matchHorizontal) {
                                    // A reversed walk mirrors the bias, so 0.3 becomes 0.7.
                                    horizontalBias = 1.0f - horizontalBias;
                                }
                                // The run at firstIndex 0 uses the first-chain style and bias when
                                // that style is not -1. Otherwise a selfDependent run uses the
                                // last-chain values when not -1, and any other run uses
                                // verticalChainStyle with the default bias.
                                if (this.firstIndex == 0 && (chainStyle = layoutContainer.firstHorizontalChainStyle) != -1) {
                                    horizontalBias = layoutContainer.firstHorizontalBias;
                                    if (matchHorizontal) {
                                        horizontalBias = 1.0f - horizontalBias;
                                    }
                                } else if (selfDependent && (chainStyle = layoutContainer.lastHorizontalChainStyle) != -1) {
                                    horizontalBias = layoutContainer.lastHorizontalBias;
                                    if (matchHorizontal) {
                                        horizontalBias = 1.0f - horizontalBias;
                                    }
                                } else {
                                    chainStyle = layoutContainer.verticalChainStyle;
                                }
                                current.verticalChainStyle = chainStyle;
                                current.horizontalBias = horizontalBias;
                            }
                            // The last widget in walk order is attached to endAnchor with
                            // marginEnd.
                            if (position == this.widgetCount - 1) {
                                current.connect(current.bottom, this.endAnchor, this.marginEnd);
                            }
                            // Neighbours are linked both ways: the current top to the previous
                            // bottom with horizontalSpacing, then the previous bottom back with 0.
                            if (parentWidget != null) {
                                LayoutAnchor previousBottom = parentWidget.bottom;
                                currentTop.connect(previousBottom, layoutContainer.horizontalSpacing);
                                // When leading widgets are not visible, the first visible one gets
                                // marginStart instead of spacing, but only if its top anchor is
                                // resolved.
                                if (position == firstVisible) {
                                    int marginStart = this.marginStart;
                                    if (currentTop.isResolved()) {
                                        currentTop.margin = marginStart;
                                    }
                                }
                                previousBottom.connect(currentTop, 0);
                                // At position lastVisible + 1 the previous widget was the last
                                // visible one, so its bottom margin becomes marginEnd when
                                // resolved.
                                if (position == lastVisible + 1) {
                                    int marginEnd = this.marginEnd;
                                    if (previousBottom.isResolved()) {
                                        previousBottom.margin = marginEnd;
                                    }
                                }
                            }
                            // Each widget except the reference is aligned across the axis. Mode 3
                            // joins the baselines of fixed widgets, 0 aligns starts and 1 aligns
                            // ends. Any other mode stretches between both edges, including mode 3
                            // when baseline alignment does not apply.
                            if (current != firstWidget) {
                                int alignMode = layoutContainer.horizontalChainMode;
                                if (alignMode == 3 && baselineWidget.fixed && current != baselineWidget && current.fixed) {
                                    current.baseline.connect(baselineWidget.baseline, 0);
                                } else if (alignMode != 0) {
                                    if (alignMode != 1) {
                                        // Stretching attaches to the run's boundary anchors with
                                        // margins when matchAll is set, and otherwise to the
                                        // reference widget's start and end.
                                        if (matchAll) {
                                            currentStart.connect(this.topAnchor, this.marginTop);
                                            currentEnd.connect(this.bottomAnchor, this.marginBottom);
                                        } else {
                                            currentStart.connect(firstStart, 0);
                                            currentEnd.connect(firstEnd, 0);
                                        }
                                    } else {
                                        currentEnd.connect(firstEnd, 0);
                                    }
                                } else {
                                    currentStart.connect(firstStart, 0);
                                }
                            }
                            // Only non-null widgets become the previous neighbour, so a null slot
                            // does not break the chain links.
                            parentWidget = current;
                        }
                        position++;
                    }
                } else {
                    // A vertical run mirrors the horizontal wiring with top and bottom as the main
                    // axis, and the wiring loop always walks forward.
                    firstWidget.verticalChainStyle = layoutContainer.verticalChainStyle;
                    LayoutAnchor firstTop = firstWidget.top;
                    LayoutAnchor firstBottom = firstWidget.bottom;
                    // The leading gap is marginStart, plus horizontalSpacing when the orientation
                    // argument is positive.
                    int startMargin = this.marginStart + (orientation > 0 ? layoutContainer.horizontalSpacing : 0);
                    // matchHorizontal swaps sides: the reference bottom goes to endAnchor with the
                    // gap and its top to startAnchor with marginEnd. The back-link then comes from
                    // endAnchor's owner.
                    if (matchHorizontal) {
                        firstBottom.connect(this.endAnchor, startMargin);
                        if (selfDependent) {
                            firstTop.connect(this.startAnchor, this.marginEnd);
                        }
                        if (orientation > 0) {
                            this.endAnchor.owner.top.connect(firstBottom, 0);
                        }
                    } else {
                        firstTop.connect(this.startAnchor, startMargin);
                        if (selfDependent) {
                            firstBottom.connect(this.endAnchor, this.marginEnd);
                        }
                        if (orientation > 0) {
                            this.startAnchor.owner.bottom.connect(firstTop, 0);
                        }
                    }
                    // Widgets past the container's count end the loop, and the method then
                    // returns.
                    for (int position = 0; position < this.widgetCount && this.firstIndex + position < layoutContainer.widgetCount; position++) {
                        LayoutWidget current = layoutContainer.widgets[this.firstIndex + position];
                        if (current != null) {
                            LayoutAnchor currentTop = current.top;
                            LayoutAnchor currentStart = current.start;
                            LayoutAnchor currentBottom = current.bottom;
                            // The first widget gets the start link, chain style and bias in the
                            // same order as the horizontal case. Here the bias is never mirrored,
                            // and horizontalChainStyle is the fallback.
                            if (position == 0) {
                                current.connect(currentStart, this.topAnchor, this.marginTop);
                                int chainStyle;
                                float verticalBias = layoutContainer.verticalBias;
                                if (this.firstIndex == 0 && (chainStyle = layoutContainer.firstVerticalChainStyle) != -1) {
                                    verticalBias = layoutContainer.firstVerticalBias;
                                } else if (selfDependent && (chainStyle = layoutContainer.lastVerticalChainStyle) != -1) {
                                    verticalBias = layoutContainer.lastVerticalBias;
                                } else {
                                    chainStyle = layoutContainer.horizontalChainStyle;
                                }
                                current.horizontalChainStyle = chainStyle;
                                current.verticalBias = verticalBias;
                            }
                            // The last widget closes the chain at bottomAnchor with marginBottom.
                            if (position == this.widgetCount - 1) {
                                current.connect(current.end, this.bottomAnchor, this.marginBottom);
                            }
                            // Neighbours get the same two-way link with verticalSpacing and the
                            // same visible-edge overrides, using marginTop and marginBottom.
                            if (parentWidget != null) {
                                LayoutAnchor previousEnd = parentWidget.end;
                                currentStart.connect(previousEnd, layoutContainer.verticalSpacing);
                                if (position == firstVisible) {
                                    int marginTop = this.marginTop;
                                    if (currentStart.isResolved()) {
                                        currentStart.margin = marginTop;
                                    }
                                }
                                previousEnd.connect(currentStart, 0);
                                if (position == lastVisible + 1) {
                                    int marginBottom = this.marginBottom;
                                    if (previousEnd.isResolved()) {
                                        previousEnd.margin = marginBottom;
                                    }
                                }
                            }
                            // With matchHorizontal, mode 0 aligns bottoms, 1 tops and 2 both.
                            // Without it, 0 aligns tops, 1 bottoms, and 2 both or the boundary
                            // anchors when matchAll is set. Other modes add no alignment.
                            if (current != firstWidget) {
                                int alignMode = layoutContainer.verticalChainMode;
                                if (matchHorizontal) {
                                    if (alignMode != 0) {
                                        if (alignMode != 1) {
                                            if (alignMode == 2) {
                                                currentTop.connect(firstTop, 0);
                                                currentBottom.connect(firstBottom, 0);
                                            }
                                        } else {
                                            currentTop.connect(firstTop, 0);
                                        }
                                    } else {
                                        currentBottom.connect(firstBottom, 0);
                                    }
                                } else if (alignMode != 0) {
                                    if (alignMode != 1) {
                                        if (alignMode == 2) {
                                            if (matchAll) {
                                                currentTop.connect(this.startAnchor, this.marginStart);
                                                currentBottom.connect(this.endAnchor, this.marginEnd);
                                            } else {
                                                currentTop.connect(firstTop, 0);
                                                currentBottom.connect(firstBottom, 0);
                                            }
                                        }
                                    } else {
                                        currentBottom.connect(firstBottom, 0);
                                    }
                                } else {
                                    currentTop.connect(firstTop, 0);
                                }
                            }
                            parentWidget = current;
                        }
                    }
                }
                return;
            } else {
                return;
            }
        }
    }

    /**
     * Vertical runs drop one verticalSpacing: heights 20 and 30 with spacing 5 sum to 60 and
     * return 55. Horizontal runs return the tallest height unchanged.
     */
    public final int getHeight() {
        if (this.orientation != 1) {
            return this.verticalSize;
        }
        return this.verticalSize - this.layout.verticalSpacing;
    }

    /**
     * In a horizontal run, widths 40 and 60 with spacing 8 sum to 116, and this returns 108.
     */
    public final int getWidth() {
        if (this.orientation == 0) {
            return this.horizontalSize - this.layout.horizontalSpacing;
        }
        return this.horizontalSize;
    }

    /**
     * Gives each match-constraint widget an equal main-axis share of measureSpec, then rebuilds
     * the totals and the reference widget from the new sizes.
     */
    public final void distribute(int measureSpec) {
        // With no match widgets there is nothing to share, and returning here also avoids a
        // division by zero.
        if (this.matchCount == 0) {
            return;
        }
        int widgetCount = this.widgetCount;
        LayoutContainer layoutContainer = this.layout;
        // Space shared equally by the widgets that match constraints
        int availableSpace = measureSpec / this.matchCount;
        int i = 0;
        while (true) {
            if (i < widgetCount && this.firstIndex + i < layoutContainer.widgetCount) {
                LayoutWidget widget = layoutContainer.widgets[this.firstIndex + i];
                if (this.orientation == 0) {
                    if (widget != null) {
                        int[] constraints = widget.matchConstraints;
                        if (constraints[0] == 3 && widget.horizontalMatchMode == 0) {
                            // Only widgets with match mode 0 are measured, using mode 1 and the
                            // share on the main axis while the cross axis keeps its constraint and
                            // current size. Integer division gives 33 each when 100 is split over
                            // 3.
                            layoutContainer.measure(1, availableSpace, constraints[1], widget.getMeasuredHeight(), widget);
                        }
                    }
                } else if (widget != null) {
                    int[] constraints = widget.matchConstraints;
                    if (constraints[1] == 3 && widget.verticalMatchMode == 0) {
                        layoutContainer.measure(constraints[0], widget.getMeasuredWidth(), 1, availableSpace, widget);
                    }
                }
                i++;
            } else {
                break;
            }
        }
        // Totals are rebuilt from scratch, so the zero widths addWidget counted for match widgets
        // are replaced by their new sizes.
        this.horizontalSize = 0;
        this.verticalSize = 0;
        this.firstWidget = null;
        this.maxSize = 0;
        for (int position = 0; position < this.widgetCount; position++) {
            if (this.firstIndex + position >= layoutContainer.widgetCount) {
                return;
            }
            LayoutWidget widget = layoutContainer.widgets[this.firstIndex + position];
            if (this.orientation == 0) {
                int spacing = layoutContainer.horizontalSpacing;
                if (widget.visibility == 8) {
                    spacing = 0;
                }
                // The horizontal total uses measured widths directly, so distributed widths count,
                // and it skips spacing for visibility 8.
                this.horizontalSize = widget.getMeasuredWidth() + spacing + this.horizontalSize;
                int measureHeight = layoutContainer.measureHeight(widget, this.measureSpec);
                if (this.firstWidget == null || this.maxSize < measureHeight) {
                    this.firstWidget = widget;
                    this.maxSize = measureHeight;
                    this.verticalSize = measureHeight;
                }
            } else {
                // A vertical run recomputes through measureWidth and measureHeight with the same
                // spacing rule as addWidget.
                int measureWidth = layoutContainer.measureWidth(widget, this.measureSpec);
                int measureHeight = layoutContainer.measureHeight(widget, this.measureSpec);
                int spacing = layoutContainer.verticalSpacing;
                if (widget.visibility == 8) {
                    spacing = 0;
                }
                this.verticalSize = measureHeight + spacing + this.verticalSize;
                if (this.firstWidget == null || this.maxSize < measureWidth) {
                    this.firstWidget = widget;
                    this.maxSize = measureWidth;
                    this.horizontalSize = measureWidth;
                }
            }
        }
    }

    /**
     * Re-targets the run to new boundary anchors, margins and measure spec. widgetCount, the size
     * totals and firstWidget are left as they are.
     */
    public final void setParams(int orientation, LayoutAnchor start, LayoutAnchor top, LayoutAnchor end, LayoutAnchor bottom, int marginStart, int marginTop, int marginEnd, int marginBottom, int measureSpec) {
        this.orientation = orientation;
        this.startAnchor = start;
        this.topAnchor = top;
        this.endAnchor = end;
        this.bottomAnchor = bottom;
        this.marginStart = marginStart;
        this.marginTop = marginTop;
        this.marginEnd = marginEnd;
        this.marginBottom = marginBottom;
        this.measureSpec = measureSpec;
    }
}
