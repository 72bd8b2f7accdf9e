// Stand-in for Kotlin's Result.Failure.
package unnamed;

final class Failure {
    final Throwable exception;

    Failure(Throwable exception) { this.exception = exception; }
}
