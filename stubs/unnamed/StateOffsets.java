// Stand-in for the field offset of kotlinx.coroutines' DispatchedContinuation._state.
package unnamed;

final class StateOffsets {
    static final long STATE = UnsafeAccess.offset(DispatchedContinuation.class, "_state");
}
