/*
 * API callback shared by SettingsActivity's requests, with the mode byte choosing the request.
 * Mode 0 lists device sessions in a dialog, mode 1 confirms signing out other devices, mode 2
 * handles a backup result, and any other value shows a last-backup time loaded in the background.
 * The backup modes cooperate through activity.backupRunning: mode 2 clears it on success and on
 * failure, and the background load yields while it is set.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.BackupResult;
import com.jallatec.smarthealthcare.data.model.DeviceSession;
import com.jallatec.smarthealthcare.data.model.ListResult;
import com.jallatec.smarthealthcare.ui.settings.SettingsActivity;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public final class SettingsCallback extends ApiCallback {
    public final byte mode;
    public final SettingsActivity activity;

    public SettingsCallback(SettingsActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onError(String msg, int code, ApiResponse resp) {
        byte mode = this.mode;
        SettingsActivity activity = this.activity;
        // Modes 0 and 1 only report the message; mode 2 also clears the running flag and blanks
        // the backup time; any other mode fails silently.
        switch (mode) {
            case 0:
                activity.showError(msg);
                return;
            case 1:
                activity.showError(msg);
                return;
            case 2:
                activity.backupRunning = false;
                activity.showLastBackup(null);
                activity.showError(msg);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onSuccess(Object payload, String msg) {
        byte mode = this.mode;
        SettingsActivity activity = this.activity;
        int labelId = 0;
        String backupTime = null;
        switch (mode) {
            case 0:
                ListResult listResult = (ListResult) payload;
                // Does nothing for a null list, null items or a finishing activity, so no dialog
                // is built for a screen that is closing.
                if (listResult != null && listResult.items != null && !activity.isFinishing()) {
                    LinearLayout layout = new LinearLayout(activity);
                    layout.setOrientation(LinearLayout.VERTICAL);
                    int padding = DimensUtils.dpToPx(activity, 20);
                    layout.setPadding(padding, 0, padding, 0);
                    // One-slot holder that lets each row's listener, built inside the loop, reach
                    // the dialog, which is assigned only after show() returns; until then the slot
                    // is null.
                    AlertDialog[] dialog = new AlertDialog[1];
                    Iterator it = listResult.items.iterator();
                    while (it.hasNext()) {
                        DeviceSession ds = (DeviceSession) it.next();
                        // The current device is labelled as this device; other devices show the
                        // relative last-use time, followed by the IP address when one is known.
                        String meta = ds.isCurrent ? activity.getString(R.string.this_device)
                                : DateFormatter.formatRelative(ds.lastUsedAt) + (ds.ipAddress != null ? "" + ds.ipAddress : "");
                        // Only other devices get a click listener and the logout icon; the current
                        // device's row stays inert.
                        TimestampHolder row = InfoRowFactory.inflateInfoRow(layout, R.drawable.ic_devices, ds.deviceName, meta, ds.isCurrent ? null : new ActionClickListener(this, ds, dialog, (byte) 6));
                        if (!ds.isCurrent) {
                            row.icon.setImageResource(R.drawable.ic_logout);
                        }
                    }
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                    builder.setTitle(R.string.active_devices);
                    builder.setView(layout);
                    // A null listener leaves the Close button to dismiss the dialog, which is the
                    // default for AlertDialog buttons.
                    builder.setPositiveButton(R.string.close, null);
                    SwitchClickListener signOutListener = new SwitchClickListener(this, (byte) 13);
                    builder.setNeutralButton(R.string.sign_out_others, signOutListener);
                    // show() both displays the dialog and returns it, filling the slot shared with
                    // the row listeners.
                    dialog[0] = builder.show();
                    return;
                }
                return;
            case 1:
                // The cast only checks the payload type; this request carries no data back.
                Void ignored = (Void) payload;
                activity.showMessage(R.string.sign_out_others_done);
                return;
            case 2:
                BackupResult backupResult = (BackupResult) payload;
                // Cleared first, so that both the time label and any later background load in the
                // default branch see the backup as finished.
                activity.backupRunning = false;
                if (!(backupResult == null || backupResult.backedUpAt == null)) {
                    // The time is formatted only when both the result and its timestamp exist;
                    // otherwise showLastBackup receives null.
                    backupTime = DateFormatter.formatDate(activity, backupResult.backedUpAt);
                }
                activity.showLastBackup(backupTime);
                // With no result, the summary dialog is skipped after the time label has been
                // updated.
                if (backupResult != null) {
                    StringBuilder msgBuilder = new StringBuilder(activity.getString(R.string.backup_done_desc));
                    if (backupResult.counts != null) {
                        msgBuilder.append("\n");
                        // Each known count key maps to its label string; unknown keys set labelId
                        // to 0 and, like null values, add nothing.
                        for (Object item : backupResult.counts.entrySet()) {
                            Map.Entry entry = (Map.Entry) item;
                            String key = (String) entry.getKey();
                            switch (key) {
                                case "vaccinations":
                                    labelId = R.string.backup_vaccines;
                                    break;
                                case "pregnancy":
                                    labelId = R.string.backup_pregnancy;
                                    break;
                                case "searches":
                                    labelId = R.string.backup_searches;
                                    break;
                                case "bookings":
                                    labelId = R.string.backup_bookings;
                                    break;
                                case "family_members":
                                    labelId = R.string.backup_family;
                                    break;
                                case "dose_history":
                                    labelId = R.string.backup_dose_history;
                                    break;
                                case "reminders":
                                    labelId = R.string.backup_reminders;
                                    break;
                                case "health_records":
                                    labelId = R.string.backup_records;
                                    break;
                                case "health_readings":
                                    labelId = R.string.backup_readings;
                                    break;
                                default:
                                    labelId = 0;
                                    break;
                            }
                            if (labelId != 0 && entry.getValue() != null && !"profile".equals(entry.getKey())) {
                                msgBuilder.append("");
                                msgBuilder.append(activity.getString(labelId));
                                msgBuilder.append(": ");
                                msgBuilder.append(String.format(Locale.getDefault(), "", new Object[]{entry.getValue()}));
                            }
                        }
                    }
                    MaterialAlertDialogBuilder builder2 = new MaterialAlertDialogBuilder(activity);
                    builder2.setIcon(R.drawable.ic_backup);
                    builder2.setTitle(R.string.backup_done);
                    builder2.setMessage(msgBuilder);
                    builder2.setPositiveButton(R.string.ok, null);
                    builder2.show();
                    return;
                }
                return;
            default:
                BackupResult bResult = (BackupResult) payload;
                // While a backup is running, this background result is ignored so it cannot
                // overwrite the time that mode 2 will show when the backup ends.
                if (!activity.backupRunning) {
                    if (!(bResult == null || bResult.backedUpAt == null)) {
                        backupTime = DateFormatter.formatDate(activity, bResult.backedUpAt);
                    }
                    activity.showLastBackup(backupTime);
                    return;
                }
                return;
        }
    }
}
