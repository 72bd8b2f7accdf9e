/*
 * Abstract callback whose single method receives a Set.
 */
package unnamed;

import java.util.Set;

public abstract class SetCallback {
    public abstract void onSetChanged(Set set);
}
