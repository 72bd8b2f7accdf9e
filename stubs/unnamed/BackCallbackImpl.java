// Stand-in for androidx.activity's OnBackAnimationCallback object made by OnBackPressedDispatcher.Api34Impl.
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import androidx.activity.BackEventCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class BackCallbackImpl implements OnBackAnimationCallback {
    private final Function1 started, progressed;
    private final Function0 invoked, cancelled;

    BackCallbackImpl(Function1 started, Function1 progressed, Function0 invoked, Function0 cancelled) {
        this.started = started;
        this.progressed = progressed;
        this.invoked = invoked;
        this.cancelled = cancelled;
    }

    @Override
    public void onBackStarted(BackEvent e) {
        started.invoke(new BackEventCompat(e));
    }

    @Override
    public void onBackProgressed(BackEvent e) {
        progressed.invoke(new BackEventCompat(e));
    }

    @Override
    public void onBackInvoked() {
        invoked.invoke();
    }

    @Override
    public void onBackCancelled() {
        cancelled.invoke();
    }
}
