package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.Window;

/**
 * Host callbacks that forward to the hosting activity.
 */
public final class ActivityHost extends ViewProvider implements ProviderHolder, Observable, ResultRegistryOwner, TaskSource, HostListener {
    public final HostActivity host;
    public final Activity activity;
    public final Context context;
    public final Handler handler;
    public final DebugFlags eventBus;

    public ActivityHost(final HostActivity host) {
        this.host = host;
        // The same HostActivity object serves as host, activity and context.
        this.activity = host;
        this.context = host;
        // The no-argument Handler binds to the current thread's Looper, so this constructor must
        // run on a Looper thread.
        this.handler = new Handler();
        this.eventBus = new DebugFlags();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final Payload getPayload() {
        // An unchecked cast; a holder containing a non-Payload object throws ClassCastException.
        return (Payload)
            this.host.payloadHolder
                .payload;
    }

    @Override
    public final View findViewById(final int n) {
        return this.host.findViewById(n);
    }

    @Override
    public final boolean hasContent() {
        final Window window = this.host.getWindow();
        // peekDecorView does not create the decor view, so this stays false until content exists.
        return window != null && window.peekDecorView() != null;
    }

    @Override
    public final ResultRegistry getActivityResultRegistry() {
        return this.host.resultRegistry;
    }

    @Override
    public final ScopeState provide() {
        return this.host.getScopeState();
    }

    @Override
    public final androidx.lifecycle.a getLifecycle() {
        return this.host.lifecycle;
    }
}
