// Stand-in for the suspend function that a ResumeContinuation frame belongs to.
package unnamed;

interface ContinuationHandler {
    Object execute(Object receiver, ResumeContinuation continuation);
}
