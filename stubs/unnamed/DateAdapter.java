// Stand-in for Gson's date adapters (kind 0 java.sql.Date, 1 java.sql.Time, 2 java.util.Date).
package unnamed;

import com.google.gson.Gson;

import java.sql.Time;
import java.util.Date;

final class DateAdapter extends GsonDelegateAdapter {
    DateAdapter(byte kind) {
        super(new Gson().getAdapter((Class) (kind == 0 ? java.sql.Date.class : kind == 1 ? Time.class : Date.class)));
    }
}
