package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.Glide;
import com.jallatec.smarthealthcare.R;

/** Small UI helpers shared by all screens: dp conversion, badges, keyboard, entry animation, avatars. */
public abstract class DimensUtils {
    /** Icon accents, picked by position: neon blue, violet, success, warning, neon light, danger, deep blue, wave. */
    public static final int[] ACCENT_COLORS = {0xFF2F8CFF, 0xFF8B5CF6, 0xFF22C55E, 0xFFF59E0B,
            0xFF8CC4FF, 0xFFEF4444, 0xFF1452B8, 0xFF5AA8FF};

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Colours a badge (text plus a faint tint of its background) by style and sets its text. */
    public static void setBadgeStyle(TextView badge, String style, CharSequence text) {
        int color;
        switch (String.valueOf(style)) {
            case "taken": color = R.color.success; break;
            case "active": color = R.color.neon_blue; break;
            case "danger": case "major": case "missed": color = R.color.danger; break;
            case "caution": case "moderate": case "snoozed": color = R.color.warning; break;
            case "minor": color = R.color.neon_light; break;
            default: color = R.color.text_secondary;
        }
        int c = badge.getContext().getColor(color);
        badge.setText(text);
        badge.setTextColor(c);
        badge.setBackgroundTintList(ColorStateList.valueOf(ColorUtils.setAlphaComponent(c, 0x33)));
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        View view = focus != null ? focus : activity.getWindow().getDecorView();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Fades the view in while it slides up a little. */
    public static void animateIn(View view) {
        view.setAlpha(0f);
        view.setTranslationY(dpToPx(view.getContext(), 12));
        view.animate().alpha(1f).translationY(0f).setDuration(300).start();
    }

    public static String capitalize(String text) {
        return text.isEmpty() ? text : text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    /** Adds the status-bar inset to the view's top padding. */
    public static void applyInsets(View view) {
        int top = view.getPaddingTop();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(v.getPaddingLeft(), top + bars.top, v.getPaddingRight(), v.getPaddingBottom());
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }

    /** The user's photo as a circle; with no photo the view is hidden, so the initials behind it show. */
    public static void loadAvatar(ImageView view, String url) {
        view.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(url)) Glide.with(view).load(url).circleCrop().into(view);
    }
}
