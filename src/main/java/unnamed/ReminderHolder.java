package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.Reminder;
import com.jallatec.smarthealthcare.data.model.ReminderTime;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

/**
 * The Reminders tab's list: medicine, dosage and meal rule, times, a status badge and the on/off switch
 * (saved with update-reminder, answered by ResponseCallback2 6); a tap opens the reminder for editing
 * (RoutedClickListener 19).
 */
public final class ReminderHolder extends AbstractReminderAdapter implements CompoundButton.OnCheckedChangeListener {
    public final ReminderFragment fragment;
    public final ArrayList<Reminder> items = new ArrayList<>();
    /** The list shows the Completed tab (their switch is off limits). */
    public boolean completed;

    public ReminderHolder(ReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ReminderViewHolder holder, int position) {
        Reminder r = items.get(position);
        ReminderItemBinding b = holder.binding;
        Context context = b.root.getContext();
        b.tvMedicine.setText(r.medicineName);
        int meal = "before_meal".equals(r.mealInstruction) ? R.string.meal_before
                : "after_meal".equals(r.mealInstruction) ? R.string.meal_after
                : "with_meal".equals(r.mealInstruction) ? R.string.meal_with : 0;
        String dosage = TextUtils.isEmpty(r.dosage) ? "" : r.dosage;
        if (meal != 0) dosage = dosage.isEmpty() ? context.getString(meal) : dosage + " \u00b7 " + context.getString(meal);
        b.tvDosage.setText(dosage);
        Glide.with(b.ivImage).load(r.imageUrl).placeholder(R.drawable.ic_pill).into(b.ivImage);
        b.timesContainer.removeAllViews();
        if (r.times != null) {
            for (ReminderTime t : r.times) {
                TextView time = new TextView(context);
                time.setTextAppearance(R.style.SmartHealth_Text_Caption);
                time.setText(DateFormatter.timeLabel(context, t.time));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
                lp.setMarginEnd(DimensUtils.dpToPx(context, 10));
                b.timesContainer.addView(time, lp);
            }
        }
        DimensUtils.setBadgeStyle(b.tvBadge, completed ? "" : r.isActive ? "active" : "caution", context.getString(
                completed ? R.string.reminder_completed : r.isActive ? R.string.reminder_active : R.string.reminder_paused));
        b.switchActive.setOnCheckedChangeListener(null);
        b.switchActive.setChecked(r.isActive);
        b.switchActive.setEnabled(!completed);
        b.switchActive.setTag(r);
        b.switchActive.setOnCheckedChangeListener(this);
        b.root.setOnClickListener(new RoutedClickListener(this, r, (byte) 19));
    }

    /** The switch: turns the reminder on or off on the server. */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("id", ((Reminder) button.getTag()).id);
        body.put("is_active", checked);
        Call<ApiResponse<Reminder>> call = NetworkConfig.clientA.updateReminder(body);
        fragment.trackCall(call);
        call.enqueue(new ResponseCallback2(fragment, fragment.requireContext(), (byte) 6));
    }
}
