// Stand-in for RecyclerView's LinearLayoutManager.SavedState (its fields are package-private).
package unnamed;

class LayoutSavedState {
    int anchorPosition, anchorOffset;
    boolean anchorFromEnd;
}
