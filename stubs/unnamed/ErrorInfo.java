// Stand-in for a library error item carrying a message (TaskRunnable 19; library unclear).
package unnamed;

final class ErrorInfo {
    final String message;

    ErrorInfo(String message) {
        this.message = message;
    }
}
