// Stand-in for androidx.fragment's DefaultSpecialEffectsController.AnimationEffect (internal in the served library).
package unnamed;

final class dx {
    Info c;

    /** Its AnimationInfo: `d` is the operation it belongs to. */
    static final class Info {
        Object d;
    }
}
