// Stand-in for the Facebook SDK's billing listener proxies (SDK and Play Billing not served).
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

final class jl0 implements InvocationHandler {
    jl0(ll0 client, Object[] state, byte kind) {
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        throw new UnsupportedOperationException();
    }
}
