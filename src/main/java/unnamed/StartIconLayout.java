/*
 * Builds the strip at the start of a text input: an icon button followed by a prefix text view.
 * The constructor reads styled attributes for the icon and prefix, then adds both children.
 * Visibility and padding are kept in step: changing the icon's visibility re-pads the prefix and
 * re-evaluates whether the strip shows, and every measure pass refreshes the prefix padding from
 * the current EditText.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.textfield.TextInputLayout;
import com.jallatec.smarthealthcare.R;

import java.util.WeakHashMap;

public final class StartIconLayout extends LinearLayout {
    public final AppCompatTextView prefixTextView;
    /**
     * Stays null when no prefix text, or only empty text, was given; while null, the prefix view
     * is hidden.
     */
    public CharSequence prefixText;
    public View.OnLongClickListener startIconLongClickListener;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    /**
     * Starts at 0, so a size of 0 leaves the button's minimum dimensions untouched.
     */
    public int startIconSize;
    public ImageView.ScaleType startIconScaleType;
    public final CheckableImageButton startIconView;
    /**
     * When true, hides the prefix even if prefixText is set; the icon is unaffected.
     */
    public boolean suppressed;
    public final TextInputLayout textInputLayout;

    public StartIconLayout(TextInputLayout textInputLayout, TintTypedArray messageBuilder) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // Starts hidden; updateVisibility later shows it only if the icon or the prefix is
        // visible.
        setVisibility(View.GONE);
        setOrientation(0);
        // Wraps its content in width, fills the parent's height, and sits at the start edge
        // (8388611 is Gravity.START).
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        CheckableImageButton checkableImageButton = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, (ViewGroup) this, false);
        this.startIconView = checkableImageButton;
        AppCompatTextView textView = new AppCompatTextView(getContext(), null);
        this.prefixTextView = textView;
        // At font scales of 1.3 and above, the icon's end margin is dropped.
        if (MaterialResources.isFontScaleAtLeast1_3(getContext())) {
            ((ViewGroup.MarginLayoutParams) checkableImageButton.getLayoutParams()).setMarginEnd(0);
        }
        // The long-click field is still null at this point, so these steps leave the button with
        // no click or long-click listener.
        View.OnLongClickListener onLongClickListener = this.startIconLongClickListener;
        checkableImageButton.setOnClickListener(null);
        IconSupport.setIconClickable(checkableImageButton, onLongClickListener);
        this.startIconLongClickListener = null;
        checkableImageButton.setOnLongClickListener(null);
        IconSupport.setIconClickable(checkableImageButton, null);
        TypedArray typedArray = messageBuilder.getWrappedTypeArray();
        if (typedArray.hasValue(69)) {
            this.startIconTintList = MaterialResources.getColorStateList(getContext(), messageBuilder, 69);
        }
        if (typedArray.hasValue(70)) {
            this.startIconTintMode = ViewUtils.parseTintMode(typedArray.getInt(70, -1), null);
        }
        // The content description and checkable flag are applied only when an icon drawable
        // attribute is present.
        if (typedArray.hasValue(66)) {
            setStartIconDrawable(messageBuilder.getDrawable(66));
            if (typedArray.hasValue(65)) {
                CharSequence text = typedArray.getText(65);
                if (checkableImageButton.getContentDescription() != text) {
                    checkableImageButton.setContentDescription(text);
                }
            }
            checkableImageButton.setCheckable(typedArray.getBoolean(64, true));
        }
        // Defaults to the minimum touch target size; a negative value throws.
        int dimensionPixelSize = typedArray.getDimensionPixelSize(67, getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (dimensionPixelSize < 0) {
            Assertions.throwIllegalArgument("startIconSize cannot be less than 0");
            throw null;
        }
        if (dimensionPixelSize != this.startIconSize) {
            this.startIconSize = dimensionPixelSize;
            checkableImageButton.setMinimumWidth(dimensionPixelSize);
            checkableImageButton.setMinimumHeight(dimensionPixelSize);
        }
        if (typedArray.hasValue(68)) {
            ImageView.ScaleType scaleType = IconSupport.convertScaleType(typedArray.getInt(68, -1));
            this.startIconScaleType = scaleType;
            checkableImageButton.setScaleType(scaleType);
        }
        textView.setVisibility(View.GONE);
        textView.setId(R.id.textinput_prefix_text);
        textView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        WeakHashMap weakHashMap = ContentCommitUtils.viewMap;
        // A live region value of 1 is polite mode, so accessibility services announce changes to
        // the prefix text.
        textView.setAccessibilityLiveRegion(1);
        textView.setTextAppearance(typedArray.getResourceId(60, 0));
        if (typedArray.hasValue(61)) {
            textView.setTextColor(messageBuilder.getColorStateList(61));
        }
        CharSequence text2 = typedArray.getText(59);
        // Empty text is treated as no prefix, although the view still receives the text.
        this.prefixText = TextUtils.isEmpty(text2) ? null : text2;
        textView.setText(text2);
        // Runs before the children are added; it already sets the prefix view's visibility and
        // requests a layout of the text input.
        updateVisibility();
        addView(checkableImageButton);
        addView(textView);
    }

    /**
     * Sums this layout's start padding, the icon's measured width plus its end margin when the
     * icon is visible, and the prefix's start padding. For example, 0 + 48 + 4 + 16 gives 68. It
     * relies on measured width, so it is only meaningful after a measure pass.
     */
    public final int getPrefixOffset() {
        CheckableImageButton checkableImageButton = this.startIconView;
        int measuredWidth = 0;
        if (checkableImageButton.getVisibility() == View.VISIBLE) {
            measuredWidth = checkableImageButton.getMeasuredWidth() + ((ViewGroup.MarginLayoutParams) checkableImageButton.getLayoutParams()).getMarginEnd();
        }
        WeakHashMap weakHashMap = ContentCommitUtils.viewMap;
        return getPaddingStart() + measuredWidth + this.prefixTextView.getPaddingStart();
    }

    /**
     * Tint is applied before the icon is shown, and the drawable state is refreshed afterwards. A
     * null drawable hides the icon and clears its listeners and content description.
     */
    public final void setStartIconDrawable(Drawable drawable) {
        CheckableImageButton checkableImageButton = this.startIconView;
        checkableImageButton.setImageDrawable(drawable);
        if (drawable != null) {
            IconSupport.applyIconTint(this.textInputLayout, checkableImageButton, this.startIconTintList, this.startIconTintMode);
            setStartIconVisible(true);
            IconSupport.refreshIconDrawableState(this.textInputLayout, checkableImageButton, this.startIconTintList);
            return;
        }
        setStartIconVisible(false);
        View.OnLongClickListener onLongClickListener = this.startIconLongClickListener;
        checkableImageButton.setOnClickListener(null);
        IconSupport.setIconClickable(checkableImageButton, onLongClickListener);
        this.startIconLongClickListener = null;
        checkableImageButton.setOnLongClickListener(null);
        IconSupport.setIconClickable(checkableImageButton, null);
        if (checkableImageButton.getContentDescription() != null) {
            checkableImageButton.setContentDescription(null);
        }
    }

    /**
     * Does nothing when the icon is already in the requested state; otherwise it re-pads the
     * prefix and re-evaluates the strip's visibility.
     */
    public final void setStartIconVisible(boolean z) {
        CheckableImageButton checkableImageButton = this.startIconView;
        if ((checkableImageButton.getVisibility() == View.VISIBLE) != z) {
            checkableImageButton.setVisibility(z ? View.VISIBLE : View.GONE);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    /**
     * Returns early while the text input has no EditText.
     */
    public final void updatePrefixPadding() {
        EditText editText = this.textInputLayout.getEditText();
        if (editText == null) {
            return;
        }
        // A visible icon already supplies the leading space, so the prefix gets no start padding;
        // otherwise it copies the EditText's start padding. Top and bottom follow the EditText's
        // compound padding.
        int prefixOffset = this.startIconView.getVisibility() == View.VISIBLE ? 0 : editText.getPaddingStart();
        int paddingTop = editText.getCompoundPaddingTop();
        int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
        int paddingBottom = editText.getCompoundPaddingBottom();
        WeakHashMap weakHashMap = ContentCommitUtils.viewMap;
        this.prefixTextView.setPaddingRelative(prefixOffset, paddingTop, dimensionPixelSize, paddingBottom);
    }

    /**
     * The strip is hidden only when both the icon and the prefix are hidden. The text input is
     * asked to lay out again on every call, even when nothing changed.
     */
    public final void updateVisibility() {
        int i = View.VISIBLE;
        int prefixVisibility = (this.prefixText == null || this.suppressed) ? View.GONE : View.VISIBLE;
        if (this.startIconView.getVisibility() != View.VISIBLE && prefixVisibility != View.VISIBLE) {
            i = View.GONE;
        }
        setVisibility(i);
        this.prefixTextView.setVisibility(prefixVisibility);
        this.textInputLayout.requestLayout();
    }

    /**
     * Recomputes the prefix padding after every measure, so it follows the EditText's current
     * paddings.
     */
    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        updatePrefixPadding();
    }
}
