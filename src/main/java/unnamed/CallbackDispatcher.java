/*
 * Routes many unrelated UI, storage and model-loading callbacks through one class. Each instance
 * pairs a target object with a type code. The interface method the caller invokes decides which
 * behaviour runs, and inside methods that serve several screens the type code picks the target
 * class. onActivityResult, onRefresh, onCheckedChanged and k switch on the type, while the other
 * methods cast the target to one fixed class. The f method chains file parsing, key remapping and
 * engine construction, then hands each queued jy0 to a new va listener that reads a local file or
 * has q80 fetch it first.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.ChipGroup;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.ListResult;
import com.jallatec.smarthealthcare.data.model.Medicine;
import com.jallatec.smarthealthcare.data.model.NotificationResult;
import com.jallatec.smarthealthcare.data.model.Reminder;
import com.jallatec.smarthealthcare.ui.ai.AiChatActivity;
import com.jallatec.smarthealthcare.ui.doctor.ChamberFormActivity;
import com.jallatec.smarthealthcare.ui.health.BookingFormActivity;
import com.jallatec.smarthealthcare.ui.health.DirectoryActivity;
import com.jallatec.smarthealthcare.ui.health.PregnancyActivity;
import com.jallatec.smarthealthcare.ui.health.RecordsActivity;
import com.jallatec.smarthealthcare.ui.history.SearchHistoryActivity;
import com.jallatec.smarthealthcare.ui.home.HealthTipsActivity;
import com.jallatec.smarthealthcare.ui.main.MainActivity;
import com.jallatec.smarthealthcare.ui.medicine.AudioActivity;
import com.jallatec.smarthealthcare.ui.medicine.MedicineDetailsActivity;
import com.jallatec.smarthealthcare.ui.notifications.NotificationsActivity;
import com.jallatec.smarthealthcare.ui.reminder.ReminderSetupActivity;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An instance works only with the interface methods that match its target's class; any other
 * method fails with ClassCastException when it casts target.
 */
public final class CallbackDispatcher implements ActivityResultCallback<Object>, vl, u70, SwipeRefreshLayout.OnRefreshListener, SupportSQLiteOpenHelper.Factory, MedicineRepository, StringCallback, TimeCallback, SwitchToggleListener, ChipGroup.OnCheckedStateChangeListener, nm1 {
    // Selects which of the shared callbacks runs for the target object.
    public final byte type;
    /**
     * This is the receiver of every callback, and its runtime class must match what the type code
     * and the invoked method cast it to.
     */
    public final Object target;

