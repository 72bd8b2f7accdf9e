/*
 * Singleton empty coroutine context that holds no elements. Lookups return null, folding returns
 * the initial value unchanged, removing a key returns itself, and combining returns the other
 * context as it is.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

public final class EmptyContext implements CoroutineContextHolder, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    /**
     * Deserialization resolves to the shared instance, so only one EmptyContext exists per
     * runtime.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    @Override // unnamed.CoroutineContextHolder
    public CoroutineContextHolder withoutKey(ContextSource key) {
        return this;
    }

    @Override
    public int hashCode() {
        // With a single instance, a constant hash stays consistent with identity equality.
        return 0;
    }

    @Override // unnamed.CoroutineContextHolder
    public Object foldValue(Object initial, Function2 operation) {
        return initial;
    }

    @Override // unnamed.CoroutineContextHolder
    public CoroutineContextHolder combine(CoroutineContextHolder context) {
        return context;
    }

    public String toString() {
        return "EmptyCoroutineContext";
    }

    @Override // unnamed.CoroutineContextHolder
    public ContextElement getElement(ContextSource key) {
        return null;
    }
}
