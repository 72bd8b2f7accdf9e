/*
 * Completes the task with the parcelable when status.b() returns true, and otherwise fails it with
 * the exception StatusErrors.toException builds from the status.
 */
package unnamed;

import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public abstract class StatusCallbackHelper {

    public static void deliverResult(Status status, Parcelable parcelable, TaskCompletionSource completion) {
        if (status.b())
            completion.setResult(parcelable);
        else
            completion.setException(StatusErrors.toException(status));
    }
}
