// Stand-in for kotlinx.coroutines' CONDITION_FALSE symbol.
package unnamed;

final class TaskStatus {
    static final TaggedHolder PENDING = new TaggedHolder("CONDITION_FALSE", (byte) 19);
}
