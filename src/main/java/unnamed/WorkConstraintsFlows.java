package unnamed;

public abstract class WorkConstraintsFlows {
    public static final String TAG = WorkLogger.tagFor("WorkConstraintsTracker");

    public static final TrackerJob constraintsFlow(InputContentWrapper inputContentWrapper, WorkInfoState workInfoState, TaskDispatcher dispatcher, ConstraintsCallback callback) {
        // These getClass() calls throw NullPointerException at once on null arguments.
        inputContentWrapper.getClass();
        dispatcher.getClass();
        callback.getClass();
        TrackerJob job = new TrackerJob();
        // The returned job is combined into the context the tracking task is launched in.
        TaskLauncher.launch(ScopeFactory.create(ContextCombiner.combine(dispatcher, job)), new ConstraintsTrackingTask(inputContentWrapper, workInfoState, callback, null));
        return job;
    }
}
