/*
 * Defines a message type. Its single default instance is created in the static initializer and
 * registered through nj2.d. Method i answers numbered requests with a marker byte, an lk2 built
 * from that default, a fresh instance, a builder or the shared default.
 */
package unnamed;

public final class ClientConfig extends nj2 {
    private static final ClientConfig DEFAULT_INSTANCE;
    private int bitField = 0;
    private int retryCount = -1;
    private int timeoutSeconds = -1;
    private ProtoField entries = ProtoDefaults.EMPTY;
    private FieldList flags = EmptyFieldList.EMPTY;
    private ProtoField pendingEntries = entries;

    static {
        ClientConfig clientConfig = new ClientConfig();
        DEFAULT_INSTANCE = clientConfig;
        nj2.d(ClientConfig.class, clientConfig);
    }

    @Override // unnamed.nj2
    public final Object i(int i, nj2 message) {
        // The selector is shifted by one: 1 yields the byte, 3 the lk2, 4 a new instance, 5 a
        // builder and 6 the default; 2 and unknown values give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new lk2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new ClientConfig();
            case 4:
                return new ClientConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
