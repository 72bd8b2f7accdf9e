package com.jallatec.smarthealthcare.worker;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

import unnamed.AppSession;
import unnamed.NetworkConfig;
import unnamed.SecureStorage;

/**
 * Wysyła na serwer wpis o dawce leku (przypomnienie, planowany czas, status, pora dnia).
 * Przy błędzie serwera lub sieci zlecenie jest ponawiane.
 */
public class DoseLogWorker extends Worker {

    public DoseLogWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    @Override
    public final Result doWork() {
        Map<String, Object> params = getInputData().getKeyValueMap();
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

        HashMap<String, Object> body = new HashMap<>();
        Object id = params.get("reminder_id");
        // Missing or wrongly typed input falls back to 0, 0L or null, and those values are still
        // sent.
        body.put("reminder_id", id instanceof Integer ? (int) id : 0);
        Object at = params.get("scheduled_at");
        body.put("scheduled_at", at instanceof Long ? (long) at : 0L);
        Object st = params.get("status");
        body.put("status", st instanceof String ? (String) st : null);
        Object sl = params.get("slot");
        body.put("slot", sl instanceof String ? (String) sl : null);

        try {
            // Any exception from the call leads to the catch below, not only I/O errors.
            Response<?> resp = NetworkConfig.clientA.logReminder(body).execute();
            // 401 and 429 are kept out of the no-retry client-error group and get the same result
            // as server errors.
            if (resp.isSuccessful()
                    || (resp.code() >= 400 && resp.code() < 500
                    && resp.code() != 429 && resp.code() != 401)) {
                // Sukces albo błąd klienta, którego ponawianie nic nie zmieni
                return Result.success();
            }
            // Błąd serwera, 429 albo 401 — ponów później
            return Result.retry();
        } catch (Exception blockedOrOffline) {
            // Błąd sieci — ponawiaj do 20 prób
            if (getRunAttemptCount() < 20) return Result.retry();
        }
        // This is reached only when the call threw and the run attempt count is 20 or more.
        return Result.failure();
    }
}
