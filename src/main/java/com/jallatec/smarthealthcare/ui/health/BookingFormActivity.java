package com.jallatec.smarthealthcare.ui.health;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.DoctorModels;
import com.jallatec.smarthealthcare.data.model.HealthModels;
import com.jallatec.smarthealthcare.data.model.User;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import retrofit2.Call;
import unnamed.ActionClickListener;
import unnamed.AppSession;
import unnamed.BookingSubmitCallback;
import unnamed.CallbackDispatcher;
import unnamed.DateUtils;
import unnamed.DoctorUtils;
import unnamed.MemberActivity;
import unnamed.NetworkConfig;
import unnamed.ShareOptionsCallback;
import unnamed.ViewFactory;

/**
 * Booking request to a doctor (at a chamber, without one, or online) or for a lab test. For a doctor the
 * user chooses which parts of the health summary to share.
 */
public class BookingFormActivity extends MemberActivity {
    public static final int UNSET_VALUE = 0;

    public String preferredDate = LocalDate.now().toString();
    public String selectedOption;
    public final ArrayList<CheckBox> shareCheckBoxes = new ArrayList<>();
    public boolean shareLoaded;

    /** A doctor booking, at the chamber when one is given. */
    public static Intent createIntent(Context context, int doctorId, String doctorName, DoctorModels.Chamber chamber) {
        return new Intent(context, BookingFormActivity.class).putExtra("doctor_id", doctorId)
                .putExtra("title", doctorName).putExtra("type", chamber == null ? "doctor" : "chamber")
                .putExtra("chamber", chamber == null ? null : NetworkConfig.gson.toJson(chamber));
    }

    /** A lab test booking. */
    public static Intent createIntent(Context context, String type, int labTestId, String title, boolean homeCollection) {
        return new Intent(context, BookingFormActivity.class).putExtra("type", type).putExtra("lab_test_id", labTestId)
                .putExtra("title", title).putExtra("home_collection", homeCollection);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpContainer(R.string.doc_book_title);
        Intent in = getIntent();
        String type = in.getStringExtra("type");
        int doctorId = in.getIntExtra("doctor_id", 0);
        String json = in.getStringExtra("chamber");
        DoctorModels.Chamber chamber = json == null ? null : NetworkConfig.gson.fromJson(json, DoctorModels.Chamber.class);

        LinearLayout head = ViewFactory.addCard(contentLayout, 12);
        head.setBackgroundResource(R.drawable.bg_glass_neon);
        ViewFactory.addTextView(head, in.getStringExtra("title"), R.style.SmartHealth_Text_Heading, 0);
        if (chamber != null) {
            ViewFactory.addBody(head, getString(R.string.doc_booking_at, chamber.name));
            ViewFactory.addCaption(head, DoctorUtils.formatChamberSchedule(this, chamber));
        } else if ("online".equals(type)) {
            ViewFactory.addBody(head, getString(R.string.doc_book_online));
        } else if (in.getBooleanExtra("home_collection", false)) {
            ViewFactory.addCaption(head, getString(R.string.lab_home_collection));
        }

        LinearLayout form = ViewFactory.addCard(contentLayout, 12);
        TextInputEditText name = ViewFactory.addInputField(form, getString(R.string.field_patient_name),
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS, 150, 0);
        TextInputEditText age = ViewFactory.addInputField(form, getString(R.string.field_patient_age),
                InputType.TYPE_CLASS_NUMBER, 3, 10);
        TextInputEditText phone = ViewFactory.addInputField(form, getString(R.string.field_phone),
                InputType.TYPE_CLASS_PHONE, 20, 10);
        TextInputEditText address = ViewFactory.addInputField(form, getString(R.string.share_address),
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, 255, 10);
        TextInputEditText problem = ViewFactory.addInputField(form, getString(R.string.field_problem),
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE, 500, 10);
        User user = AppSession.instance.getUser();
        if (user != null) {
            name.setText(user.fullName);
            phone.setText(user.phone);
            if (user.age != null) age.setText(String.valueOf(user.age));
        }
        TextInputEditText date = ViewFactory.addPickerField(form, getString(R.string.field_preferred_date), null);
        date.setText(DateUtils.formatDate(preferredDate));
        date.setOnClickListener(new ActionClickListener(this, LocalDate.now(), new TextInputEditText[]{date}, (byte) 0));
        LinkedHashMap<String, String> slots = new LinkedHashMap<>();
        slots.put("Morning", getString(R.string.time_morning));
        slots.put("Afternoon", getString(R.string.time_afternoon));
        slots.put("Evening", getString(R.string.time_evening));
        ChipGroup slotGroup = ViewFactory.addChipGroup(form, slots, null, 10);
        selectedOption = ViewFactory.getCheckedTag(slotGroup);
        slotGroup.setOnCheckedStateChangeListener(new CallbackDispatcher(this, (byte) 2));

        if (doctorId > 0) {
            ViewFactory.addSectionHeader(contentLayout, getString(R.string.booking_share_title));
            LinearLayout share = ViewFactory.addCard(contentLayout, 8);
            Call<ApiResponse<DoctorModels.Shareable>> call = NetworkConfig.clientA.getBookingShare();
            activeRequests.add(call);
            call.enqueue(new ShareOptionsCallback(this, share));
        }

        MaterialButton submit = ViewFactory.addButton(contentLayout, getString(R.string.booking_send), true, 16);
        submit.setOnClickListener(v -> {
            // Waits for the share choices, so that nothing is sent before the user could untick it.
            if (doctorId > 0 && !shareLoaded) return;
            if (ViewFactory.getTrimmedText(name).length() < 2) {
                showToast(R.string.booking_error_name);
                return;
            }
            HashMap<String, Object> body = new HashMap<>();
            body.put("booking_type", type);
            if (doctorId > 0) body.put("doctor_id", doctorId);
            else body.put("lab_test_id", in.getIntExtra("lab_test_id", 0));
            if (chamber != null) body.put("chamber_id", chamber.id);
            body.put("patient_name", ViewFactory.getTrimmedText(name));
            body.put("patient_age", ViewFactory.getTrimmedText(age));
            body.put("phone", ViewFactory.getTrimmedText(phone));
            body.put("address", ViewFactory.getTrimmedText(address));
            body.put("problem", ViewFactory.getTrimmedText(problem));
            body.put("preferred_date", preferredDate);
            body.put("preferred_time", selectedOption);
            ArrayList<Object> shared = new ArrayList<>();
            for (CheckBox box : shareCheckBoxes) if (box.isChecked()) shared.add(box.getTag());
            body.put("share", shared);
            submit.setEnabled(false);
            setHeartbeatVisible(true);
            Call<ApiResponse<HealthModels.Booking>> call = NetworkConfig.clientA.createBooking(body);
            activeRequests.add(call);
            call.enqueue(new BookingSubmitCallback(this, submit));
        });
    }
}
