// Stand-in for the Facebook SDK's FetchedAppSettingsManager (SDK not served): no app settings are ever fetched here.
package unnamed;

final class ConfigReader {
    static RemoteConfig loadSettings(String appId, boolean forceRequery) {
        throw new UnsupportedOperationException();
    }

    static RemoteConfig getAppSettings(String appId) {
        return null;
    }
}
