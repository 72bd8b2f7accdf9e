/*
 * Runs one of many small deferred jobs, chosen by the kind byte fixed at construction. Arg and
 * payload are cast to the types that kind expects, so a mismatched pair fails with
 * ClassCastException only when run. The cases share no state with each other and touch only the
 * statics and objects they are given, such as the event tracker, event buffer, token holder or an
 * activity. Several cases first skip work if their class is listed in CrashGuard.disabledClasses
 * and hand any Throwable to CrashGuard.handleError instead of letting it escape run.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.SearchResult;
import com.jallatec.smarthealthcare.ui.ai.InteractionCheckerActivity;
import com.jallatec.smarthealthcare.ui.doctor.ChamberFormActivity;
import com.jallatec.smarthealthcare.ui.reminder.ReminderSetupActivity;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunnable implements Runnable {
    public final Object arg;
    public final Object payload;
    /**
     * Selects the case in run; values outside 0 to 28 fall through to the default action-item
     * case.
     */
    public final byte kind;

    public TaskRunnable(Object firstArg, Object payload, byte kind) {
        this.kind = kind;
        this.arg = firstArg;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SerialExecutor executor = (SerialExecutor) this.arg;
                Runnable runnable = (Runnable) this.payload;
                // The finally block makes the executor's drainQueue run even when the wrapped task
                // throws, and the exception still propagates afterwards.
                try {
                    runnable.run();
                    return;
                } finally {
                    executor.drainQueue();
                }
            case 1:
                QualifiedName qualifiedName = (QualifiedName) this.arg;
                Event event = (Event) this.payload;
                if (!CrashGuard.disabledClasses.contains(EventTracker.class)) {
                    try {
                        ConsumerRegistry consumerRegistry = EventTracker.consumerRegistry;
                        // Looking up or creating the consumer and dispatching to it happen under
                        // the registry's monitor, so concurrent runs of this case do not
                        // interleave on the same registry.
                        synchronized (consumerRegistry) {
                            EventSink eventSink = consumerRegistry.getOrCreateConsumer(qualifiedName);
                            if (eventSink != null) {
                                eventSink.dispatch(event);
                            }
                        }
                        // More than 100 pending entries forces flush(5) right away unless
                        // FlagStore reports mode 2; for example 101 pending in mode 0 flushes now,
                        // while exactly 100 pending falls through to the timer below.
                        if (FlagStore.getMode() != 2 && EventTracker.consumerRegistry.pendingCount() > 100) {
                            EventTracker.flush(5);
                            return;
                        }
                        // Otherwise at most one delayed flush is scheduled, 15 seconds out; while
                        // pendingFlush is non-null, later events rely on that one.
                        if (EventTracker.pendingFlush == null) {
                            EventTracker.pendingFlush = EventTracker.scheduler.schedule(EventTracker.flushTask, 15L, TimeUnit.SECONDS);
                            return;
                        }
                        return;
                    } catch (Throwable th2) {
                        CrashGuard.handleError(th2, EventTracker.class);
                        return;
                    }
                }
                return;
            case 2:
                QualifiedName qualifiedName2 = (QualifiedName) this.arg;
                EventSink eventSink = (EventSink) this.payload;
                if (CrashGuard.disabledClasses.contains(EventTracker.class)) {
                    return;
                }
                try {
                    // Registration goes through AppLocaleStore with the same disable check and
                    // error routing as case 1.
                    AppLocaleStore.register(qualifiedName2, eventSink);
                    return;
                } catch (Throwable th3) {
                    CrashGuard.handleError(th3, EventTracker.class);
                    return;
                }
            case 3:
                Integer num = (Integer) this.arg;
                List list = (List) this.payload;
                // A list is accepted only for an id found in EventBuffer.pending and absent from
                // EventBuffer.blocked; anything else is dropped silently.
                if (kotlin.collections.CollectionsKt.contains(EventBuffer.blocked, num) || !kotlin.collections.CollectionsKt.contains(EventBuffer.pending, num)) {
                    return;
                }
                // Up to five batches are prepended at index 0, newest first; the sixth call clears
                // the pending items and resets the count instead of adding, so calls 1 to 5 add,
                // call 6 empties, and call 7 adds again.
                if (EventBuffer.batchCount >= 5) {
                    EventBuffer.pendingItems().clear();
                    EventBuffer.batchCount = 0;
                    return;
                } else {
                    EventBuffer.pendingItems().addAll(0, list);
                    EventBuffer.batchCount++;
                    return;
                }
            case 4:
                Context context = (Context) this.arg;
                EventLogger eventLogger = (EventLogger) this.payload;
                Bundle bundle = new Bundle();
                // The two arrays are parallel: entry i2 of the class names pairs with entry i2 of
                // the bundle keys, and both must stay eleven long to match the loop bound.
                String[] strArr = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"};
                String[] strArr2 = {"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"};
                int i = 0;
                for (int i2 = 0; i2 < 11; i2++) {
                    String str = strArr[i2];
                    String str2 = strArr2[i2];
                    try {
                        Class.forName(str);
                        bundle.putInt(str2, 1);
                        // Bit i2 marks a class found on the classpath; if only the first and third
                        // load, the mask is 1 | 4 = 5. Missing classes are skipped without error.
                        i |= 1 << i2;
                    } catch (ClassNotFoundException unused) {
                    }
                }
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                // The event is logged only when the mask differs from the stored one (0 if none is
                // stored), so repeat runs with the same classes do nothing; the new mask is saved
                // first with apply, which writes asynchronously.
                if (sharedPreferences.getInt("kitsBitmask", 0) != i) {
                    sharedPreferences.edit().putInt("kitsBitmask", i).apply();
                    eventLogger.logSdkEvent(bundle, "fb_sdk_initialize");
                    return;
                }
                return;
            case 5:
                okhttp3.MultipartBody.Part multipartBodyPart = (okhttp3.MultipartBody.Part) this.arg;
                UserCallback userCallback = (UserCallback) this.payload;
                // The upload response goes to a ResponseCallback of kind 3 that wraps the given
                // user callback.
                NetworkConfig.clientA.uploadAvatar(multipartBodyPart).enqueue(new ResponseCallback(userCallback, (byte) 3));
                return;
            case 6:
                ChamberFormActivity chamberFormActivity = (ChamberFormActivity) this.arg;
                HashMap hashMap = (HashMap) this.payload;
                int i3 = ChamberFormActivity.initMarker;
                chamberFormActivity.saveChamber(hashMap);
                return;
            case 7:
                String str3 = (String) this.arg;
                Bundle bundle2 = (Bundle) this.payload;
                if (CrashGuard.disabledClasses.contains(LoggerInit.class)) {
                    return;
                }
                try {
                    Context context2 = AppConfig2.getContext();
                    // A fresh EventLogger is built on the application context for each call and
                    // logs the bundle under the name passed as arg.
                    new EventLogger(context2, null).logEvent(bundle2, str3);
                    return;
                } catch (Throwable th4) {
                    CrashGuard.handleError(th4, LoggerInit.class);
                    return;
                }
            case 8:
                CallbackArg callbackArg = (CallbackArg) this.arg;
                androidx.activity.a activityHandle = (androidx.activity.a) this.payload;
                // Hands the work to the callback's executor instead of running it on the current
                // thread.
                callbackArg.executor.post(new CallbackTask(activityHandle, callbackArg));
                return;
            case 9:
                List registrations = (List) this.arg;
                ResultHolder resultHolder = (ResultHolder) this.payload;
                for (Object entry : registrations) {
                    ListenerInfo registration = (ListenerInfo) entry;
                    Object value = resultHolder.value;
                    OutcomeMatcher matcher = registration.matcher;
                    Outcome outcome;
                    // Each registration gets its own outcome: the matcher's key wrapped in
                    // ValueOutcome when the shared result value matches, otherwise the shared
                    // empty outcome.
                    if (matcher.matches(value)) {
                        outcome = new ValueOutcome(matcher.key());
                    } else {
                        outcome = NoOutcome.EMPTY;
                    }
                    registration.sink.onProgress(outcome);
                }
                return;
            case 10:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.arg;
                com.google.common.util.concurrent.ListenableFuture workResult = (com.google.common.util.concurrent.ListenableFuture) this.payload;
                synchronized (constraintTrackingWorker.i) {
                    if (constraintTrackingWorker.j) {
                        constraintTrackingWorker.k.set(androidx.work.ListenableWorker.Result.failure());
                    } else {
                        constraintTrackingWorker.k.setFuture(workResult);
                    }
                }
                return;
            case 11:
                // Cases 11 to 18 each forward their payload to the relay's subject, cast to
                // ContentWrapper; the Packet cases pass only the packet's value field.
                Relay binder = (Relay) this.arg;
                Signal item = (Signal) this.payload;
                ((ContentWrapper) binder.subject()).emitValue(item);
                return;
            case 12:
                Relay binder2 = (Relay) this.arg;
                Packet signal = (Packet) this.payload;
                ((ContentWrapper) binder2.subject()).emit(signal.value);
                return;
            case 13:
                Relay binder3 = (Relay) this.arg;
                Update update = (Update) this.payload;
                ((ContentWrapper) binder3.subject()).emit(update);
                return;
            case 14:
                // Here arg is the subject itself rather than a relay.
                Subject subject = (Subject) this.arg;
                Object obj = this.payload;
                ((ContentWrapper) subject).emit(obj);
                return;
            case 15:
                Relay binder4 = (Relay) this.arg;
                Signal item2 = (Signal) this.payload;
                ((ContentWrapper) binder4.subject()).emitValue(item2);
                return;
            case 16:
                Relay binder5 = (Relay) this.arg;
                Packet signal2 = (Packet) this.payload;
                ((ContentWrapper) binder5.subject()).emit(signal2.value);
                return;
            case 17:
                Relay binder6 = (Relay) this.arg;
                Update update2 = (Update) this.payload;
                ((ContentWrapper) binder6.subject()).emit(update2);
                return;
            case 18:
                Relay binder7 = (Relay) this.arg;
                Notice update3 = (Notice) this.payload;
                ((ContentWrapper) binder7.subject()).emit(update3);
                return;
            case 19:
                Subject subject2 = (Subject) this.arg;
                String message = ((Exception) this.payload).getMessage();
                // A null message stays null inside the ErrorInfo rather than being replaced by
                // text.
                String item3 = message == null ? null : message.toString();
                ((ContentWrapper) subject2).emit(new ErrorInfo(item3));
                return;
            case 20:
                DateInputState dateInputState = (DateInputState) this.arg;
                String str4 = (String) this.payload;
                TextInputLayout textInputLayout = dateInputState.inputLayout;
                DateFormat dateFormat = dateInputState.format;
                Context context3 = textInputLayout.getContext();
                String string3 = context3.getString(R.string.mtrl_picker_invalid_format);
                // Spaces in the expected pattern become non-breaking spaces, so the pattern stays
                // on one line when the error text wraps.
                String replace = String.format(context3.getString(R.string.mtrl_picker_invalid_format_use), str4.replace(' ', '\u00a0'));
                // The example shows the current date in the parser's own format, built through
                // DateFormats.now.
                String replace2 = String.format(context3.getString(R.string.mtrl_picker_invalid_format_example), dateFormat.format(new Date(DateFormats.now().getTimeInMillis())).replace(' ', '\u00a0'));
                // The error has three lines: the generic invalid-format text, the expected
                // pattern, and the example.
                textInputLayout.setError(string3 + "\n" + replace + "\n" + replace2);
                dateInputState.errorView.getError();
                // The state's callback learns the input was invalid only after the error has been
                // set on the layout.
                dateInputState.callback.onInvalid();
                return;
            case 21:
                ArrayList arrayList2 = (ArrayList) this.arg;
                HandlerTaskList parallel = (HandlerTaskList) this.payload;
                // All handler and payload pairs are dispatched before any token task runs.
                for (Object pairEntry : arrayList2) {
                    Pair pair2 = (Pair) pairEntry;
                    ((EventHandler) pair2.first).dispatch((Payload) pair2.second);
                }
                for (Object taskEntry : parallel.spareTasks) {
                    TaskEntry taskInfo = (TaskEntry) taskEntry;
                    Key key = taskInfo.key;
                    Snapshot s = taskInfo.snapshot;
                    AtomicBoolean allowChange = taskInfo.allowChange;
                    Set<String> removedDatasets = taskInfo.removedDatasets;
                    Set<String> addedDatasets = taskInfo.addedDatasets;
                    Set<String> changedDatasets = taskInfo.changedDatasets;
                    AtomicBoolean trailing = (AtomicBoolean) taskInfo.parent.inProgress;
                    String str5 = key.title;
                    int i5 = key.expiresAt;
                    Long l = key.lastSeenAt;
                    String str6 = key.suffix;
                    try {
                        // Work is skipped when the holder has no current snapshot; the check below
                        // then compares it with the snapshot captured in the task.
                        if (TokenManager.holder.current().snapshot != null) {
                            Snapshot snapshot = TokenManager.holder.current().snapshot;
                            // Only applies when the same snapshot id instance is still the current one.
                            if ((snapshot == null ? null : snapshot.id) == s.id
                                    && (allowChange.get() || str5 != null || i5 != 0)) {
                                // Expiry order: an absolute expiresAt in seconds wins, else
                                // expiresIn seconds added to now, else the snapshot's own expiry;
                                // expiresIn 3600 gives now plus 3,600,000 ms. Multiplying by 1000L
                                // promotes to long, so large second counts do not overflow int.
                                Date date = s.expiry;
                                if (key.expiresAt != 0) {
                                    date = new Date(key.expiresAt * 1000L);
                                } else if (key.expiresIn != 0) {
                                    date = new Date((key.expiresIn * 1000L) + new Date().getTime());
                                }
                                Date date2 = date;
                                // A missing title keeps the old one; likewise a null lastSeenAt or
                                // suffix keeps the snapshot's values below.
                                if (str5 == null) {
                                    str5 = s.title;
                                }
                                // Dataset sets come from the task only when allowChange is true,
                                // otherwise the snapshot's sets are kept; lastSeenAt seconds are
                                // turned into milliseconds, and a new current-time Date is passed
                                // after the expiry.
                                TokenManager.holder.current().commit(new Snapshot(str5, s.kind, s.id, allowChange.get() ? removedDatasets : s.removedIds, allowChange.get() ? addedDatasets : s.addedIds, allowChange.get() ? changedDatasets : s.changedIds, s.settings, date2, new Date(), l != null ? new Date(l.longValue() * 1000) : s.lastSeen, str6 == null ? s.suffix : str6), true);
                            }
                        }
                    } finally {
                        // The parent's in-progress flag is cleared in finally, so it resets even
                        // when the commit throws or the snapshot no longer matches.
                        trailing.set(false);
                    }
                }
                return;
            case 22:
                ActivityHolder activityHolder = (ActivityHolder) this.arg;
                String str7 = (String) this.payload;
                InteractionCheckerActivity interactionCheckerActivity = (InteractionCheckerActivity) activityHolder.activity;
                ApiCall apiCall = interactionCheckerActivity.searchCall;
                // A search still in flight is cancelled, and the new call is kept in searchCall so
                // the next query can cancel it in turn.
                if (apiCall != null) {
                    apiCall.cancel();
                }
                ApiCall<ApiResponse<SearchResult>> call = NetworkConfig.clientA.searchMedicine(str7, "all", null, 1, 1, 0);
                // The call is also added to activeRequests along with the activity's other
                // requests.
                interactionCheckerActivity.activeRequests.add(call);
                interactionCheckerActivity.searchCall = call;
                call.enqueue(new ResponseCallback2(interactionCheckerActivity, str7, (byte) 4));
                return;
            case 23:
                HeartbeatLogger heartbeatLogger = (HeartbeatLogger) this.arg;
                Bundle bundle3 = (Bundle) this.payload;
                // Same disable check and error routing as the other logging cases, keyed on
                // HeartbeatLogger.
                if (CrashGuard.disabledClasses.contains(HeartbeatLogger.class)) {
                    return;
                }
                try {
                    heartbeatLogger.eventLogger.recordEvent(bundle3, "fb_mobile_login_heartbeat");
                    return;
                } catch (Throwable th5) {
                    CrashGuard.handleError(th5, HeartbeatLogger.class);
                    return;
                }
            case 24:
                View view = (View) this.arg;
                FieldListener fieldListener = (FieldListener) this.payload;
                if (CrashGuard.disabledClasses.contains(FieldListener.class)) {
                    return;
                }
                try {
                    // Only EditText views are bound; any other view is ignored without error.
                    if (view instanceof EditText) {
                        fieldListener.bind(view);
                        return;
                    }
                    return;
                } catch (Throwable th6) {
                    CrashGuard.handleError(th6, FieldListener.class);
                    return;
                }
            case 25:
                r61 dispatcher = (r61) this.arg;
                s02 status = (s02) this.payload;
                synchronized (dispatcher.k) {
                    for (Object listener : dispatcher.j) {
                        ((ResultCallback4) listener).onComplete(status, false);
                    }
                }
                return;
            case 26:
                ActivityHolder activityHolder2 = (ActivityHolder) this.arg;
                String str8 = (String) this.payload;
                ReminderSetupActivity reminderSetupActivity = (ReminderSetupActivity) activityHolder2.activity;
                String[] strArr3 = ReminderSetupActivity.TIME_SLOTS;
                // Uses the same medicine search arguments as case 22 but does not cancel an
                // earlier call, and the response goes to a ReminderSetupCallback of kind 0.
                ApiCall<ApiResponse<SearchResult>> call2 = NetworkConfig.clientA.searchMedicine(str8, "all", null, 1, 1, 0);
                reminderSetupActivity.activeRequests.add(call2);
                call2.enqueue(new ReminderSetupCallback(reminderSetupActivity, (byte) 0));
                return;
            case 27:
                FontRequestCallback fontRequestCallback = (FontRequestCallback) this.arg;
                Typeface typeface = (Typeface) this.payload;
                // Delivers the typeface to the callback on whichever thread runs this task.
                fontRequestCallback.onFontRetrieved(typeface);
                return;
            case 28:
                ActivityHolder activityHolder3 = (ActivityHolder) this.arg;
                // The holder's activity field holds a SearchFragment in this case, not an
                // activity.
                String str9 = (String) this.payload;
                ((SearchFragment) activityHolder3.activity).runSearch(1, str9, true);
                return;
            default:
                // Any kind not matched above lands here and passes the item, with 3, to the
                // listener's target.
                ActionModeListener actionModeListener = (ActionModeListener) this.arg;
                ActionItem actionItem = (ActionItem) this.payload;
                ((ActionHost) actionModeListener.target).perform(actionItem, 3);
                return;
        }
    }
}
