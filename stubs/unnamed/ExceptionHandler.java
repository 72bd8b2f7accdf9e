// Stand-in for firebase-encoders' ObjectEncoder. The copies name its one method in six ways: encode and five aliases of it.
package unnamed;

import java.io.IOException;

interface ExceptionHandler {
    default void encode(Object value, Object context) throws IOException {
        throw ReflectionUtil.unsupported(value);
    }

    default void handle(Object value, Object context) throws IOException { encode(value, context); }

    default void accept(Object value, Object context) throws IOException { encode(value, context); }

    default void throwIt(Object value, Object context) throws IOException { encode(value, context); }

    default void onInvoke(Object value, Object context) throws IOException { encode(value, context); }

    default void handleError(Object value, Object context) throws IOException { encode(value, context); }
}
