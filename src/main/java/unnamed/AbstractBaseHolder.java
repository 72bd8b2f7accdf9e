/*
 * Base for zero-argument Kotlin lambdas that also implement Callback.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class AbstractBaseHolder extends Lambda implements Callback {
    protected AbstractBaseHolder() {
        super(0);
    }
}
