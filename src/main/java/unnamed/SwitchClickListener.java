/*
 * Dialog button handler that picks one of fifteen actions by its action code and casts the stored
 * target to the type that action expects, so a target of another type fails with
 * ClassCastException. The actions close screens, navigate, or start server requests through
 * NetworkConfig.clientA. Most requests are added to the screen's tracked calls before they are
 * enqueued with a callback that handles the reply. Only action 9 looks at which button was
 * pressed.
 */
package unnamed;

import retrofit2.Call;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.SmartHealthApp;
import com.jallatec.smarthealthcare.ui.auth.LoginActivity;
import com.jallatec.smarthealthcare.ui.doctor.ChamberFormActivity;
import com.jallatec.smarthealthcare.ui.health.BookingFormActivity;
import com.jallatec.smarthealthcare.ui.health.MyBookingsActivity;
import com.jallatec.smarthealthcare.ui.health.PregnancyActivity;
import com.jallatec.smarthealthcare.ui.history.SearchHistoryActivity;
import com.jallatec.smarthealthcare.ui.main.MainActivity;
import com.jallatec.smarthealthcare.ui.medicine.AudioActivity;
import com.jallatec.smarthealthcare.ui.reminder.ReminderSetupActivity;
import com.jallatec.smarthealthcare.ui.settings.DeleteAccountActivity;
import com.jallatec.smarthealthcare.ui.settings.SettingsActivity;
import com.jallatec.smarthealthcare.ui.splash.SplashActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

