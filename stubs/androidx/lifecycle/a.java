// Stand-in for an obfuscated androidx.lifecycle LifecycleRegistry (d = handleLifecycleEvent) the copies hold.
package androidx.lifecycle;

public class a extends LifecycleRegistry {
    public a(LifecycleOwner owner) {
        super(owner);
    }

    public void d(Lifecycle.Event event) {
        handleLifecycleEvent(event);
    }
}
