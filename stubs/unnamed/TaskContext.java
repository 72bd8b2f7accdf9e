// Stand-in for kotlinx.coroutines' TaskContext (NONE: a non-blocking task).
package unnamed;

final class TaskContext {
    static final TaskContext NONE = new TaskContext();
}
