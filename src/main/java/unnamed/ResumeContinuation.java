/*
 * Continuation frame that records a resumed value and then re-enters its handler, passing itself
 * as the frame.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationFrame {
    public final ContinuationHandler handler;
    public Object result;
    public int resultState;

    public ResumeContinuation(ContinuationHandler handler, ContinuationFrame frame) {
        super(frame);
        this.handler = handler;
    }

    @Override // unnamed.ContinuationFrame
    public final Object resume(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so a state of 0 becomes 0x80000000 and
        // any lower bits stay as they were.
        this.resultState |= Integer.MIN_VALUE;
        return this.handler.execute(null, this);
    }
}
