/*
 * Builds debug strings for coroutine owners. A DispatchedContinuation uses its own toString, and
 * other objects get their string, an @ and their identity hash in hex.
 */
package unnamed;

public final class Identity {

    public Identity(Class clazz) {
    }

    public static final String safeToString(CoroutineOwner obj) {
        if (obj instanceof DispatchedContinuation) {
            return obj.toString();
        }
        Object result;
        try {
            result = obj + "@" + identityHashHex(obj);
        } catch (Throwable th) {
            result = new Failure(th);
        }
        // If ResultUtils.resultOf gives a non-null value for result, the class name replaces obj's
        // own toString, as in Foo@1b6d3586.
        if (ResultUtils.resultOf(result) != null) {
            result = obj.getClass().getName() + '@' + identityHashHex(obj);
        }
        return (String) result;
    }

    public static final String identityHashHex(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }


}
