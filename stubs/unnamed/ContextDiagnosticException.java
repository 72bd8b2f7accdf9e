// Stand-in for kotlinx.coroutines' DiagnosticCoroutineContextException.
package unnamed;

final class ContextDiagnosticException extends RuntimeException {
    ContextDiagnosticException(CoroutineContextHolder context) {
        super(String.valueOf(context), null, false, false);
    }
}
