// Stand-in for WorkManager's WorkerWrapper (restricted in the served library): the work spec it runs.
package unnamed;

final class m12 {
    Object f;
}
