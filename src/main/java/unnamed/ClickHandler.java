/*
 * Routes clicks from several screens' dialogs through one listener. kind picks the branch, and
 * activity, data and extra are cast to the types that branch expects. Each branch updates a field
 * or view on the owning activity, writes shared preferences, starts another activity or opens a
 * follow-up dialog, and often asks the activity to reload afterwards. The meaning of data and
 * extra changes with kind, so a handler built with a kind that does not match its payload fails
 * with a ClassCastException on its first click.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.model.AppConfig;
import com.jallatec.smarthealthcare.data.model.DoctorModels;
import com.jallatec.smarthealthcare.data.model.HealthModels;
import com.jallatec.smarthealthcare.data.model.Reminder;
import com.jallatec.smarthealthcare.ui.doctor.DoctorProfileActivity;
import com.jallatec.smarthealthcare.ui.health.BookingFormActivity;
import com.jallatec.smarthealthcare.ui.health.DirectoryActivity;
import com.jallatec.smarthealthcare.ui.health.FitnessCalcActivity;
import com.jallatec.smarthealthcare.ui.health.MetricActivity;
import com.jallatec.smarthealthcare.ui.health.MyBookingsActivity;
import com.jallatec.smarthealthcare.ui.health.RefillActivity;
import com.jallatec.smarthealthcare.ui.health.SosActivity;

import java.time.LocalDate;
import java.util.ArrayList;

// Shared dialog click listener; kind selects which screen's dialog it serves.
public final class ClickHandler implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 7 each have their own branch, and any other value
     * reaches the contact-saving default.
     */
    public final byte kind;
    public final Activity activity;
    /**
     * Primary payload, typed per kind: for example a String[][] for kind 2, a Doctor for kind 3,
     * and a TextInputEditText for kind 7 and the default.
     */
    public final Object data;
    /**
     * Secondary payload, also typed per kind: a DismissAction for kinds 0 and 1, label arrays for
     * kinds 2 and 4, an int[] for kind 5 and a Booking for kind 6.
     */
    public final Object extra;

    public ClickHandler(Activity activity, Object data, Object extra, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.data = data;
        this.extra = extra;
    }

    /** A click that comes from a view, not a dialog: handled as the positive button. */
    public final void handleClick() {
        onClick(null, DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * which is the tapped position for list dialogs and a button constant otherwise. Exactly one
     * branch runs for each click.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                // Passes the AppConfig to UpdateUtils.openStorePage, then runs the DismissAction
                // held in extra.
                UpdateUtils.openStorePage(this.activity, (AppConfig) this.data);
                ((DismissAction) this.extra).run();
                return;
            }
            case 1: {
                final var value = (String) this.data;
                // Records the current time in milliseconds under a key built from data, so a value
                // of x is stored as update_later_x. apply writes asynchronously.
                this.activity.getApplicationContext().getSharedPreferences("shc_prefs", 0).edit().putLong(
                        "update_later_" + value, System.currentTimeMillis()).apply();
                ((DismissAction) this.extra).run();
                return;
            }
            case 2: {
                final var r = (String[][]) this.data;
                // Position 0 means no specialty filter, so the specialty table is shifted by one.
                // Tapping 2 picks r[0][1] while showing extra[2], which means extra holds one more
                // leading entry than r[0].
                var specialtyName = which == 0 ? null : r[0][which - 1];
                ((DirectoryActivity) this.activity).specialty = specialtyName;
                ((DirectoryActivity) this.activity).specialtyField.setText(((String[]) this.extra)[which]);
                ((DirectoryActivity) this.activity).loadResults();
                return;
            }
            case 3: {
                // which indexes the doctor's chambers list, so that row must exist there. extra is
                // passed to BookingFormActivity.createIntent unchanged.
                var doctor = (DoctorModels.Doctor) this.data;
                ((DoctorProfileActivity) this.activity).startActivity(BookingFormActivity.createIntent(
                        (DoctorProfileActivity) this.activity, doctor.id, (String) this.extra, doctor.chambers.get(which)));
                return;
            }
            // Stores the tapped position on the activity and shows the label at that same position
            // in the first field of data.
            case 4: {
                ((FitnessCalcActivity) this.activity).selectedPosition = which;
                ((TextInputEditText[]) this.data)[0].setText(((String[]) this.extra)[which]);
                // Dismissal goes through the dialog argument, so this kind needs a non-null
                // dialog.
                dialog.dismiss();
                return;
            }
            // One position indexes both arrays: the note comes from data and the number from
            // extra, turned into its decimal string.
            case 5: {
                ((MetricActivity) this.activity).noteInput.setText(((String[]) this.data)[which]);
                ((MetricActivity) this.activity).primaryInput.setText(String.valueOf(((int[]) this.extra)[which]));
                return;
            }
            case 6: {
                final var bookings = (ArrayList) this.data;
                final var booking = (HealthModels.Booking) this.extra;
                // The meeting link is opened only when the option list has exactly two entries and
                // the first is chosen. Every other case shows the cancel confirmation.
                if (bookings.size() == 2 && which == 0) {
                    final var uri = Uri.parse(booking.meetingLink);
                    // A link whose scheme is not https does nothing. If no app can handle the view
                    // intent, a generic error snackbar is shown instead.
                    if ("https".equalsIgnoreCase(uri.getScheme())) {
                        try {
                            ((MyBookingsActivity) this.activity).startActivity(new Intent(Intent.ACTION_VIEW, uri));
                            return;
                        } catch (final ActivityNotFoundException e) {
                            ((MyBookingsActivity) this.activity).showSnackbar(((MyBookingsActivity) this.activity).binding.content,
                                    ((MyBookingsActivity) this.activity).getString(R.string.error_generic));
                        }
                    }
                } else {
                    final var builder = new MaterialAlertDialogBuilder(this.activity);
                    builder.setMessage(R.string.booking_cancel_confirm);
                    // Confirming hands the booking to a DialogClickListener of kind 3. The
                    // negative button has no listener and only closes the dialog.
                    builder.setPositiveButton(R.string.booking_cancel, new DialogClickListener(((MyBookingsActivity) this.activity), booking, (byte) 3));
                    builder.setNegativeButton(android.R.string.cancel, null);
                    builder.show();
                    return;
                }
                return;
            }
            case 7: {
                final Double amount = ViewFactory.readDouble((TextInputEditText) this.data);
                final var editor = ((RefillActivity) this.activity).getSharedPreferences("shc_refill", 0).edit();
                // Refill entries are keyed by the reminder id written as a decimal string.
                final int id = ((Reminder) this.extra).id;
                // A null amount removes the entry. Otherwise the whole part of the amount, a bar
                // and today's epoch day are stored, so 30.7 on epoch day 19000 becomes 30|19000.
                if (amount == null) {
                    editor.remove("" + id);
                } else {
                    editor.putString("" + id, amount.intValue() + "|" + LocalDate.now().toEpochDay());
                }
                editor.apply();
                ((RefillActivity) this.activity).refreshList();
                return;
            }
            default: {
                // Tabs and newlines become spaces so the name stays on one line. The phone keeps
                // only digits and plus signs, so " +1 (555) 12" becomes +155512.
                final var trimmedText = ViewFactory.getTrimmedText((TextInputEditText) this.data)
                        .replace('\t', ' ').replace('\n', ' ');
                var phone = ViewFactory.getTrimmedText((TextInputEditText) this.extra).replaceAll("[^0-9+]", "");
                // Needs a non-empty name and at least six kept phone characters. +155512 has seven
                // and passes, while 12-34 reduces to 1234 and shows the toast.
                if (trimmedText.isEmpty() || phone.length() < 6) {
                    ((SosActivity) this.activity).showToast(R.string.error_phone_required);
                    return;
                }
                // The new contact is appended after the stored ones without any duplicate check,
                // then the whole list is saved and the view refreshed.
                final var list = ((SosActivity) this.activity).loadContacts();
                list.add(new String[]{trimmedText, phone});
                ((SosActivity) this.activity).saveContacts(list);
                ((SosActivity) this.activity).refreshContacts();
                return;
            }
        }
    }
}
