/*
 * Sends logging events through a transport. The constructor initialises ms1 for the context and
 * wraps the resulting factory in an fp0 sink supplier. a() marks the event's d3, encodes an x53
 * profile built from it to bytes using the encoders registered by fx0.h, and passes those bytes to
 * the sink at VERY_LOW priority.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class LogEventTransport implements jc3 {

    public final fp0 encoder;
    public final gc3 config;

    public LogEventTransport(Context context, gc3 config) {
        this.config = config;
        ms1.b(context);
        hz0 factory = ms1.a().c(pi.e);
        if (pi.d.contains(new EncodingName("json"))) {
            new fp0(new xc3(factory, (byte) 0));
        }
        this.encoder = new fp0(new xc3(factory, (byte) 1));
    }

    @Override
    public final void a(t02 event) {
        ls1 sink = (ls1) this.encoder.get();

        hz0 activity = (hz0) event.e;

        ((d3) event.f).d = false;
        ((d3) event.f).i = Boolean.FALSE;
        activity.f = new ga3((d3) event.f);
        byte[] bytes;
        try {
            // keeps the checked catch below valid
            if (false) {
                throw new UnsupportedEncodingException();
            }
            ld3.d();
            x53 profileSettings = new x53(activity);
            us2 builder = new us2((byte) 1);
            fx0.h.a(builder);

            // The encoder maps from the us2 builder are copied into new HashMaps before encoding
            // starts.
            HashMap encoders = new HashMap<>(builder.b);
            HashMap typeEncoders = new HashMap<>(builder.c);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            try {
                kn2 buildOptions = new kn2(stream, encoders, typeEncoders);

                // The x53 encoder writes the profile into the stream; a missing encoder throws
                // l40, while an IOException during encoding is swallowed and keeps whatever bytes
                // were already written.
                d40 encoder = (p11) encoders.get(x53.class);
                if (encoder != null) {
                    encoder.a(profileSettings, buildOptions);
                } else {
                    throw new l40("No encoder for " + String.valueOf(x53.class));
                }
            } catch (IOException ignored) {
            }

            bytes = stream.toByteArray();
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }

        sink.a(new TransportEvent(bytes, Priority.VERY_LOW));
    }
}
