// Stand-in for the Facebook SDK class whose event logging TaskRunnable 7 guards (SDK not served).
package unnamed;

final class LoggerInit {
}
