/*
 * Builds rows from the item_info_row layout and appends them to a parent view group.
 * inflateInfoRow looks up six child views and fills in the icon, the label and an optional value.
 * It then either attaches the given click listener or hides the chevron and makes the row
 * non-clickable, and it returns a TimestampHolder over those views. addSwitchRow calls it with no
 * value and no listener, then shows the subtitle if one is given and shows the switch. It forwards
 * switch changes to the caller's listener through a CheckedChangeForwarder and gives the row a
 * ClickDispatcher bound to the switch.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.jallatec.smarthealthcare.R;

public abstract class InfoRowFactory {

    public static void addSwitchRow(ViewGroup viewGroup, int n, String string, String string2, boolean bl, SwitchToggleListener toggleListener) {
        TimestampHolder holder = InfoRowFactory.inflateInfoRow(viewGroup, n, string, null, null);
        LinearLayout linearLayout = holder.root;
        TextView sub = holder.subtitle;
        // Only non-empty text makes the subtitle visible; for null or empty text it keeps its
        // layout state.
        if (!TextUtils.isEmpty((CharSequence) string2)) {
            sub.setVisibility(View.VISIBLE);
            sub.setText((CharSequence) string2);
        }
        MaterialSwitch materialSwitch = holder.toggle;
        materialSwitch.setVisibility(View.VISIBLE);
        materialSwitch.setChecked(bl);
        materialSwitch.setOnCheckedChangeListener(new CheckedChangeForwarder(toggleListener, (byte)1));
        // inflateInfoRow made the row non-clickable because no listener was passed, so
        // clickability is turned back on before the new listener is set; its foreground stays
        // null.
        linearLayout.setClickable(true);
        linearLayout.setOnClickListener(new ClickDispatcher(materialSwitch, (byte)11));
    }

    public static TimestampHolder inflateInfoRow(ViewGroup viewGroup, int n, CharSequence charSequence, String string, View.OnClickListener onClickListener) {
        // Inflated with attachToRoot false, so the parent supplies layout params but the row is
        // added only at the end.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_info_row, viewGroup, false);
        // n2 always holds the id currently being looked up, so on failure it names the first
        // missing view; e.g. if tvSub is absent, n2 equals R.id.tvSub when the chain falls
        // through.
        int n2 = R.id.ivChevron;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.ivChevron);
        if (imageView != null) {
            n2 = R.id.ivIcon;
            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, R.id.ivIcon);
            if (imageView2 != null) {
                n2 = R.id.switchRow;
                MaterialSwitch materialSwitch = (MaterialSwitch) ViewFinder.findChildViewById(view, R.id.switchRow);
                if (materialSwitch != null) {
                    n2 = R.id.tvLabel;
                    TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.tvLabel);
                    if (textView != null) {
                        n2 = R.id.tvSub;
                        TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.tvSub);
                        if (textView2 != null) {
                            n2 = R.id.tvValue;
                            TextView textView3 = (TextView) ViewFinder.findChildViewById(view, R.id.tvValue);
                            if (textView3 != null) {
                                LinearLayout linearLayout = (LinearLayout) view;
                                TimestampHolder timestampHolder = new TimestampHolder(linearLayout, imageView, imageView2, materialSwitch, textView, textView2, textView3);
                                imageView2.setImageResource(n);
                                textView.setText(charSequence);
                                textView3.setText((CharSequence)string);
                                // Value text is hidden when null or empty: an empty string gives
                                // GONE, while "72 bpm" gives VISIBLE.
                                textView3.setVisibility(TextUtils.isEmpty((CharSequence)string) ? View.GONE : View.VISIBLE);
                                if (onClickListener != null) {
                                    linearLayout.setOnClickListener(onClickListener);
                                } else {
                                    // Without a listener the chevron is hidden, and the row loses
                                    // both its clickability and its foreground.
                                    imageView.setVisibility(View.GONE);
                                    linearLayout.setClickable(false);
                                    linearLayout.setForeground(null);
                                }
                                // The row is attached only after every lookup succeeded, so a
                                // failed lookup never leaves a half-built row in the parent.
                                viewGroup.addView((View)linearLayout);
                                return timestampHolder;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns n2 into a readable
        // resource name for the message.
        charSequence = view.getResources().getResourceName(n2);
        ErrorLogger.throwNullPointer("Missing required view with ID: ".concat((String)charSequence));
        return null;
    }
}
