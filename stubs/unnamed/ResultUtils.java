// Stand-in for Kotlin's Result.exceptionOrNull.
package unnamed;

final class ResultUtils {
    static Throwable resultOf(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
