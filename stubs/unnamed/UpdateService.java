// Stand-in for Play Core's AppUpdateService (Play Core not served): no connection to the Play Store is ever bound here.
package unnamed;

final class UpdateService {
    static final PlayLogger LOGGER = new PlayLogger("AppUpdateService");
    RemoteServiceConnection connection;
}
