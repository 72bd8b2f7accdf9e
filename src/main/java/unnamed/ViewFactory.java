/*
 * Builds screens in code by appending views to a parent ViewGroup: rows, styled text, cards, item
 * rows, badges, buttons, input fields and single-choice chip groups. Each add method creates or
 * inflates its view, applies a top margin given in dp and converted with DimensUtils.dpToPx, adds
 * the view to the parent and returns it for further setup. Views built with new get fresh
 * LinearLayout params from createLayoutParams. Inflated views keep the params made from the parent
 * and only have their margin changed. getTrimmedText, readDouble and getCheckedTag read values
 * back, and showText fills the badge of a row made by addItemRow.
 */
package unnamed;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.util.Icon3dView;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ViewFactory {
    /* ---------------- Layout factories ---------------- */

    public static LinearLayout addRow(ViewGroup parent, int topDp) {
        // Horizontal row with baseline alignment turned off, so children are not shifted to line
        // up their text baselines. Callers add the children to the returned row.
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setBaselineAligned(false);
        parent.addView(row, createLayoutParams(parent.getContext(), topDp));
        return row;
    }

    /* ---------------- Text factories ---------------- */

    public static TextView addBody(ViewGroup parent, String text) {
        TextView tv = ViewFactory.addTextView(parent, text, R.style.SmartHealth_Text_Body, 6);
        // Line spacing is set after the style, so the 1.25 multiplier takes precedence over any
        // spacing from the style.
        tv.setLineSpacing(0f, 1.25f);
        return tv;
    }

    public static TextView addCaption(ViewGroup parent, String text) {
        TextView tv = ViewFactory.addTextView(parent, text, R.style.SmartHealth_Text_Caption, 8);
        // setTextSize(float) uses scaled pixels, so this is 13sp and replaces the caption style's
        // size.
        tv.setTextSize(13);
        return tv;
    }

    public static TextView addTextView(ViewGroup parent, CharSequence text,
                                       int style, int topDp) {
        // The style is applied before the text. The view gets full-width, wrap-height params with
        // topDp as its top margin.
        TextView tv = new TextView(parent.getContext());
        tv.setTextAppearance(style);
        tv.setText(text);
        parent.addView(tv, createLayoutParams(parent.getContext(), topDp));
        return tv;
    }

    public static void addSectionHeader(ViewGroup parent, String title) {
        ViewFactory.addTextView(parent, title, R.style.SmartHealth_Text_Section, 18);
    }

    /* ---------------- Card & row item ---------------- */

    public static LinearLayout addCard(ViewGroup parent, int topDp) {
        Context context = parent.getContext();
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundResource(R.drawable.bg_glass_card);

        // Padding is set after the background, because a drawable background can replace the
        // view's padding with its own.
        int padding = DimensUtils.dpToPx(context, 16);
        card.setPadding(padding, padding, padding, padding);

        parent.addView(card, createLayoutParams(context, topDp));
        return card;
    }

    /**
     * Adds an item_row_card row: optional [Icon3dView], title/sub/trailing text, optional chevron.
     * If [listener] is null the row is non-clickable (no chevron, no foreground).
     */
    public static ItemRowCardBinding addItemRow(ViewGroup parent, int iconRes, String title,
                                                CharSequence sub, String trailing,
                                                View.OnClickListener listener) {
        // Inflating with attachToRoot false gives the row params from parent, but delays adding it
        // until the binding is filled in.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_card, parent, false);

        // Each lookup records its id first, so a missing view can be named in the error.
        int missingId = R.id.ivChevron;
        // Each lookup runs only if the previous one found its view. The first null drops to the
        // throw below with missingId naming that view, for example R.id.tvSub when tvSub is
        // absent.
        ImageView ivChevron = (ImageView) ViewFinder.findChildViewById(view, R.id.ivChevron);
        if (ivChevron != null) {
            missingId = R.id.ivIcon;
            Icon3dView ivIcon = (Icon3dView) ViewFinder.findChildViewById(view, R.id.ivIcon);
            if (ivIcon != null) {
                missingId = R.id.tvBadge;
                TextView tvBadge = (TextView) ViewFinder.findChildViewById(view, R.id.tvBadge);
                if (tvBadge != null) {
                    missingId = R.id.tvSub;
                    TextView tvSub = (TextView) ViewFinder.findChildViewById(view, R.id.tvSub);
                    if (tvSub != null) {
                        missingId = R.id.tvTitle;
                        TextView tvTitle = (TextView) ViewFinder.findChildViewById(view, R.id.tvTitle);
                        if (tvTitle != null) {
                            missingId = R.id.tvTrailing;
                            TextView tvTrailing = (TextView) ViewFinder.findChildViewById(view, R.id.tvTrailing);
                            if (tvTrailing != null) {
                                // The root view of the layout must be a LinearLayout for this
                                // cast.
                                LinearLayout row = (LinearLayout) view;
                                ItemRowCardBinding binding = new ItemRowCardBinding(row, ivChevron, ivIcon,
                                        tvBadge, tvSub, tvTitle, tvTrailing);
                                // An icon id of 0 hides the icon instead of loading a resource.
                                if (iconRes == 0) {
                                    ivIcon.setVisibility(View.GONE);
                                } else {
                                    ivIcon.setImageResource(iconRes);
                                    // floorMod keeps the index in 0..7 even for a negative id. For
                                    // example, 0x7f080011 gives 1. DimensUtils.ACCENT_COLORS needs at
                                    // least 8 entries.
                                    int index = Math.floorMod(iconRes, 8);
                                    ivIcon.setAccent(DimensUtils.ACCENT_COLORS[index]);
                                }

                                tvTitle.setText(title);
                                tvSub.setText(sub);
                                // TextUtils.isEmpty treats null and empty alike, so a missing
                                // subtitle or trailing text hides its view.
                                tvSub.setVisibility(TextUtils.isEmpty(sub) ? View.GONE : View.VISIBLE);
                                tvTrailing.setText(trailing);
                                tvTrailing.setVisibility(TextUtils.isEmpty(trailing) ? View.GONE : View.VISIBLE);
                                tvBadge.setVisibility(View.GONE);
                                if (listener != null) {
                                    row.setOnClickListener(listener);
                                } else {
                                    // Without a listener, the row drops its click state and
                                    // foreground and the chevron is hidden, so the row does not
                                    // look tappable.
                                    row.setClickable(false);
                                    row.setForeground(null);
                                    ivChevron.setVisibility(View.GONE);
                                }
                                parent.addView(row);
                                return binding;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. getResourceName turns the id into its
        // resource name for the message.
        ErrorLogger.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    /** Inflates a badge and adds it to the row. */
    public static TextView addBadge(LinearLayout row, int topMarginDp) {
        LayoutInflater inflater = LayoutInflater.from(row.getContext());
        TextView badge = (TextView) inflater.inflate(R.layout.view_badge, row, false);
        // The cast relies on params taken from row at inflation time.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) badge.getLayoutParams();
        // The margin is changed on the params badge already holds, and addView then uses them.
        lp.topMargin = DimensUtils.dpToPx(row.getContext(), topMarginDp);
        row.addView(badge);
        return badge;
    }

    /* ---------------- Buttons ---------------- */

    public static MaterialButton addButton(ViewGroup parent, String text,
                                           boolean primary, int topDp) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // primary chooses the filled layout and otherwise the outline one. Both layouts must have
        // a MaterialButton as their root.
        int layoutId = primary ? R.layout.view_button_primary : R.layout.view_button_outline;
        MaterialButton button = (MaterialButton) inflater.inflate(layoutId, parent, false);
        button.setText(text);
        // The parent is passed as the inflation root, so these params come from it and carry
        // margins.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) button.getLayoutParams();
        lp.topMargin = DimensUtils.dpToPx(parent.getContext(), topDp);
        parent.addView(button);
        return button;
    }

    /* ---------------- Input fields ---------------- */

    public static TextInputEditText addInputField(ViewGroup parent, CharSequence hint,
                                                  int inputType, int maxLen, int topDp) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TextInputLayout tilObject = (TextInputLayout) inflater.inflate(R.layout.view_input, parent, false);
        // The hint is set on the TextInputLayout, which draws it, and not on the inner edit text.
        tilObject.setHint(hint);
        // The layout must contain an etInput child of type TextInputEditText.
        TextInputEditText editText = tilObject.<TextInputEditText>findViewById(R.id.etInput);
        editText.setInputType(inputType);
        InputFilter filter = new InputFilter.LengthFilter(maxLen);
        // This array replaces any filters from the layout. maxLen caps the text length, for
        // example 60 characters for picker fields.
        editText.setFilters(new InputFilter[]{filter});
        // Multi-line input types get at least two visible lines.
        if ((inputType & InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0) editText.setMinLines(2);
        ViewGroup.LayoutParams lp = tilObject.getLayoutParams();
        // Top spacing is applied only when the params hold margins; otherwise the field gets no
        // top spacing.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin = DimensUtils.dpToPx(context, topDp);
        }
        parent.addView(tilObject);
        return editText;
    }

    public static String getTrimmedText(TextInputEditText editText) {
        // An absent Editable reads as empty text instead of null.
        if (editText.getText() == null) {
            return "";
        }

        return editText.getText().toString().trim();
    }

    /**
     * A text field that opens a picker on click. It is not focusable and shows no cursor.
     */
    public static TextInputEditText addPickerField(ViewGroup parent, String hint,
                                                   View.OnClickListener onClick) {
        // TYPE_NULL sets no text input type, so typing is not expected. The field allows 60
        // characters and has a 10dp top margin.
        TextInputEditText editText = ViewFactory.addInputField(parent, hint,
                InputType.TYPE_NULL, 60, 10);
        // Because the field is not focusable, a tap goes straight to onClick instead of first
        // taking focus.
        editText.setFocusable(false);
        editText.setCursorVisible(false);
        editText.setOnClickListener(onClick);
        return editText;
    }

    public static Double readDouble(TextInputEditText editText) {
        // Commas become dots, so "3,5" parses as 3.5. Trimming first removes surrounding spaces.
        String s = ViewFactory.getTrimmedText(editText).replace(',', '.');
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            // Bengali digits (U+09E6..U+09EF) become ASCII digits
            if (c >= 0x09E6 && c <= 0x09EF) {
                // Each code point maps by its offset from U+09E6, so U+09E8 becomes '2'.
                c = (char) (c - 0x09E6 + '0');
            }
            sb.append(c);
        }
        String s2 = sb.toString();
        try {
            // Empty input and text that Double.parseDouble rejects both give null, so callers get
            // null for a blank or unparsable field.
            if (s2.length() == 0) return null;
            return Double.parseDouble(s2);
        } catch (NumberFormatException ignored) {
        }
        return null;
    }

    /* ---------------- Chip group (single choice) ---------------- */

    /** Single-select ChipGroup; returns the ChipGroup, read selection with [getCheckedTag]. */
    public static ChipGroup addChipGroup(ViewGroup parent, LinkedHashMap items,
                                         String selectedTag, int topDp) {
        Context context = parent.getContext();
        ChipGroup group = new ChipGroup(context);
        group.setSingleSelection(true);
        // Selection is required, so the user cannot uncheck the chosen chip.
        group.setSelectionRequired(true);

        // Keys must be String tags and values CharSequence labels. The LinkedHashMap iteration
        // order becomes the chip order.
        for (Object entry : items.entrySet()) {
            Chip chip = new Chip(context);
            // check works by id, so each chip needs a generated one.
            chip.setId(View.generateViewId());
            chip.setText((CharSequence) ((Map.Entry) entry).getValue());
            chip.setTag(((Map.Entry) entry).getKey());
            chip.setCheckable(true);
            group.addView(chip);
            // A null selectedTag matches no key.
            if (((String) ((Map.Entry) entry).getKey()).equals(selectedTag)) group.check(chip.getId());
        }
        // With no matching tag the first chip is checked. An empty map leaves no chip checked.
        if (group.getCheckedChipId() == View.NO_ID && group.getChildCount() > 0) {
            group.check(group.getChildAt(0).getId()); // fallback: first selected
        }
        parent.addView(group, createLayoutParams(context, topDp));
        return group;
    }

    public static LinearLayout.LayoutParams createLayoutParams(Context context, int topDp) {
        // Full parent width and content height. topDp, for example 16, becomes pixels through
        // DimensUtils.dpToPx.
        LinearLayout.LayoutParams lp =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = DimensUtils.dpToPx(context, topDp);
        return lp;
    }

    /** Tag of the currently selected chip, or null. */
    public static String getCheckedTag(ChipGroup group) {
        // The tag read here is the map key that addChipGroup set on the chip.
        View chip = group.findViewById(group.getCheckedChipId());
        return chip == null ? null : (String) chip.getTag();
    }

    public static void showText(ItemRowCardBinding binding,
                                String label, String value) {
        // The badge is shown before DimensUtils.setBadgeStyle fills it. value must be non-null.
        TextView badge = binding.tvBadge;
        // binding comes from addItemRow, which left the badge hidden.
        badge.setVisibility(View.VISIBLE);
        DimensUtils.setBadgeStyle(badge, label, value.toString());
    }
}
