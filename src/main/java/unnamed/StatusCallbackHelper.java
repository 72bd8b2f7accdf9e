package unnamed;

import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public abstract class StatusCallbackHelper {

    public static void deliverResult(Status status, Parcelable parcelable, no1 completion) {
        if (status.b())
            completion.complete(parcelable);
        else
            completion.fail(StatusErrors.toException(status));
    }
}
