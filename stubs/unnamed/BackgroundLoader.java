// Stand-in for androidx.loader's AsyncTaskLoader state as the result handler reads it.
package unnamed;

public abstract class BackgroundLoader {
    public AsyncJob currentJob, cancellingJob;
    public boolean abandoned;
    public androidx.lifecycle.b listener;

    public abstract void executePendingJob();
}
