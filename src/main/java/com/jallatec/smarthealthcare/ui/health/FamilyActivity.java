/*
 * Manages the user's family members. The list is loaded from the server into listLayout, and
 * members are added or edited in a dialog form. onCreate builds the intro, the add button and the
 * list container, then calls loadMembers; FamilyListCallback handles the response.
 * showMemberDialog builds a form, prefilled when given an existing member and with defaults when
 * given null. It hands all inputs, the member and the date holder to FamilyMemberDialogListener,
 * which runs once the dialog is shown.
 */
package com.jallatec.smarthealthcare.ui.health;

import android.os.Bundle;
import android.text.InputType;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.HealthModels;
import com.jallatec.smarthealthcare.data.model.ListResult;

import java.util.LinkedHashMap;

import unnamed.ActionClickListener;
import retrofit2.Call;
import unnamed.ClickDispatcher;
import unnamed.DateUtils;
import unnamed.DimensUtils;
import unnamed.FamilyListCallback;
import unnamed.FamilyMemberDialogListener;
import unnamed.MemberActivity;
import unnamed.NetworkConfig;
import unnamed.ViewFactory;

/** Lists the user's family members and adds or edits them in a dialog. */
public class FamilyActivity extends MemberActivity {

    /**
     * Holds the member rows; it is created in onCreate before loadMembers runs, so it exists
     * before any response arrives.
     */
    public LinearLayout listLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpContainer(R.string.family_title);

        ViewFactory.addBody(contentLayout, getString(R.string.family_intro))
                .setTextColor(getColor(R.color.text_secondary));
        // Opens the add flow through the ClickDispatcher created with tag 9.
        ViewFactory.addButton(contentLayout, getString(R.string.family_add), true, 12)
                .setOnClickListener(new ClickDispatcher(this, (byte) 9));

        listLayout = new LinearLayout(this);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.addView(listLayout, ViewFactory.createLayoutParams(this, 6));
        loadMembers();
    }

    public final void loadMembers() {
        // The heartbeat is turned on here, and the call is kept in activeRequests while it is in
        // flight.
        setHeartbeatVisible(true);
        Call<ApiResponse<ListResult<HealthModels.FamilyMember>>> call = NetworkConfig.clientA.getFamilyMembers();
        activeRequests.add(call);
        call.enqueue(new FamilyListCallback(this));
    }

    /**
     * A null member means adding a new one: the title becomes family_add, relation defaults to
     * "child", gender to "male", and the date and text fields start empty. Otherwise the title is
     * edit and the fields show the member's values.
     */
    public final void showMemberDialog(HealthModels.FamilyMember member) {
        // The form sits inside a ScrollView, so it can still be scrolled when the keyboard or a
        // small screen leaves too little room.
        ScrollView scroll = new ScrollView(this);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        int px = DimensUtils.dpToPx(this, 20);
        form.setPadding(px, DimensUtils.dpToPx(this, 8), px, 0);
        scroll.addView(form);

        TextInputEditText name = ViewFactory.addInputField(form,
                getString(R.string.field_full_name),
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS, 150, 4);
        ViewFactory.addCaption(form, getString(R.string.field_relation));
        // For an existing member the chip group gets the stored relation key unchanged, so it must
        // be one of the keys from relationOptions to be preselected.
        ChipGroup relations = ViewFactory.addChipGroup(form, relationOptions(),
                member == null ? "child" : member.relation, 0);

        LinkedHashMap<String, String> genders = new LinkedHashMap<>();
        genders.put("male", getString(R.string.gender_male));
        genders.put("female", getString(R.string.gender_female));
        genders.put("other", getString(R.string.gender_other));
        ViewFactory.addCaption(form, getString(R.string.field_gender));
        // A member with a null gender also falls back to "male".
        ChipGroup genderGroup = ViewFactory.addChipGroup(form, genders,
                member == null || member.gender == null ? "male" : member.gender, 0);

        // One-element arrays give ActionClickListener and FamilyMemberDialogListener the same
        // replaceable slot for the date of birth.
        String[] dob = member == null ? new String[]{null} : new String[]{member.dateOfBirth};
        TextInputEditText[] dobField = new TextInputEditText[1];
        // The array is passed to the listener before its slot is filled, because the field it
        // refers to is created by this same call.
        dobField[0] = ViewFactory.addPickerField(form, getString(R.string.field_dob),
                new ActionClickListener(this, dob, dobField, (byte) 2));
        // The field shows the formatted form of the stored date; the raw value stays in dob[0].
        dobField[0].setText(DateUtils.formatDate(dob[0]));

        TextInputEditText blood = ViewFactory.addInputField(form,
                getString(R.string.field_blood_group),
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, 3, 10);
        TextInputEditText notes = ViewFactory.addInputField(form,
                getString(R.string.field_member_notes),
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, 1000, 10);
        if (member != null) {
            name.setText(member.fullName);
            blood.setText(member.bloodGroup);
            notes.setText(member.notes);
        }

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle(member == null ? R.string.family_add : R.string.edit);
        builder.setView(scroll);
        // Save is created without a click handler here. The dialog, every input, the member and
        // the date holder go to FamilyMemberDialogListener.
        builder.setPositiveButton(R.string.save, null);
        builder.setNegativeButton(android.R.string.cancel, null);
        AlertDialog dialog = builder.create();
        // The listener is attached through setOnShowListener, so it runs only after the dialog and
        // its buttons exist.
        dialog.setOnShowListener(new FamilyMemberDialogListener(dialog, relations, genderGroup, name, blood, notes, member, this, dob));
        dialog.show();
    }

    /**
     * LinkedHashMap keeps insertion order, so the chips appear in this order. The map keys are the
     * values kept for a member's relation, and the map values are the localized labels.
     */
    public final LinkedHashMap<String, String> relationOptions() {
        LinkedHashMap<String, String> options = new LinkedHashMap<>();
        options.put("spouse", getString(R.string.relation_spouse));
        options.put("child", getString(R.string.relation_child));
        options.put("father", getString(R.string.relation_father));
        options.put("mother", getString(R.string.relation_mother));
        options.put("sibling", getString(R.string.relation_sibling));
        options.put("other", getString(R.string.relation_other));
        return options;
    }
}
