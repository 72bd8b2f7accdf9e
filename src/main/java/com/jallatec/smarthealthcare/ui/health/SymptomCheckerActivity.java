/*
 * Builds the symptom checker screen: a free-text field, a group of non-checkable chips for common
 * symptoms from a string-array resource, a check button, an ask button and an empty results list
 * above a disclaimer. onCreate also starts loading the disease list in the background, tracks the
 * call in activeRequests and hands the reply to ResponseCallback. The click listeners and the
 * callback each receive this activity. setLoading and showError are public wrappers over the
 * inherited loading indicator and snackbar.
 */
package com.jallatec.smarthealthcare.ui.health;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.Disease;
import com.jallatec.smarthealthcare.data.model.ListResult;

import java.util.ArrayList;

import unnamed.ApiCall;
import unnamed.MemberActivity;
import unnamed.NetworkConfig;
import unnamed.ResponseCallback;
import unnamed.RoutedClickListener;
import unnamed.SymptomClickListener;
import unnamed.ViewFactory;

/**
 * Symptom checker: symptoms typed in or picked from common ones, with the
 * disease list loaded from the server.
 */
public class SymptomCheckerActivity extends MemberActivity {

    /**
     * Raw list of chosen symptoms; final, so the reference never changes and only its contents
     * can.
     */
    public final ArrayList selectedSymptoms = new ArrayList<>();
    public TextInputEditText symptomInput;
    public LinearLayout resultList;

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        setUpContainer(R.string.symptom_title);
        ViewFactory.addBody(contentLayout, getString(R.string.symptom_intro))
                .setTextColor(getColor(R.color.text_secondary));

        // Free-text entry plus quick taps below.
        symptomInput = ViewFactory.addInputField(contentLayout, getString(R.string.symptom_hint), 131073, 300, 10);

        ViewFactory.addCaption(contentLayout, getString(R.string.symptom_common));
        ChipGroup chips = new ChipGroup(this);
        for (String symptom : getResources().getStringArray(R.array.common_symptoms)) {
            var chip = new Chip(this);
            chip.setText(symptom);
            // Chips are not checkable, so a tap does not toggle a checked state; it only fires the
            // listener with that chip's symptom text.
            chip.setCheckable(false);
            chip.setOnClickListener(new RoutedClickListener(this, symptom, (byte) 25));
            chips.addView(chip);
        }
        contentLayout.addView(chips,
                ViewFactory.createLayoutParams(this, 4));

        ViewFactory.addButton(contentLayout, getString(R.string.symptom_check), true, 12)
                .setOnClickListener(new SymptomClickListener(this, (byte) 0));

        ViewFactory.addButton(contentLayout, getString(R.string.symptom_ask_ai), false, 10)
                .setOnClickListener(new SymptomClickListener(this, (byte) 1));

        resultList = new LinearLayout(this);
        resultList.setOrientation(LinearLayout.VERTICAL);
        contentLayout.addView(resultList,
                ViewFactory.createLayoutParams(this, 8));

        ViewFactory.addCaption(contentLayout, getString(R.string.disease_disclaimer));

        // Load the disease list used by the checks.
        setHeartbeatVisible(true);
        // The indicator is turned on just before this request, and the call is enqueued, so
        // onCreate returns without waiting for the disease list.
        ApiCall<ApiResponse<ListResult<Disease>>> call = NetworkConfig.clientA.getDiseases();
        activeRequests.add(call);
        call.enqueue(new ResponseCallback(this, (byte) 16));
    }

    public final void setLoading(boolean loading) {
        setHeartbeatVisible(loading);
    }

    public final void showError(View anchor, String message) {
        showSnackbar(anchor, message);
    }

}
