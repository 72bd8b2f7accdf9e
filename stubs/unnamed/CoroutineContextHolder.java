// Stand-in for Kotlin's CoroutineContext.
package unnamed;

import kotlin.jvm.functions.Function2;

interface CoroutineContextHolder {
    ContextElement getElement(ContextSource key);
    Object foldValue(Object initial, Function2 operation);
    CoroutineContextHolder combine(CoroutineContextHolder context);
    CoroutineContextHolder withoutKey(ContextSource key);
}
