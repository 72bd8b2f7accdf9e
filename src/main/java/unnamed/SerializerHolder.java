package unnamed;

/**
 * Holds one Serializer, created at class initialization and shared by every caller.
 */
public abstract class SerializerHolder {
    public static final Serializer sharedSerializer = new Serializer();
}
