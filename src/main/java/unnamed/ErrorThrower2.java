/*
 * Implements ErrorHandler by throwing, from accept, the throwable that id0.m returns for the first
 * argument; the second argument is ignored.
 */
package unnamed;

public final class ErrorThrower2 implements ErrorHandler {
    public static final ErrorThrower2 INSTANCE = new ErrorThrower2();

    static {
        Class<ErrorType> errorTypeClass = ErrorType.class;
        id0.x(id0.s(ErrorType.class, id0.v(id0.s(errorTypeClass, new ErrorConfig(1)), 2)));
    }

    @Override // unnamed.ErrorHandler
    public final void accept(Object obj, Object obj2) {
        throw id0.m(obj);
    }
}
