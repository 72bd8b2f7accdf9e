// Stand-in for kotlinx.coroutines' COMPLETING_WAITING_CHILDREN symbol.
package unnamed;

final class JobSymbols {
    static final TaggedHolder PENDING_COMPLETION = new TaggedHolder("COMPLETING_WAITING_CHILDREN", (byte) 19);
}
