// Stand-in for ConstraintLayout core's Flow (the virtual layout whose rows WidgetChain builds).
package unnamed;

public class LayoutContainer {
    public LayoutWidget[] widgets = new LayoutWidget[0];
    public int widgetCount, paddingLeft, paddingTop, paddingRight, paddingBottom, horizontalSpacing, verticalSpacing,
            horizontalChainStyle, verticalChainStyle, horizontalChainMode, verticalChainMode, firstHorizontalChainStyle = -1,
            lastHorizontalChainStyle = -1, firstVerticalChainStyle = -1, lastVerticalChainStyle = -1;
    public float horizontalBias = 0.5f, verticalBias = 0.5f, firstHorizontalBias = 0.5f, lastHorizontalBias = 0.5f,
            firstVerticalBias = 0.5f, lastVerticalBias = 0.5f;

    public int measureWidth(LayoutWidget w, int spec) {
        return w.getWidth();
    }

    public int measureHeight(LayoutWidget w, int spec) {
        return w.getHeight();
    }

    public void measure(int horizontalMode, int width, int verticalMode, int height, LayoutWidget w) {
        w.setWidth(width);
        w.setHeight(height);
    }
}
