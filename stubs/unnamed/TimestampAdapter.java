// Stand-in for Gson's SqlTimestampTypeAdapter: a Timestamp read and written through the Date adapter.
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

final class TimestampAdapter extends GsonDelegateAdapter {
    TimestampAdapter(TypeAdapter dateAdapter, byte kind) {
        super(dateAdapter);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        Date date = (Date) delegate.read(in);
        return date == null ? null : new Timestamp(date.getTime());
    }
}
