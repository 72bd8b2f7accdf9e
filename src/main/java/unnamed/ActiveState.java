/*
 * A single shared State whose string form is "Active".
 */
package unnamed;

public final class ActiveState implements State {
    public static final ActiveState INSTANCE = new ActiveState();

    public final String toString() {
        return "Active";
    }
}
