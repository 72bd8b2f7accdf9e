/*
 * Fixes describeContents at zero for every subclass, and final stops any subclass from overriding
 * it.
 */
package unnamed;

public abstract class AbstractParcelable implements ParcelableBase {
    @Override
    public final int describeContents() {
        return 0;
    }
}
