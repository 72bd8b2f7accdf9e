package unnamed;

/** Stand-in for the social-login SDK's access-token manager singleton (TaskRunnable's token-refresh branch). */
public final class TokenManager {
    public static final TokenManager holder = new TokenManager();

    public Snapshot snapshot;

    public TokenManager current() {
        return this;
    }

    /** Makes the snapshot current; {@code save} would persist it in the SDK's cache, which has none here. */
    public void commit(Snapshot snapshot, boolean save) {
        this.snapshot = snapshot;
    }
}
