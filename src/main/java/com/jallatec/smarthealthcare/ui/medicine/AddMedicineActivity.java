package com.jallatec.smarthealthcare.ui.medicine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.jallatec.smarthealthcare.R;

import retrofit2.Call;
import unnamed.BaseActivity;
import unnamed.ClickDispatcher;
import unnamed.MessageBuilder;
import unnamed.NetworkConfig;
import unnamed.ResponseCallback;

/** Submit a medicine missing from the catalogue for review, and see the recent submissions. */
public class AddMedicineActivity extends BaseActivity {
    public Binding binding;
    public boolean submitting;

    /** Views of layout activity_add_medicine. */
    public static final class Binding {
        public final TextInputLayout brandNameLayout;
        public final EditText brandNameInput, genericNameInput, strengthInput, companyNameInput, unitPriceInput,
                packSizeInput, notesInput;
        public final ChipGroup dosageFormGroup;
        public final MaterialButton submitButton;
        public final LinearLayout submissionList;
        public final TextView recentLabel;

        Binding(View v) {
            brandNameLayout = v.findViewById(R.id.brandNameLayout);
            brandNameInput = v.findViewById(R.id.brandNameInput);
            genericNameInput = v.findViewById(R.id.genericNameInput);
            strengthInput = v.findViewById(R.id.strengthInput);
            companyNameInput = v.findViewById(R.id.companyNameInput);
            unitPriceInput = v.findViewById(R.id.unitPriceInput);
            packSizeInput = v.findViewById(R.id.packSizeInput);
            notesInput = v.findViewById(R.id.notesInput);
            dosageFormGroup = v.findViewById(R.id.dosageFormGroup);
            submitButton = v.findViewById(R.id.submitButton);
            submissionList = v.findViewById(R.id.submissionList);
            recentLabel = v.findViewById(R.id.recentLabel);
        }
    }

    public static String textOf(EditText input) {
        return String.valueOf(input.getText()).trim();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_medicine);
        binding = new Binding(findViewById(android.R.id.content));
        bindTextResource(MessageBuilder.bind(findViewById(R.id.toolbar)), R.string.add_medicine_title);
        String name = getIntent().getStringExtra("name");
        if (name != null) binding.brandNameInput.setText(name.trim());
        binding.submitButton.setOnClickListener(new ClickDispatcher(this, (byte) 0));
        loadSubmissions();
    }

    public void loadSubmissions() {
        Call call = NetworkConfig.clientA.getMedicineSubmissions();
        activeRequests.add(call);
        call.enqueue(new ResponseCallback(this, (byte) 0));
    }
}
