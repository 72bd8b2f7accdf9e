// Stand-in for the Facebook SDK's AccessTokenManager.RefreshResult (SDK not served).
package unnamed;

final class Key {
    String title;
    String suffix;
    int expiresAt;
    int expiresIn;
    Long lastSeenAt;
}
