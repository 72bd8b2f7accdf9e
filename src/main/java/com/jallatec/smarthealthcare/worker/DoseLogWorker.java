package com.jallatec.smarthealthcare.worker;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.HashMap;

import unnamed.AppSession;
import unnamed.NetworkConfig;
import unnamed.SecureStorage;
import unnamed.de1;
import unnamed.mr0;
import unnamed.nr0;
import unnamed.pr0;

/**
 * Wysyła na serwer wpis o dawce leku (przypomnienie, planowany czas, status, pora dnia).
 * Przy błędzie serwera lub sieci zlecenie jest ponawiane.
 */
public class DoseLogWorker extends Worker {

    public DoseLogWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    @Override
    public final pr0 f() {
        WorkerParameters params = this.e;
        AppSession s = AppSession.instance;
        String refreshToken;
        // Tokeny sesji są wczytywane przy pierwszym użyciu; bez refresh tokena praca kończy się od razu
        synchronized (s) {
            SecureStorage storage = (SecureStorage) s.storage;
            if (!s.tokensLoaded) {
                s.authToken = storage.read("access_token");
                s.refreshToken = storage.read("refresh_token");
                s.tokensLoaded = true;
            }
            refreshToken = (String) s.refreshToken;
        }
        if (refreshToken == null) return pr0.a();

        HashMap<String, Object> body = new HashMap<>();
        Object id = params.b.a.get("reminder_id");
        // Missing or wrongly typed input falls back to 0, 0L or null, and those values are still
        // sent.
        body.put("reminder_id", id instanceof Integer ? (int) id : 0);
        Object at = params.b.a.get("scheduled_at");
        body.put("scheduled_at", at instanceof Long ? (long) at : 0L);
        Object st = params.b.a.get("status");
        body.put("status", st instanceof String ? (String) st : null);
        Object sl = params.b.a.get("slot");
        body.put("slot", sl instanceof String ? (String) sl : null);

        try {
            // Any exception from the call leads to the catch below, not only I/O errors.
            de1 resp = NetworkConfig.profileApi.logDose(body).a();
            // 401 and 429 are kept out of the no-retry client-error group and get the same result
            // as server errors.
            if (resp.a.r()
                    || (resp.a.g >= 400 && resp.a.g < 500
                    && resp.a.g != 429 && resp.a.g != 401)) {
                // Sukces albo błąd klienta, którego ponawianie nic nie zmieni
                return pr0.a();
            }
            // Błąd serwera, 429 albo 401 — ponów później
            return new nr0();
        } catch (Exception blockedOrOffline) {
            // Błąd sieci — ponawiaj do 20 prób
            if (params.c < 20) return new nr0();
        }
        // This is reached only when the call threw and params.c is 20 or more.
        return new mr0();
    }
}
