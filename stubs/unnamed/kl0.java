// Stand-in for the Facebook SDK's in-app-purchase billing client wrapper (SDK and Play Billing not served).
package unnamed;

import java.lang.reflect.Method;

abstract class kl0 {
    Class<?> b;
    Class<?> f;
    Method j;

    abstract Object g();
}