    /**
     * Nothing checks that b fits obj's class, so a mismatched pair only fails later, at the cast.
     */
    public CallbackDispatcher(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    /**
     * obj is an ActivityResult for types 0 and 18 but a Uri for the default branch, so the
     * registering launcher's contract must match the type code.
     */
    @Override
    public final void onActivityResult(Object obj) {
        int i2 = this.type;
        Object obj2 = this.target;
        switch (i2) {
            case 0: {
                Intent data = ((ActivityResult) obj).getData();
                // Reads the recognizer's result list and sends only its first entry as a chat
                // message, setting voiceInput before the send; an empty or missing list does
                // nothing.
                ArrayList<String> results = data == null ? null : data.getStringArrayListExtra("android.speech.extra.RESULTS");
                if (results != null && !results.isEmpty()) {
                    ((AiChatActivity) obj2).voiceInput = true;
                    ((AiChatActivity) obj2).sendMessage(results.get(0));
                }
                break;
            }
            case 3: {
                ChamberFormActivity chamberFormActivity = (ChamberFormActivity) obj2;
                // A result of 0 is PERMISSION_GRANTED, so the fetch runs only with coarse location
                // granted; otherwise a toast is shown.
                if (ContextCompat.checkSelfPermission(chamberFormActivity, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                    chamberFormActivity.fetchLocation();
                } else {
                    chamberFormActivity.showToast(R.string.doc_place_no_location);
                }
                break;
            }
            case 4: {
                DirectoryActivity directoryActivity = (DirectoryActivity) obj2;
                // The coordinates are stored before loadResults so that the reload sees them.
                directoryActivity.location = DoctorUtils.getLastKnownCoordinates(directoryActivity);
                directoryActivity.loadResults();
                break;
            }
            case 18:
                ((ft0) obj2).g((ActivityResult) obj);
                break;
            default: {
                // A null Uri still overwrites fileUri and shows the no-file text, clearing any
                // earlier choice.
                Uri uri = (Uri) obj;
                RecordsActivity recordsActivity = (RecordsActivity) obj2;
                recordsActivity.fileUri = uri;
                TextView textView = recordsActivity.statusView;
                if (textView != null) {
                    String string;
                    if (uri != null) {
                        String displayName = null;
                        boolean hasDisplayName = false;
                        // Only the display-name column is queried, and try-with-resources closes
                        // the cursor; any query failure falls back to the generic chosen-file
                        // text.
                        try (Cursor cursorQuery = recordsActivity.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null)) {
                            if (cursorQuery != null && cursorQuery.moveToFirst()) {
                                displayName = cursorQuery.getString(0);
                                // A first row counts as a found name even when that column's value
                                // is null.
                                hasDisplayName = true;
                            }
                        } catch (Exception unused) {
                            hasDisplayName = false;
                        }
                        string = hasDisplayName ? displayName : recordsActivity.getString(R.string.records_file_chosen);
                    } else {
                        string = recordsActivity.getString(R.string.records_no_file);
                    }
                    textView.setText(string);
                }
                break;
            }
        }
    }

    /**
     * Does nothing unless enabled is true, and target is an app id string; p73.g runs only when
     * the new b50 has non-null b and c, and any exception is swallowed.
     */
    @Override
    public final void j(boolean enabled) {
        String appId = (String) this.target;
        if (enabled) {
            try {
                b50 lib = new b50(appId);
                boolean isSdkEnabled = lib.b != null && lib.c != null;
                if (isSdkEnabled) {
                    p73.g(lib.a, lib.toString());
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * target is the list of pending jy0 entries; none are touched unless the file parses fully,
     * the keys map without a null and ay0 builds.
     */
    @Override
    public final void f(File file) {
        ArrayList callbacks = (ArrayList) this.target;
        // File layout: 4-byte little-endian header length, a JSON header mapping
        // tensor names to shapes, then the float32 data of each tensor in key order.
        HashMap<String, xt0> weights = null;
        // Parsing is skipped when CrashGuard has disabled av1; an Exception leaves weights null,
        // while any other Throwable is reported to CrashGuard.handleError for av1.
        if (!CrashGuard.disabledClasses.contains(av1.class)) {
            try {
                InputStream inputStream = new FileInputStream(file);
                // available() serves as the file length, and the whole file is read into one
                // array.
                int available = inputStream.available();
                DataInputStream dataInputStream = new DataInputStream(inputStream);
                byte[] bytes = new byte[available];
                dataInputStream.readFully(bytes);
                dataInputStream.close();
                if (available >= 4) {
                    ByteBuffer headerBuffer = ByteBuffer.wrap(bytes, 0, 4);
                    headerBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    int headerLength = headerBuffer.getInt();
                    // Tensor data starts right after the header, so a header length of 100 puts
                    // the first tensor at byte 104.
                    int offset = headerLength + 4;
                    if (available >= offset) {
                        JSONObject header = new JSONObject(new String(bytes, 4, headerLength, kotlin.text.Charsets.UTF_8));
                        JSONArray names = header.names();
                        int count = names.length();
                        String[] keys = new String[count];
                        for (int i = 0; i < count; i++) {
                            keys[i] = names.getString(i);
                        }
                        // Sorting fixes the lexicographic order in which the data blocks are read,
                        // whatever order JSONObject returns the names in.
                        if (count > 1) {
                            Arrays.sort(keys);
                        }
                        HashMap<String, xt0> parsed = new HashMap<>();
                        boolean complete = true;
                        for (int i = 0; i < count; i++) {
                            String key = keys[i];
                            if (key != null) {
                                JSONArray shapeArray = header.getJSONArray(key);
                                int dimensions = shapeArray.length();
                                int[] shape = new int[dimensions];
                                int elementCount = 1;
                                for (int j = 0; j < dimensions; j++) {
                                    shape[j] = shapeArray.getInt(j);
                                    // The element count is the product of the dimensions: shape
                                    // [2,3] gives 6 floats, or 24 bytes, and an empty shape gives
                                    // 1.
                                    elementCount *= shape[j];
                                }
                                int byteCount = elementCount * 4;
                                int end = offset + byteCount;
                                // A tensor that would run past the end marks the whole result
                                // incomplete, so a truncated file yields no weights rather than a
                                // partial map.
                                if (end > available) {
                                    complete = false;
                                    break;
                                }
                                ByteBuffer dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount);
                                dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
                                xt0 tensor = new xt0(shape);
                                // Copies elementCount little-endian floats into tensor.c from
                                // index 0.
                                dataBuffer.asFloatBuffer().get(tensor.c, 0, elementCount);
                                parsed.put(key, tensor);
                                // Advancing offset makes the next key read the following block.
                                offset = end;
                            }
                        }
                        if (complete) {
                            weights = parsed;
                        }
                    }
                }
            } catch (Exception ignored) {
            } catch (Throwable throwable) {
                CrashGuard.handleError(throwable, av1.class);
            }
        }

        HashMap<String, xt0> mappedWeights = null;
        if (weights != null) {
            Map keyMapping;
            // Names from ay0.m replace matching file keys; when ay0 is disabled or reading m
            // fails, every key is kept as is.
            if (!CrashGuard.disabledClasses.contains(ay0.class)) {
                try {
                    keyMapping = ay0.m;
                } catch (Throwable throwable) {
                    CrashGuard.handleError(throwable, ay0.class);
                    keyMapping = null;
                }
            } else {
                keyMapping = null;
            }
            mappedWeights = new HashMap<>();
            for (Map.Entry<String, xt0> entry : weights.entrySet()) {
                String key = entry.getKey();
                if (keyMapping != null && keyMapping.containsKey(entry.getKey())) {
                    key = (String) keyMapping.get(entry.getKey());
                    // A key mapped to null drops the whole map, which leaves engine null and skips
                    // all callbacks.
                    if (key == null) {
                        mappedWeights = null;
                        break;
                    }
                }
                mappedWeights.put(key, entry.getValue());
            }
        }

        ay0 engine;
        if (mappedWeights != null) {
            try {
                // An Exception from ay0's constructor also leaves engine null, so no jy0 is
                // processed.
                engine = new ay0(mappedWeights);
            } catch (Exception ignored) {
                engine = null;
            }
        } else {
            engine = null;
        }
        if (engine != null) {
            int size = callbacks.size();
            int index = 0;
            while (index < size) {
                jy0 params = (jy0) callbacks.get(index);
                index++;
                va mlListener = new va(params, engine, (byte) 5);
                String model = params.a;
                // The local name joins a and d, so a of "lang" and d of "v1" gives "lang_v1_rule"
                // under av1.f().
                String assetName = model + '_' + params.d + "_rule";
                String modelPath = params.c;
                File localFile = new File(av1.f(), assetName);
                // An existing local file, or a null path c, goes straight to the listener even if
                // the file is missing; otherwise a q80 task is started with the path, the file and
                // the listener.
                if (modelPath == null || localFile.exists()) {
                    mlListener.f(localFile);
                } else {
                    new q80(modelPath, localFile, mlListener).execute(new String[0]);
                }
            }
        }
    }

    @Override
    public final void onToggleChanged(boolean autoUpdate) {
        ((WeatherPreferences) this.target).prefs.edit().putBoolean("app_auto_update", autoUpdate).apply();
    }

    @Override
    public final void addItem(String value) {
        ReminderSetupActivity reminderSetupActivity = (ReminderSetupActivity) this.target;
        ArrayList list = reminderSetupActivity.customTimes;
        // Duplicate times are ignored by value, but refreshTimes runs either way.
        if (!list.contains(value)) {
            list.add(value);
        }
        reminderSetupActivity.refreshTimes();
    }

    /**
     * Every type code ends in the same nh0.g call, so the result does not depend on the type.
     */
    @Override
    public final void k(Object o) {
        byte b = this.type;
        nh0 callback = (nh0) this.target;
        switch (b) {
            case 10:
                callback.g(o);
                break;
            case 11:
                callback.g(o);
                break;
            case 12:
                callback.g(o);
                break;
            default:
                callback.g(o);
                break;
        }
    }

    /**
     * Codes other than 8, 14, 15, 21 and 25 fall through to SearchHistoryActivity, so any such
     * code must wrap that screen.
     */
    @Override
    public final void onRefresh() {
        switch (this.type) {
            case 8:
                ((HealthTipsActivity) this.target).loadTips();
                break;
            case 14:
                ((HistoryFragment) this.target).refresh();
                break;
            case 15: {
                HomeFragment homeFragment = (HomeFragment) this.target;
                ((SwipeRefreshLayout) homeFragment.binding.container).setRefreshing(false);
                if (homeFragment.binding != null) {
                    homeFragment.bindUserData();
                    MainActivity mainActivity = (MainActivity) homeFragment.requireActivity();
                    // The reminders call is added to activeRequests before it is enqueued, so it
                    // is already listed while the request runs, and HomeLoadCallback type 1
                    // handles the reply.
                    ApiCall<ApiResponse<ListResult<Reminder>>> call = NetworkConfig.clientA.getReminders();
                    mainActivity.activeRequests.add(call);
                    call.enqueue(new HomeLoadCallback(mainActivity, (byte) 1));
                }
                break;
            }
            case 21: {
                NotificationsActivity notificationsActivity = (NotificationsActivity) this.target;
                // Shows the spinner itself, then requests notifications with arguments 1 and 0;
                // ResponseCallback type 11 handles the reply.
                notificationsActivity.binding.swipe.setRefreshing(true);
                ApiCall<ApiResponse<NotificationResult>> call = NetworkConfig.clientA.getNotifications(1, 0);
                notificationsActivity.activeRequests.add(call);
                call.enqueue(new ResponseCallback(notificationsActivity, (byte) 11));
                break;
            }
            case 25:
                ((ReminderFragment) this.target).loadReminders();
                break;
            default:
                ((SearchHistoryActivity) this.target).loadHistory();
                break;
        }
    }

    /**
     * Copies the incoming name and callback into a fresh configuration whose database lives in the
     * no-backup directory and may be dropped and rebuilt on recovery.
     */
    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        Context context = (Context) this.target;
        String str = configuration.name;
        SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        // getClass() throws NullPointerException here when the callback is null.
        callback.getClass();
        // A null or empty name is rejected because the no-backup directory needs a named file; the
        // return runs only if throwIllegalArgument returns.
        if (str == null || str.length() == 0) {
            Assertions.throwIllegalArgument("Must set a non-null database name to a configuration that uses the no backup directory.");
            return null;
        }
        return new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(str).callback(callback).noBackupDirectory(true).allowDataLossOnRecovery(true).build());
    }

    @Override
    public final void onMedicineSelected(Medicine medicine) {
        MedicineDetailsActivity medicineDetailsActivity = (MedicineDetailsActivity) this.target;
        // Opens another details screen above the current one, passing the chosen medicine's id and
        // brand name as extras.
        medicineDetailsActivity.startActivity(new Intent(medicineDetailsActivity, (Class<?>) MedicineDetailsActivity.class).putExtra("medicine_id", medicine.id).putExtra("title", medicine.brandName));
    }

    @Override
    public final void forwardString(String result) {
        ((PregnancyActivity) this.target).submitLmp(result);
    }

    /**
     * Type 1 handles the speech-rate chips, type 2 the booking option, and any other code the
     * height unit toggle.
     */
    @Override
    public final void onCheckedChanged(ChipGroup chipGroup, List<Integer> selectedIds) {
        byte b = this.type;
        Object obj = this.target;
        switch (b) {
            case 1: {
                AudioActivity audioActivity = (AudioActivity) obj;
                // The new rate is saved, set on the speaker and shown; if speech is playing, it
                // restarts with the same content, passing true when the language code is bn.
                float rate = audioActivity.selectedRate();
                audioActivity.settings.prefs.edit().putFloat("", rate).apply();
                audioActivity.speaker.speechRate = rate;
                audioActivity.updateRateLabel();
                if (audioActivity.speaking) {
                    audioActivity.speaker.speak(0, audioActivity.content, "bn".equals(audioActivity.languageCode()));
                }
                break;
            }
            case 2:
                ((BookingFormActivity) obj).selectedOption = ViewFactory.getCheckedTag(chipGroup);
                break;
            default: {
                HeightInputHelper filterHelper = (HeightInputHelper) obj;
                // No work happens unless the chosen unit differs from the current one.
                boolean useCm = "".equals(ViewFactory.getCheckedTag(chipGroup));
                if (useCm != filterHelper.inCentimeters) {
                    // The height is read before the unit flips and written back after, so the
                    // inputs show the same height in the new unit; a null height leaves them
                    // unchanged.
                    Double height = filterHelper.getHeightCm();
                    filterHelper.inCentimeters = useCm;
                    filterHelper.preferences.prefs.edit().putBoolean("height_in_cm", useCm).apply();
                    if (height != null) {
                        filterHelper.setHeightCm(height);
                    }
                    // Exactly one of the feet and cm rows is visible after the switch.
                    filterHelper.feetRow.setVisibility(filterHelper.inCentimeters ? View.GONE : View.VISIBLE);
                    filterHelper.cmRow.setVisibility(filterHelper.inCentimeters ? View.VISIBLE : View.GONE);
                }
                break;
            }
        }
    }
}
