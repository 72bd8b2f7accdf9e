// Stand-in for a library dialog that a click cancels (ClickDispatcher default; library unclear).
package unnamed;

interface CancelableDialog {
    void cancel();
}
