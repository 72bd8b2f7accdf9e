// Stand-in for the Facebook SDK's default standard-parameter list (SDK not served, so the list is not here).
package unnamed;

import kotlin.jvm.functions.Function0;

final class DefaultKeysProvider implements Function0<Object> {
    static final DefaultKeysProvider INSTANCE = new DefaultKeysProvider();

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException();
    }
}
