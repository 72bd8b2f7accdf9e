/*
 * A constraint filter whose type byte selects the condition it tracks: 0 charging, 1 battery not
 * low, 2 a connected and validated network, 3 a connected unmetered network, anything else storage
 * not low. hasConstraint tells whether a work item asks for that condition. isConstrained tells
 * whether the tracker's current value blocks it. reasonCode gives a code for each type.
 */
package unnamed;

import android.os.Build;

public final class StateFilter extends ConstraintFilter {
    public final byte type;

    public StateFilter(TrackerSource trackerSource, byte type) {
        super(trackerSource);
        this.type = type;
    }

    @Override
    public final int reasonCode() {
        int i;
        switch (this.type) {
            case 0:
                // Types 2 and 3 share code 7, and any unlisted type gets 9, the same default
                // branch that checks storage.
                i = 6;
                break;
            case 1:
                i = 5;
                break;
            case 2:
                i = 7;
                break;
            case 3:
                i = 7;
                break;
            default:
                i = 9;
                break;
        }
        return i;
    }

    @Override
    public final boolean hasConstraint(WorkInfoState workInfoState) {
        switch (this.type) {
            case 0:
                return workInfoState.constraints.requiresCharging;
            case 1:
                return workInfoState.constraints.requiresBatteryNotLow;
            case 2:
                // Only required network type 2 matches here.
                return workInfoState.constraints.requiredNetworkType == 2;
            case 3:
                int i = workInfoState.constraints.requiredNetworkType;
                if (i != 3) {
                    // Type 6 counts only on API 30 and up, so before that only type 3 matches.
                    // Example: type 6 on API 29 returns false.
                    if (Build.VERSION.SDK_INT >= 30) {
                        return i == 6;
                    }
                    return false;
                }
                return true;
            default:
                return workInfoState.constraints.requiresStorageNotLow;
        }
    }

    @Override
    public final boolean isConstrained(Object obj) {
        switch (this.type) {
            case 0:
                // Boolean trackers report whether the condition holds, so false means the work is
                // blocked.
                return !((Boolean) obj).booleanValue();
            case 1:
                return !((Boolean) obj).booleanValue();
            case 2:
                NetworkStatus networkStatus = (NetworkStatus) obj;
                networkStatus.getClass();
                // Blocked unless both connected and validated; a network that is connected but not
                // validated returns true.
                if (!networkStatus.isConnected || !networkStatus.isValidated) {
                    return true;
                }
                return false;
            case 3:
                NetworkStatus networkStatus2 = (NetworkStatus) obj;
                networkStatus2.getClass();
                // Blocked when offline or when the network is metered.
                if (!networkStatus2.isConnected || networkStatus2.isMetered) {
                    return true;
                }
                return false;
            default:
                return !((Boolean) obj).booleanValue();
        }
    }
}
