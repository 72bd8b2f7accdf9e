// Stand-in for kotlinx.coroutines' NotCompleted (a state that is not final).
package unnamed;

interface State {
}
