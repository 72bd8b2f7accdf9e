// Stand-in for Play Core's InstallException (Play Core not served).
package unnamed;

final class UpdateInstallException extends Exception {
    UpdateInstallException(int errorCode) {
        super("Install Error(" + errorCode + ")");
    }
}
