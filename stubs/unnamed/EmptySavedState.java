// Stand-in for customview's AbsSavedState.EMPTY_STATE object.
package unnamed;

final class EmptySavedState extends SavedStateBase {
}
