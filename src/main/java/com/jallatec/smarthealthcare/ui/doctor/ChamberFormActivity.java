package com.jallatec.smarthealthcare.ui.doctor;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.DoctorModels;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import unnamed.CallbackDispatcher;
import unnamed.ChamberFormCallback;
import unnamed.DimensUtils;
import unnamed.DoctorUtils;
import unnamed.MemberActivity;
import unnamed.NetworkConfig;
import unnamed.SwitchClickListener;
import unnamed.TaskRunnable;
import unnamed.ViewFactory;

/** Adds or edits one of the doctor's chambers (extra "chamber" = its JSON when editing); edits can delete it. */
public class ChamberFormActivity extends MemberActivity {
    public static final int DEFAULT_FLAG = 0;
    public static final int initMarker = 0;

    public DoctorModels.Chamber chamber;
    public Double latitude;
    public Double longitude;
    public TextView placeView;
    public final ActivityResultLauncher<String> locationLauncher =
            registerForActivityResult((ActivityResultContract) new ActivityResultContracts.RequestPermission(), new CallbackDispatcher(this, (byte) 3));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String json = getIntent().getStringExtra("chamber");
        chamber = json == null ? null : NetworkConfig.gson.fromJson(json, DoctorModels.Chamber.class);
        DoctorModels.Chamber c = chamber == null ? new DoctorModels.Chamber() : chamber;
        setUpContainer(R.string.doc_add_chamber);
        latitude = c.latitude;
        longitude = c.longitude;

        LinearLayout card = ViewFactory.addCard(contentLayout, 12);
        TextInputEditText name = ViewFactory.addInputField(card, getString(R.string.chamber_name),
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS, 150, 0);
        TextInputEditText address = ViewFactory.addInputField(card, getString(R.string.doc_field_address),
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, 255, 10);
        TextInputEditText district = ViewFactory.addInputField(card, getString(R.string.doc_field_district),
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS, 80, 10);
        TextInputEditText phone = ViewFactory.addInputField(card, getString(R.string.doc_field_phone),
                InputType.TYPE_CLASS_PHONE, 20, 10);
        ViewFactory.addCaption(card, getString(R.string.chamber_days));
        ChipGroup days = new ChipGroup(this);
        String[][] dayPairs = DoctorUtils.getStringPairs(this, R.array.doctor_days);
        for (int i = 0; i < dayPairs[0].length; i++) {
            Chip chip = new Chip(this);
            chip.setText(dayPairs[1][i]);
            chip.setTag(dayPairs[0][i]);
            chip.setCheckable(true);
            chip.setChecked(c.days != null && c.days.contains(dayPairs[0][i]));
            days.addView(chip);
        }
        card.addView(days);
        int timeType = InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_TIME;
        TextInputEditText from = ViewFactory.addInputField(card, getString(R.string.chamber_time_from), timeType, 5, 10);
        TextInputEditText to = ViewFactory.addInputField(card, getString(R.string.chamber_time_to), timeType, 5, 10);
        TextInputEditText fee = ViewFactory.addInputField(card, getString(R.string.chamber_fee),
                InputType.TYPE_CLASS_NUMBER, 6, 10);
        placeView = ViewFactory.addCaption(card, "");
        showPlace();
        ViewFactory.addButton(card, getString(R.string.doc_place_set), false, 6).setOnClickListener(v -> {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) fetchLocation();
            else locationLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION);
        });
        if (chamber != null) {
            name.setText(c.name);
            address.setText(c.address);
            district.setText(c.district);
            phone.setText(c.phone);
            from.setText(c.timeFrom);
            to.setText(c.timeTo);
            if (c.fee != null) fee.setText(String.valueOf(Math.round(c.fee)));
        }

        View save = ViewFactory.addButton(contentLayout, getString(R.string.save), true, 16);
        save.setOnClickListener(v -> {
            if (ViewFactory.getTrimmedText(name).length() < 2) {
                showToast(R.string.chamber_error_name);
                return;
            }
            HashMap<String, Object> body = new HashMap<>();
            if (chamber != null) body.put("id", chamber.id);
            body.put("name", ViewFactory.getTrimmedText(name));
            body.put("address", ViewFactory.getTrimmedText(address));
            body.put("district", ViewFactory.getTrimmedText(district));
            body.put("phone", ViewFactory.getTrimmedText(phone));
            ArrayList<Object> chosen = new ArrayList<>();
            for (int i = 0; i < days.getChildCount(); i++) {
                Chip chip = (Chip) days.getChildAt(i);
                if (chip.isChecked()) chosen.add(chip.getTag());
            }
            body.put("days", chosen);
            body.put("time_from", ViewFactory.getTrimmedText(from));
            body.put("time_to", ViewFactory.getTrimmedText(to));
            body.put("fee", ViewFactory.readDouble(fee));
            body.put("latitude", latitude);
            body.put("longitude", longitude);
            DimensUtils.hideKeyboard(this);
            v.post(new TaskRunnable(this, body, (byte) 6));
        });
        if (chamber != null) {
            ViewFactory.addButton(contentLayout, getString(R.string.chamber_delete), false, 8).setOnClickListener(v ->
                    new MaterialAlertDialogBuilder(this).setMessage(R.string.chamber_delete_confirm)
                            .setPositiveButton(R.string.chamber_delete, new SwitchClickListener(this, (byte) 4))
                            .setNegativeButton(R.string.cancel, null).show());
        }
    }

    private void showPlace() {
        placeView.setText(getString(R.string.doc_place_title) + ": " + (latitude == null || longitude == null
                ? getString(R.string.doc_place_none)
                : String.format(Locale.ROOT, "%.5f, %.5f", latitude, longitude)));
    }

    /** Takes the device's last known location as the chamber's place. */
    public final void fetchLocation() {
        double[] at = DoctorUtils.getLastKnownCoordinates(this);
        if (at == null) {
            showToast(R.string.doc_place_no_location);
            return;
        }
        latitude = at[0];
        longitude = at[1];
        showPlace();
    }

    public final void saveChamber(HashMap<String, Object> body) {
        setHeartbeatVisible(true);
        Call<ApiResponse<DoctorModels.Mine>> call = NetworkConfig.clientA.saveDoctorChamber(body);
        activeRequests.add(call);
        call.enqueue(new ChamberFormCallback(this));
    }
}
