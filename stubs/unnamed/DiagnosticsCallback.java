// Stand-in for ProfileInstaller's DiagnosticsCallback as the copy declares it (R8 dropped the diagnostic's arguments).
package unnamed;

interface DiagnosticsCallback {
    void onDiagnosticReceived();

    void onResultReceived(int code, Object data);
}
