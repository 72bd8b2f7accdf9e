/*
 * Posts local notifications for children's upcoming or missed vaccinations and for medicines
 * running low, each at most once. doWork loads the session tokens and returns early when there is
 * no refresh token or no notification permission. It then reads the set of already-sent keys from
 * preferences, lets notifyVaccinations and the refill loop add to that same set, and writes it
 * back at the end. A key is added only when its notification is shown, so the saved set suppresses
 * repeats on later runs.
 */
package com.jallatec.smarthealthcare.worker;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.HealthModels;
import com.jallatec.smarthealthcare.data.model.ListResult;
import com.jallatec.smarthealthcare.data.model.Reminder;
import com.jallatec.smarthealthcare.ui.health.RefillActivity;

import java.io.IOException;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;

import retrofit2.Response;

import unnamed.AppSession;
import unnamed.DateUtils;
import unnamed.NetworkConfig;
import unnamed.RefillState;
import unnamed.ReminderNotifier;
import unnamed.ReminderStore;
import unnamed.SecureStorage;
import unnamed.VaccineItem;
import unnamed.VaccineSchedule;

/**
 * Pokazuje powiadomienia o zbliżających się lub zaległych szczepieniach dzieci
 * (do 12 lat) oraz o kończących się zapasach leków. Klucze wysłanych powiadomień
 * są zapamiętywane, żeby nie pokazywać ich ponownie.
 */
public class HealthReminderWorker extends Worker {

    public HealthReminderWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    /** Powiadomienia o szczepieniach dzieci do 12 lat: od 30 dni po terminie do 3 dni przed nim. */
    public static void notifyVaccinations(Context ctx, HashSet<String> told) throws IOException {
        Response<?> famResp = NetworkConfig.clientA.getFamilyMembers().execute();
        ApiResponse famBody = (ApiResponse) famResp.body();
        if (famResp.isSuccessful() && famBody != null
                && famBody.data != null && ((ListResult) famBody.data).items != null) {
            LocalDate today = LocalDate.now();
            for (Object item : ((ListResult) famBody.data).items) {
                HealthModels.FamilyMember m = (HealthModels.FamilyMember) item;
                LocalDate dob = DateUtils.parseDate(m.dateOfBirth);
                // YEARS.between counts full years, so a child stays included until the 13th
                // birthday.
                if (dob == null || ChronoUnit.YEARS.between(dob, today) > 12) continue;

                // szczepienia już wykonane
                HashSet<String> done = new HashSet<>();
                // If the request fails or returns no body, this child is skipped for this run.
                Response<?> vrResp = NetworkConfig.clientA.getVaccinations(m.id).execute();
                ApiResponse vrBody = (ApiResponse) vrResp.body();
                if (!vrResp.isSuccessful() || vrBody == null) continue;
                if (vrBody.data != null && ((ListResult) vrBody.data).items != null) {
                    for (Object v : ((ListResult) vrBody.data).items) {
                        done.add(((HealthModels.Vaccination) v).vaccineKey);
                    }
                }

                ArrayList schedule = VaccineSchedule.build(ctx, dob, m.gender);
                for (Object o : schedule) {
                    VaccineItem v = (VaccineItem) o;
                    // offset is the number of days until the due date: 2 shows the due text and
                    // -10 the missed text, while 4 or -31 fall outside the window.
                    long offset = ChronoUnit.DAYS.between(today, v.dueDate);
                    String knownKey = "v" + m.id + "_" + v.key;
                    if (done.contains(v.key)) continue;
                    if (offset > 3 || offset < -30) continue;
                    // add returns false for a key that was already sent, which skips it.
                    if (!told.add(knownKey)) continue;
                    String txt = offset >= 0
                            ? ctx.getString(R.string.notify_vaccine_due, v.name, DateUtils.formatDate(v.dueDate.toString()))
                            : ctx.getString(R.string.notify_vaccine_missed, v.name, DateUtils.formatDate(v.dueDate.toString()));
                    // hashCode % 90000 lies within ±89999, so the id falls between 700000 and
                    // 789999.
                    ReminderNotifier.showReminderNotification(ctx,
                            700000 + Math.abs(knownKey.hashCode() % 90000),
                            ctx.getString(R.string.notify_vaccine_title, m.fullName), txt);
                }
            }
        }
    }

    @Override
    public final Result doWork() {
        Context ctx = getApplicationContext();
        AppSession s = AppSession.instance;
        String refreshToken;
        // Tokeny sesji są wczytywane przy pierwszym użyciu; bez refresh tokena praca kończy się od razu
        synchronized (s) {
            SecureStorage storage = s.storage;
            if (!s.tokensLoaded) {
                s.authToken = storage.read("access_token");
                s.refreshToken = storage.read("refresh_token");
                s.tokensLoaded = true;
            }
            refreshToken = s.refreshToken;
        }
        if (refreshToken == null) return Result.success();
        if (!ReminderNotifier.hasNotificationPermission(ctx)) return Result.success();

        SharedPreferences sp = ctx.getSharedPreferences("shc_health_reminders", Context.MODE_PRIVATE);
        // The set from getStringSet must not be changed in place, so a copy is edited and stored
        // back.
        HashSet<String> told = new HashSet<>(sp.getStringSet("told", new HashSet<>()));

        // Błąd przy szczepieniach nie blokuje przypomnień o lekach
        try {
            // The shared set is changed in place, so keys for vaccine notifications shown before
            // an exception are still saved below.
            notifyVaccinations(ctx, told);
        } catch (Exception ignored) {
        }

        for (Reminder r : ReminderStore.get(ctx).getReminders()) {
            if (!r.isActive) continue;
            RefillState st = RefillActivity.computeRefillState(ctx, r);
            // Including nextDate lets the same reminder notify again once for each new refill
            // date.
            String key = "r" + r.id + "_" + (st == null ? "" : st.nextDate);
            // st != null and the remaining check come before told.add, so nothing is recorded for
            // a reminder whose state is missing or still above 3.
            if (st != null && st.remaining <= 3 && told.add(key)) {
                // For non-negative ids this gives 795000 to 798999, which is above the vaccination
                // range.
                ReminderNotifier.showReminderNotification(ctx, 795000 + (r.id % 4000),
                        ctx.getString(R.string.notify_refill_title),
                        ctx.getString(R.string.notify_refill_text, r.medicineName, st.remaining));
            }

        }

        // apply writes in the background, and the set is saved even when the vaccination step
        // failed.
        sp.edit().putStringSet("told", told).apply();
        return Result.success();
    }
}
