// Stand-in for kotlinx.coroutines' CoroutineExceptionHandler (as a marker).
package unnamed;

interface ts {
}
