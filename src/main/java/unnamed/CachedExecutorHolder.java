/*
 * Parcelable holder whose state lives in static fields: one mutable executor and one helper,
 * shared by every instance. Its CREATOR is the ParcelCreator variant 14, which rebuilds an
 * instance through the Parcel constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class CachedExecutorHolder extends BaseParcelable {
    /**
     * Not assigned in this class; any instance sees whatever value was last stored here.
     */
    public static ScheduledThreadPoolExecutor executor;
    public static final ExecutorHelper helper;
    public static final Parcelable.Creator<CachedExecutorHolder> CREATOR;

    @Override
    public final int describeContents() {
        return 0;
    }

    static {
        helper = new ExecutorHelper((byte) 5);
        CREATOR = new ParcelCreator((byte) 14);
    }

    public CachedExecutorHolder() {

    }

    public CachedExecutorHolder(Parcel parcel) {
        super(parcel);
    }
}
