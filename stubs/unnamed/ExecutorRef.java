// Stand-in for kotlinx.coroutines' Incomplete (a job state that is not final).
package unnamed;

interface ExecutorRef {
}
