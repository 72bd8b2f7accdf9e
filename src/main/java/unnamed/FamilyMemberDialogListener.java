package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.jallatec.smarthealthcare.data.model.HealthModels;
import com.jallatec.smarthealthcare.ui.health.FamilyActivity;

/** Takes over the member dialog's Save button, so the dialog stays open until the save succeeds. */
public final class FamilyMemberDialogListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final ChipGroup relationGroup;
    public final ChipGroup genderGroup;
    public final TextInputEditText nameInput;
    public final TextInputEditText bloodGroupInput;
    public final TextInputEditText notesInput;
    public final HealthModels.FamilyMember member;
    public final FamilyActivity activity;
    public final String[] dateOfBirth;

    public FamilyMemberDialogListener(AlertDialog dialog, ChipGroup relationGroup, ChipGroup genderGroup,
                                      TextInputEditText nameInput, TextInputEditText bloodGroupInput,
                                      TextInputEditText notesInput, HealthModels.FamilyMember member,
                                      FamilyActivity activity, String[] dateOfBirth) {
        this.dialog = dialog;
        this.relationGroup = relationGroup;
        this.genderGroup = genderGroup;
        this.nameInput = nameInput;
        this.bloodGroupInput = bloodGroupInput;
        this.notesInput = notesInput;
        this.member = member;
        this.activity = activity;
        this.dateOfBirth = dateOfBirth;
    }

    @Override
    public final void onShow(DialogInterface d) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new FamilyMemberSaveListener(dialog,
                relationGroup, genderGroup, nameInput, bloodGroupInput, notesInput, member, activity, dateOfBirth));
    }
}
