// Stand-in for a library subject that emits values and signals (TaskRunnable 11-19; library unclear).
package unnamed;

interface ContentWrapper extends Subject {
    void emitValue(Signal item);

    void emit(Object item);
}
