// Stand-in for kotlinx.coroutines' scheduler Task: a Runnable with its submission time and task context.
package unnamed;

abstract class SchedulerTask implements Runnable {
    long submissionTime;
    TaskContext continuation;

    SchedulerTask(long submissionTime, TaskContext context) {
        this.submissionTime = submissionTime;
        continuation = context;
    }
}
