/*
 * Starts a ConstraintsTrackingTask coroutine on the given dispatcher and returns the Job that
 * controls it.
 */
package unnamed;

import androidx.work.Logger;
import androidx.work.impl.constraints.OnConstraintsStateChangedListener;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public abstract class WorkConstraintsFlows {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    public static final Job constraintsFlow(InputContentWrapper inputContentWrapper, WorkInfoState workInfoState, CoroutineDispatcher dispatcher, OnConstraintsStateChangedListener callback) {
        // These getClass calls reject a null wrapper, dispatcher or callback with a
        // NullPointerException; workInfoState is not checked.
        inputContentWrapper.getClass();
        dispatcher.getClass();
        callback.getClass();
        CompletableJob job = JobKt.Job(null);
        // The scope combines the dispatcher with the new job, so cancelling the returned job also
        // cancels the tracking coroutine.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher.plus(job)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConstraintsTrackingTask(inputContentWrapper, workInfoState, callback, null));
        return job;
    }
}
