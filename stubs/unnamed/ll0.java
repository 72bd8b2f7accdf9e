// Stand-in for the Facebook SDK's newer in-app-purchase billing client wrapper (SDK and Play Billing not served).
package unnamed;

import java.lang.reflect.Method;

abstract class ll0 {
    Class<?> b;
    Class<?> o;
    Method q;

    abstract Object d();

    abstract Object g(rl0 productType);
}
