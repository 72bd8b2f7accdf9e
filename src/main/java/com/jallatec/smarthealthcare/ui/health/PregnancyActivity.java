/*
 * Loads pregnancy data on creation and lets the user choose an lmp_date that is then posted back.
 * The load reply and the save reply both go to a PregnancyResultCallback that holds this activity.
 */
package com.jallatec.smarthealthcare.ui.health;

import android.os.Bundle;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.HealthModels;

import java.time.LocalDate;
import java.util.HashMap;

import retrofit2.Call;
import unnamed.CallbackDispatcher;
import unnamed.DateUtils;
import unnamed.MemberActivity;
import unnamed.NetworkConfig;
import unnamed.PregnancyResultCallback;

public class PregnancyActivity extends MemberActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpContainer(R.string.pregnancy_title);
        setHeartbeatVisible(true);
        Call<ApiResponse<HealthModels.PregnancyResult>> pregnancyCall = NetworkConfig.clientA.getPregnancy();
        activeRequests.add(pregnancyCall);
        pregnancyCall.enqueue(new PregnancyResultCallback(this));
    }

    public final void showLmpPicker(String existingDate) {
        LocalDate today = LocalDate.now();
        // Without an existing date the picker opens six weeks before today; choices run from 300
        // days ago up to today, and the picked value goes to a CallbackDispatcher with code 23.
        DateUtils.showDatePicker(this, getString(R.string.pregnancy_lmp),
                existingDate == null ? today.minusWeeks(6).toString() : existingDate,
                today.minusDays(300), today, new CallbackDispatcher(this, (byte) 23));
    }

    public final void submitLmp(String date) {
        HashMap<String, Object> data = new HashMap<>();
        // lmp_date is the only field sent, in whatever string form the caller passes, and no
        // member id is added here.
        data.put("lmp_date", date);
        setHeartbeatVisible(true);

        Call<ApiResponse<HealthModels.PregnancyResult>> saveCall = NetworkConfig.clientA.savePregnancy(data);
        activeRequests.add(saveCall);
        saveCall.enqueue(new PregnancyResultCallback(this));
    }
}
