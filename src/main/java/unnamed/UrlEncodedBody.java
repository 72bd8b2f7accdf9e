package unnamed;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;

/**
 * Request body for URL-encoded form values.
 */
public final class UrlEncodedBody extends RequestBody {
    public static final MediaType CONTENT_TYPE = MediaType.parse("application/x-www-form-urlencoded");
    public final List<String> names;
    public final List<String> values;

    public UrlEncodedBody(ArrayList<String> names, ArrayList<String> values) {
        this.names = Utils.toImmutableList(names);
        this.values = Utils.toImmutableList(values);
    }

    @Override
    public MediaType contentType() {
        return CONTENT_TYPE;
    }

    @Override
    public long contentLength() {
        return writeBody(null, true);
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) {
        writeBody(bufferedSink, false);
    }

    /**
     * Generate and optionally record the body of the request.
     *
     * @param bufferedSink The sink to write the body to, if countBytes is false
     * @param countBytes   Whether to count the bytes of the body
     * @return The length of the body, if countBytes is true
     */
    public long writeBody(BufferedSink bufferedSink, boolean countBytes) {
        Buffer sink;
        if (countBytes) {
            sink = new Buffer();
        } else {
            sink = bufferedSink.buffer();
        }
        final List<String> fNames = names;
        int count = fNames.size();
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                sink.writeByte('&');
            }
            sink.writeUtf8(fNames.get(i));
            sink.writeByte('=');
            sink.writeUtf8(values.get(i));
        }
        if (countBytes) {
            long byteCount = sink.size();
            sink.clear();
            return byteCount;
        }
        return 0;
    }
}
