// Stand-in for WorkManager's listen coroutine, which collects WorkConstraintsTracker's flow (Kotlin-only here).
package unnamed;

import androidx.work.impl.constraints.OnConstraintsStateChangedListener;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

final class ConstraintsTrackingTask implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    ConstraintsTrackingTask(InputContentWrapper tracker, WorkInfoState spec, OnConstraintsStateChangedListener listener, Continuation<?> completion) {
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        throw new UnsupportedOperationException();
    }
}
