// Stand-in for androidx.loader's AsyncTaskLoader.LoadTask work.
package unnamed;

public abstract class JobTask extends BackgroundLoader {
    public abstract void execute();
}
