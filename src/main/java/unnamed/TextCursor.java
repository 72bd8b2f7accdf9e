/*
 * Holds the working state for encoding a message with ZXing's Data Matrix SymbolInfo. That state
 * is the text, checked to be ISO-8859-1, plus a read position, a count of trailing characters to
 * ignore, an output buffer, a shape hint starting at FORCE_NONE and a cached symbol. The scratch
 * symbol is looked up again only when a request outgrows it.
 */
package unnamed;

import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.StandardCharsets;

public final class TextCursor {

    public final String text;
    public int position;
    public byte trailing;
    public SymbolInfo scratch;
    public final StringBuilder output;
    public SymbolShapeHint mode;
    public int mark;

    public TextCursor(String message) {
        byte[] bytes = message.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder builder = new StringBuilder(bytes.length);

        for (byte b : bytes) {
            char c = (char) (b & 0xFF);

            // getBytes turns characters it cannot map into '?', so a '?' byte where the input
            // holds another character means the message cannot be encoded; e.g. a euro sign at
            // index 1 fails there.
            if (c == '?' && message.charAt(builder.length()) != '?') {
                Assertions.throwIllegalArgument("Message contains characters outside ISO-8859-1 encoding.");
                throw null;
            }
            builder.append(c);
        }
        this.text = builder.toString();
        this.mode = SymbolShapeHint.FORCE_NONE;
        this.output = new StringBuilder(message.length());
        this.mark = -1;
    }

    public final char currentChar() {
        return this.text.charAt(this.position);
    }

    public final boolean hasRemaining() {
        // The last trailing characters are never read; e.g. text of length 10 with trailing 2 has
        // input left while position < 8.
        return this.position < this.text.length() - this.trailing;
    }

    public final void ensureCapacity(int i) {
        // A new symbol is looked up only when none is cached or i exceeds the cached data
        // capacity, so a larger cached symbol is reused for smaller requests.
        if (this.scratch == null || i > this.scratch.getDataCapacity()) {
            this.scratch = SymbolInfo.lookup(i, this.mode);
        }
    }

    public final void appendChar(char c) {
        this.output.append(c);
    }
}
