// Stand-in for ML Kit's text recogniser (ITextRecognizer, which the first commit's TextRecognizerProxy hands
// out; ML Kit is not served). No OCR: it returns the text the JPEG carries in its comment (COM) segment.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class RecognizerClient implements IInterface {
    public final IBinder remote;

    public RecognizerClient(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** The image's text, or "" when it carries none. */
    public String recognize(InputStream image) throws IOException {
        DataInputStream in = new DataInputStream(new BufferedInputStream(image));
        if (in.readUnsignedShort() != 0xFFD8) return "";
        for (int marker; (marker = in.readUnsignedShort()) != 0xFFDA && marker != 0xFFD9; ) {
            byte[] data = new byte[in.readUnsignedShort() - 2];
            in.readFully(data);
            if (marker == 0xFFFE) return new String(data, StandardCharsets.UTF_8).trim();
        }
        return "";
    }
}
