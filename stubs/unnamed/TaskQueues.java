// Stand-in for datatransport's per-thread queue of the sequential executor.
package unnamed;

import java.util.Deque;

abstract class TaskQueues {
    static final ThreadLocal<Deque> pending = new ThreadLocal<>();
}
