// Stand-in for the Facebook SDK's purchase-history listener proxy (SDK and Play Billing not served).
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

final class hl0 implements InvocationHandler {
    hl0(kl0 client, rl0 productType, Runnable done) {
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        throw new UnsupportedOperationException();
    }
}
