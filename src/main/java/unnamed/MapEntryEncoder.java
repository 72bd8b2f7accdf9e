/*
 * Encodes a Map.Entry or rejects a value, with the behaviour chosen by the kind byte fixed at
 * construction. Kind 1 writes the entry's key and then its value through a FieldWriter, under the
 * MapEntryDescriptors fields. Kind 3 does the same under the EntryDescriptors fields. Every other
 * kind throws EncodeFailedException naming the value's canonical class.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ExceptionHandler {
    public static final MapEntryEncoder ERROR_ENCODER = new MapEntryEncoder((byte) 0);
    public static final MapEntryEncoder MAP_ENTRY_ENCODER = new MapEntryEncoder((byte) 1);
    public static final MapEntryEncoder UNSUPPORTED_ENCODER = new MapEntryEncoder((byte) 2);
    /**
     * Shared instances exist only for kinds 0, 1 and 2; kind 3 is reached only through the public
     * constructor.
     */
    public final byte kind;

    public MapEntryEncoder(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.ExceptionHandler
    public final void encode(Object value, Object context) throws IOException {
        byte b = this.kind;
        if (b == 0) {
            ObjectEncoderCache objectEncoderCache = EncoderRegistry.sharedCache;
            String typeName = value.getClass().getCanonicalName();
            throw new EncodeFailedException("Couldn't find encoder for type " + typeName);
        } else if (b != 1) {
            if (b == 3) {
                // value must be a Map.Entry and context a FieldWriter, or these casts throw
                // ClassCastException before anything is written.
                Map.Entry entry = (Map.Entry) value;
                FieldWriter fieldWriter = (FieldWriter) context;
                fieldWriter.writeObject(EntryDescriptors.key, entry.getKey());
                fieldWriter.writeObject(EntryDescriptors.value, entry.getValue());
                return;
            }
            if (b != 2) {
                String otherTypeName = value.getClass().getCanonicalName();
                // String.valueOf turns a null canonical name, as for anonymous classes, into the
                // text null in the message.
                throw new EncodeFailedException("Couldn't find encoder for type ".concat(String.valueOf(otherTypeName)));
            }
            String unsupportedTypeName = value.getClass().getCanonicalName();
            throw new EncodeFailedException("Couldn't find encoder for type ".concat(String.valueOf(unsupportedTypeName)));
        } else {
            Map.Entry entry = (Map.Entry) value;
            FieldWriter fieldWriter = (FieldWriter) context;
            fieldWriter.writeObject(MapEntryDescriptors.key, entry.getKey());
            fieldWriter.writeObject(MapEntryDescriptors.value, entry.getValue());
        }
    }
}
