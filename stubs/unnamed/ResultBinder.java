// Stand-in for Play services' IStatusCallback stub (not served): the service's status reply is not decoded here.
package unnamed;

import android.os.Binder;

final class ResultBinder extends Binder {
    ResultBinder(TaskCompletionSource source, byte kind) {
    }
}
