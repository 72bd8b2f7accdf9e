/*
 * Turns a click into one of nine screen actions, chosen by the kind byte. The same three object
 * slots (target, payload, extra) are cast to different types in each branch, so the kind and the
 * objects passed to the constructor must match. Branches either open a date picker with computed
 * bounds, show a Material dialog, start another activity, or enqueue a session-revoke request.
 * Date and choice results are handed on to other callback classes (AuthCallback, FieldBinder,
 * ClickHandler, DialogClickListener, ResponseCallback2), each built with its own kind byte.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.DeveloperInfo;
import com.jallatec.smarthealthcare.data.model.DeviceSession;
import com.jallatec.smarthealthcare.data.model.Disease;
import com.jallatec.smarthealthcare.data.model.HealthModels;
import com.jallatec.smarthealthcare.ui.disease.DiseaseDetailActivity;
import com.jallatec.smarthealthcare.ui.health.BookingFormActivity;
import com.jallatec.smarthealthcare.ui.health.DirectoryActivity;
import com.jallatec.smarthealthcare.ui.health.FamilyActivity;
import com.jallatec.smarthealthcare.ui.health.FitnessCalcActivity;
import com.jallatec.smarthealthcare.ui.health.MetricActivity;
import com.jallatec.smarthealthcare.ui.health.RecordsActivity;
import com.jallatec.smarthealthcare.ui.health.SymptomCheckerActivity;
import com.jallatec.smarthealthcare.ui.health.VaccinesActivity;
import com.jallatec.smarthealthcare.ui.settings.SettingsActivity;
import com.jallatec.smarthealthcare.ui.support.SupportActivity;

import java.time.LocalDate;
import java.util.HashMap;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 8 have their own branch; any other value, negative ones included, runs the
     * vaccines branch under default.
     */
    public final byte kind;
    /**
     * The screen or callback owner that the action runs against; its expected class depends on
     * kind, and a mismatch fails with ClassCastException only when the view is clicked.
     */
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * Kind comes last here, although it is the first field.
     */
    public ActionClickListener(Object target, Object payload, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                final BookingFormActivity bookingFormActivity = (BookingFormActivity)this.target;
                final LocalDate startDate = (LocalDate)this.payload;
                final TextInputEditText[] dateFields = (TextInputEditText[])this.extra;
                final int bookingUnset = BookingFormActivity.UNSET_VALUE;
                final String title = bookingFormActivity.getString(R.string.field_preferred_date);
                final String preferredDate = bookingFormActivity.preferredDate;
                // The picker allows dates from startDate up to 90 days after it, so a start of day
                // D gives a latest choice of D + 90.
                final LocalDate endDate = startDate.plusDays(90L);
                // The picked date goes to an AuthCallback of kind 1 along with the activity and
                // the same dateFields array.
                DateUtils.showDatePicker(bookingFormActivity, title, preferredDate, startDate, endDate, new AuthCallback(bookingFormActivity, dateFields, (byte)1));
                break;
            case 1:
                final DirectoryActivity directoryActivity = (DirectoryActivity)this.target;
                final HealthModels.LabTest labTest = (HealthModels.LabTest)this.payload;
                final String centerName = (String)this.extra;
                final int directoryCode = DirectoryActivity.zeroCode;
                // Opens the booking form with an empty first argument, the test id, the center
                // name and the test's home-collection flag.
                directoryActivity.startActivity(BookingFormActivity.createIntent(directoryActivity, "", labTest.id, centerName, labTest.homeCollection));
                break;
            case 2:
                final FamilyActivity familyActivity = (FamilyActivity)this.target;
                final String[] dateHolder = (String[])this.payload;
                final TextInputEditText[] dobFields = (TextInputEditText[])this.extra;
                final String dobTitle = familyActivity.getString(R.string.field_dob);
                // The one-element array holds the current choice and is read on each click, so
                // whatever it holds then becomes the picker's starting date.
                String initialDob = dateHolder[0];
                // With no date chosen yet, the picker opens five years before today; the allowed
                // range runs from 120 years ago up to today.
                if (initialDob == null) {
                    initialDob = LocalDate.now().minusYears(5L).toString();
                }
                DateUtils.showDatePicker(familyActivity, dobTitle, initialDob, LocalDate.now().minusYears(120L), LocalDate.now(), new FieldBinder(dateHolder, dobFields, (byte)0));
                break;
            case 3:
                final FitnessCalcActivity fitnessCalcActivity = (FitnessCalcActivity)this.target;
                final String[] activities = (String[])this.payload;
                final TextInputEditText[] activityFields = (TextInputEditText[])this.extra;
                final MaterialAlertDialogBuilder alertBuilder = new MaterialAlertDialogBuilder(fitnessCalcActivity);
                alertBuilder.setTitle(R.string.fit_choose_activity);
                // The activity's stored position marks the preselected radio item; the tap itself
                // is handled by a ClickHandler of kind 4.
                final int checkedItem = fitnessCalcActivity.selectedPosition;
                final ClickHandler clickHandler = new ClickHandler(fitnessCalcActivity, activityFields, activities, (byte)4);
                alertBuilder.setSingleChoiceItems(activities, checkedItem, clickHandler);
                alertBuilder.show();
                break;
            case 4:
                ((HomeFragment)this.target).startActivity(MetricActivity.createIntent((Context)this.payload, (String)this.extra, null, null));
                break;
            case 5:
                final RecordsActivity recordsActivity = (RecordsActivity)this.target;
                final String[] recordDateHolder = (String[])this.payload;
                final TextInputEditText[] recordFields = (TextInputEditText[])this.extra;
                // Unlike the date-of-birth case, the held value is passed as is, even when null;
                // the range runs from 60 years ago up to today.
                DateUtils.showDatePicker(recordsActivity, recordsActivity.getString(R.string.field_record_date), recordDateHolder[0], LocalDate.now().minusYears(60L), LocalDate.now(), new FieldBinder(recordDateHolder, recordFields, (byte)1));
                break;
            case 6:
                final SettingsCallback settingsCallback = (SettingsCallback)this.target;
                final DeviceSession deviceSession = (DeviceSession)this.payload;
                final AlertDialog[] bindings = (AlertDialog[])this.extra;
                final BaseActivity activity = settingsCallback.activity;
                final int id = deviceSession.id;
                final AlertDialog activityBinding = bindings[0];
                // The request body is a map holding only the session id.
                final HashMap hashMap = new HashMap();
                hashMap.put("", id);
                final ApiCall<ApiResponse<Void>> call = NetworkConfig.clientA.revokeSession(hashMap);
                // The call is recorded in the activity's active request list before it is
                // enqueued.
                activity.activeRequests.add(call);
                // The response goes to a ResponseCallback2 of kind 7, together with the dialog
                // held in the first slot of the bindings array.
                call.enqueue(new ResponseCallback2(activity, activityBinding, (byte)7));
                break;
            case 7:
                final SupportActivity supportActivity = (SupportActivity)this.target;
                final Intent intent = (Intent)this.payload;
                final DeveloperInfo.Item item = (DeveloperInfo.Item)this.extra;
                final String value = item.value;
                try {
                    supportActivity.startActivity(intent);
                }
                catch (Exception ex) {
                    // No app can handle the contact intent; copy the value instead.
                    final ClipboardManager clipboardManager = supportActivity.getSystemService(ClipboardManager.class);
                    // getSystemService can return null, so copying is skipped in that case, but
                    // the toast still shows.
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(ClipData.newPlainText((CharSequence)supportActivity.getString(R.string.contact_support), (CharSequence)value));
                    }
                    supportActivity.showToast(R.string.support_copied);
                }
                break;
            case 8:
                final SymptomCheckerActivity symptomCheckerActivity = (SymptomCheckerActivity)this.target;
                final Disease disease = (Disease)this.payload;
                final String diseaseName = (String)this.extra;
                // The detail screen gets the disease id and the name taken from extra.
                symptomCheckerActivity.startActivity(new Intent((Context)symptomCheckerActivity, (Class)DiseaseDetailActivity.class).putExtra("disease_id", disease.id).putExtra("disease_name", diseaseName));
                break;
            default:
                final VaccinesActivity vaccinesActivity = (VaccinesActivity)this.target;
                final VaccineItem vaccineItem = (VaccineItem)this.payload;
                final LocalDate dueDate = vaccineItem.dueDate;
                final String givenDate = (String)this.extra;
                // A non-null extra is the date the vaccine was given, so the user is offered a
                // dialog to clear it instead of a picker.
                if (givenDate != null) {
                    final MaterialAlertDialogBuilder alertBuilder2 = new MaterialAlertDialogBuilder((Context)vaccinesActivity);
                    alertBuilder2.setTitle(vaccineItem.name);
                    alertBuilder2.setMessage(vaccinesActivity.getString(R.string.vaccines_given_on, DateUtils.formatDate(givenDate)));
                    // Clearing is handled by a DialogClickListener of kind 4; cancel passes no
                    // listener and just closes the dialog.
                    alertBuilder2.setPositiveButton(R.string.vaccines_clear, new DialogClickListener(vaccinesActivity, vaccineItem, (byte)4));
                    alertBuilder2.setNegativeButton(android.R.string.cancel, null);
                    alertBuilder2.show();
                    break;
                }
                final HealthModels.FamilyMember member = vaccinesActivity.selectedMember;
                // No selected member, or a member without a birth date, leaves this null.
                String dateOfBirth = null;
                if (member != null) {
                    dateOfBirth = member.dateOfBirth;
                }
                // When parsing yields null, the earliest allowed date falls back to 20 years ago.
                final LocalDate birthDate = DateUtils.parseDate(dateOfBirth);
                final LocalDate today = LocalDate.now();
                String initialDate;
                // The picker's latest date is today, so a due date still in the future would be
                // out of range; for example, a due date 30 days ahead makes the picker open on
                // today.
                if (dueDate.isAfter(today)) {
                    initialDate = today.toString();
                }
                else {
                    initialDate = dueDate.toString();
                }
                // The picked date goes to an AuthCallback of kind 8 together with the vaccine
                // item.
                DateUtils.showDatePicker(vaccinesActivity, vaccinesActivity.getString(R.string.vaccines_mark_given), initialDate, (birthDate == null) ? today.minusYears(20L) : birthDate, today, new AuthCallback(vaccinesActivity, vaccineItem, (byte)8));
                break;
        }
    }
}
