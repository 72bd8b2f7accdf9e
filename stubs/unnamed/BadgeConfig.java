// Stand-in for Material's BadgeState.State (its fields are private).
package unnamed;

import java.util.Locale;

class BadgeConfig {
    int resId, alpha, number, maxCharacterCount, maxNumber, quantityStringsResId;
    Integer backgroundColor, textColor, textAppearanceResId, shapeAppearanceResId, shapeAppearanceOverlayResId, textShapeAppearanceResId,
            textShapeAppearanceOverlayResId, gravity, horizontalPadding, verticalPadding, horizontalOffset, verticalOffset,
            horizontalOffsetWithText, verticalOffsetWithText, largeFontVerticalOffset, extraHorizontalOffset, extraVerticalOffset;
    String text, textDescription, numberlessDescription;
    Boolean visible, fitToParent;
    Locale numberLocale;

    BadgeConfig(int resId) {
        this.resId = resId;
    }
}
