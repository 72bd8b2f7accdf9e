package unnamed;

import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.ui.health.RecordsActivity;

import java.time.LocalDate;

/** 0: the add-record dialog (title, type, date, doctor, notes, optional file); 1: choose the file. */
public final class RecordAddClickListener implements View.OnClickListener {
    public final RecordsActivity activity;
    public final byte kind;

    public RecordAddClickListener(RecordsActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        RecordsActivity a = activity;
        if (kind == 1) {
            a.resultLauncher.launch("*/*");
            return;
        }
        ScrollView scroll = new ScrollView(a);
        LinearLayout form = new LinearLayout(a);
        form.setOrientation(LinearLayout.VERTICAL);
        int px = DimensUtils.dpToPx(a, 20);
        form.setPadding(px, DimensUtils.dpToPx(a, 8), px, 0);
        scroll.addView(form);

        TextInputEditText title = ViewFactory.addInputField(form, a.getString(R.string.field_title),
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, 150, 4);
        ChipGroup types = ViewFactory.addChipGroup(form, a.recordTypes(), "report", 8);
        String[] date = {LocalDate.now().toString()};
        TextInputEditText[] dateField = new TextInputEditText[1];
        dateField[0] = ViewFactory.addPickerField(form, a.getString(R.string.field_record_date),
                new ActionClickListener(a, date, dateField, (byte) 5));
        dateField[0].setText(DateUtils.formatDate(date[0]));
        TextInputEditText doctor = ViewFactory.addInputField(form, a.getString(R.string.field_doctor),
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS, 150, 10);
        TextInputEditText notes = ViewFactory.addInputField(form, a.getString(R.string.field_note),
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, 1000, 10);
        ViewFactory.addButton(form, a.getString(R.string.records_choose_file), false, 10)
                .setOnClickListener(new RecordAddClickListener(a, (byte) 1));
        a.fileUri = null;
        a.statusView = ViewFactory.addCaption(form, a.getString(R.string.records_no_file));

        AlertDialog dialog = new MaterialAlertDialogBuilder(a).setTitle(R.string.records_add).setView(scroll)
                .setPositiveButton(R.string.save, null).setNegativeButton(android.R.string.cancel, null).create();
        dialog.setOnDismissListener(new OnDismissClearListener(a));
        // Save is taken over so that the dialog stays open until the upload succeeds.
        dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                new RecordUploadListener(dialog, types, title, doctor, notes, a, date)));
        dialog.show();
    }
}
