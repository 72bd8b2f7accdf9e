/*
 * Prepares an intent to carry a result back: it tags the intent with the callback name and a
 * request flag, attaches a parcel-copied result receiver, and sets the intent's flags.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.ResultReceiver;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class ResultForwarder {
    public static final Set SPECIAL_CODES = SetsKt.setOf(new Integer[]{7, 20});
    public static final boolean USE_ACTIVITY_FLAG;

    static {
        USE_ACTIVITY_FLAG = true;
    }

    public static void sendResult(ResultReceiver receiver, Intent intent, String callbackName) {
        intent.putExtra("TYPE", callbackName);
        // USE_ACTIVITY_FLAG is set to true in the static block, so this extra is 1.
        intent.putExtra("ACTIVITY_REQUEST_CODE", USE_ACTIVITY_FLAG ? 1 : 0);
        // Round-trip through a Parcel so the receiver can cross process boundaries
        Parcel parcel = Parcel.obtain();
        receiver.writeToParcel(parcel, 0);
        // Rewinds the parcel so createFromParcel reads from the start of what writeToParcel just
        // wrote.
        parcel.setDataPosition(0);
        ResultReceiver parceledReceiver = ResultReceiver.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        intent.putExtra("RESULT_RECEIVER", parceledReceiver);
        // setFlags replaces any flags already on the intent instead of adding to them.
        intent.setFlags(65536);
    }
}
