package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.jallatec.smarthealthcare.data.model.Medicine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The medicines opened last (newest first, at most 10), kept on the device for the search tab's idle state. */
public final class SearchHistoryStore {
    static final String KEY = "recent_medicines";
    public final SharedPreferences prefs;

    public SearchHistoryStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("shc_prefs", Context.MODE_PRIVATE);
    }

    public List<Medicine> getAll() {
        return new ArrayList<>(Arrays.asList(NetworkConfig.gson.fromJson(prefs.getString(KEY, "[]"), Medicine[].class)));
    }

    public void add(Medicine medicine) {
        List<Medicine> items = getAll();
        items.removeIf(m -> m.id == medicine.id);
        items.add(0, medicine);
        prefs.edit().putString(KEY, NetworkConfig.gson.toJson(items.subList(0, Math.min(10, items.size())))).apply();
    }
}
