// Stand-in for an executor helper chosen by kind (origin unclear).
package unnamed;

final class ExecutorHelper {
    final byte kind;

    ExecutorHelper(byte kind) { this.kind = kind; }
}