public final class SwitchClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final byte action;

    public SwitchClickListener(Object target, byte action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        byte action = this.action;
        Object target = this.target;

        switch(action) {
        // Code 0 closes the target activity together with the activities below it that share its
        // affinity in the task.
        case 0:
            ((Activity)target).finishAffinity();
            return;
        case 1: {
            UpdateRequest request = (UpdateRequest)target;
            UpdateService service = request.manager;
            String packageName = request.context.getPackageName();
            RemoteServiceConnection connection = service.connection;
            // Without a service connection nothing is started: error code -9 is logged when error
            // logging is enabled for the tag, and is set on a new task source.
            if (connection == null) {
                PlayLogger logger = UpdateService.LOGGER;
                Object[] args = {-9};
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", PlayLogger.format(logger.tag, "onError(%d)", args));
                }
                new TaskCompletionSource().setException(new UpdateInstallException(-9));
            } else {
                // Otherwise the complete-update task is wrapped in a second runnable and posted to
                // the connection's handler, so the work runs on that handler's thread.
                UpdateService.LOGGER.info("completeUpdate(%s)", packageName);
                TaskCompletionSource source = new TaskCompletionSource();
                UpdateTaskRunnable completeTask = new UpdateTaskRunnable(service, source, source, packageName, (byte) 1);
                UpdateTaskRunnable postTask = new UpdateTaskRunnable(connection, source, source, completeTask, (byte) 2);
                connection.getHandler().post(postTask);
            }
            return;
        }
        case 2: {
            AudioActivity audioActivity = (AudioActivity)target;

            try {
                Locale locale = TtsSpeaker.BENGALI_BD;
                // Asks the system to install text-to-speech data; when no activity accepts the
                // intent, startActivity throws and a toast is shown instead.
                Intent installIntent = new Intent("android.speech.tts.engine.INSTALL_TTS_DATA");
                audioActivity.startActivity(installIntent.addFlags(268435456));

            } catch (Exception e) {
                audioActivity.showToast(R.string.tts_unavailable);
            }

            return;
        }
        case 3: {
            BookingFormActivity bookingActivity = ((BookingSubmitCallback)target).activity;
            // Opens the bookings list and then finishes the form, so Back does not return to the
            // form.
            bookingActivity.startActivity(new Intent(bookingActivity, MyBookingsActivity.class));
            bookingActivity.finish();
            return;
        }
        case 4: {
            ChamberFormActivity chamberActivity = (ChamberFormActivity)target;
            int chamberFlag = ChamberFormActivity.DEFAULT_FLAG;
            // Nothing happens without a loaded chamber; otherwise the heartbeat indicator is shown
            // before the delete request starts.
            if (chamberActivity.chamber != null) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("", chamberActivity.chamber.id);

                chamberActivity.setHeartbeatVisible(true);
                Call call = NetworkConfig.clientA.deleteDoctorChamber(params);
                chamberActivity.activeRequests.add(call);
                call.enqueue(new ChamberFormCallback(chamberActivity));
            }

            return;
        }
        case 5: {
            DeleteAccountActivity deleteActivity = (DeleteAccountActivity)target;
            // The deletion request is sent only when a delete token is present, and the loading
            // state is set first.
            if (deleteActivity.deleteToken != null) {
                deleteActivity.setLoading(true);
                HashMap<String, Object> params = new HashMap<>();
                params.put("delete_token", deleteActivity.deleteToken);
                Call call = NetworkConfig.clientA.deleteAccount(params);
                deleteActivity.activeRequests.add(call);
                call.enqueue(new DeleteAccountCallback(deleteActivity, (byte) 2));
            }

            return;
        }
        case 6: {
            ScreenDialogFragment fragment = (ScreenDialogFragment)target;
            // Rebuilds the content view, puts it into the dialog if one exists, and reapplies the
            // saved state when there is one.
            View contentView = fragment.buildView(false);
            Dialog fragmentDialog = fragment.dialog;
            if (fragmentDialog != null) {
                fragmentDialog.setContentView(contentView);
            }
            DialogState state = fragment.state;
            if (state != null) {
                fragment.restoreState(state);
            }

            return;
        }
        case 7: {
            Context context = (BaseActivity)target;
            HashMap<String, Object> params = new HashMap<>();
            params.put("all_devices", false);
            ApiService api = NetworkConfig.clientA;
            StringBuilder header = new StringBuilder("Bearer ");

            AppSession session = AppSession.instance;
            String token;
            // Tokens are read from storage only once, under the session lock, and then kept in the
            // session; later calls reuse authToken.
            synchronized(session) {
                SecureStorage storage = session.storage;
                if (!session.tokensLoaded) {
                    session.authToken = storage.read("access_token");
                    session.refreshToken = storage.read("refresh_token");
                    session.tokensLoaded = true;
                }
                token = session.authToken;
            }

            // The logout request is enqueued and local data is cleared at once, without waiting
            // for the reply, before the login screen opens.
            Call call = api.logout(header.append(token).toString(), params);
            call.enqueue(new LogoutCallback((byte) 0));
            SmartHealthApp.instance.clearAllData();
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent.addFlags(268468224));
            return;
        }
        case 8: {
            PregnancyActivity pregnancyActivity = (PregnancyActivity)target;
            pregnancyActivity.submitLmp(null);

            return;
        }
        case 9: {
            ProfileFragment fragment = (ProfileFragment)target;
            // Button 0 launches the media picker limited to images; any other button asks the
            // server to remove the avatar.
            if (which == 0) {
                androidx.activity.result.ActivityResultLauncher<androidx.activity.result.PickVisualMediaRequest> publisher = fragment.publisher;
                androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly source = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                androidx.activity.result.PickVisualMediaRequest.Builder event = new androidx.activity.result.PickVisualMediaRequest.Builder();
                event.setMediaType(source);
                publisher.launch(event.build());
            } else {
                Call call = NetworkConfig.clientA.removeAvatar(new HashMap<>());
                call.enqueue(new ReminderCallback(fragment, (byte) 1));
            }
            return;
        }
        case 10: {
            ReminderSetupActivity reminderActivity = (ReminderSetupActivity)target;
            String[] labels = ReminderSetupActivity.TIME_SLOTS;
            HashMap<String, Object> params = new HashMap<>();
            // editingReminder must be set before this dialog is shown, or this line throws
            // NullPointerException.
            params.put("", reminderActivity.editingReminder.id);

            Call call = NetworkConfig.clientA.deleteReminder(params);
            reminderActivity.activeRequests.add(call);
            call.enqueue(new ReminderSetupCallback(reminderActivity, (byte) 2));
            return;
        }
        case 11: {
            SearchFragment searchFragment = (SearchFragment)target;
            // Codes 11 and 12 send the same clear-history request with an empty map; code 11
            // tracks it through the fragment and code 12 through the activity's list.
            Call call = NetworkConfig.clientA.clearHistory(Collections.EMPTY_MAP);
            searchFragment.trackCall(call);
            call.enqueue(new HistoryCallback(searchFragment, (byte) 1));
            return;
        }
        case 12: {
            SearchHistoryActivity historyActivity = (SearchHistoryActivity)target;
            Call call = NetworkConfig.clientA.clearHistory(Collections.EMPTY_MAP);
            historyActivity.activeRequests.add(call);
            call.enqueue(new HistoryCallback2(historyActivity, (byte) 2));
            return;
        }
        case 13: {
            SettingsActivity settingsActivity = ((SettingsCallback)target).activity;
            HashMap<String, Object> params = new HashMap<>();
            params.put("others", true);
            Call call = NetworkConfig.clientA.revokeSession(params);
            settingsActivity.activeRequests.add(call);
            call.enqueue(new SettingsCallback(settingsActivity, (byte) 1));
            return;
        }
        default: {
            // Every code from 14 up, and any negative code, finishes the splash activity along
            // with the activities below it that share its affinity.
            Activity splashActivity = (SplashActivity)target;
            splashActivity.finishAffinity();
            return;
        }
        }
    }
}
