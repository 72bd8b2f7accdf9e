/*
 * Dismiss listener that sets the RecordsActivity's statusView to null when the dialog closes, so
 * the activity stops referring to it.
 */
package unnamed;

import android.content.DialogInterface;

import com.jallatec.smarthealthcare.ui.health.RecordsActivity;

public final class OnDismissClearListener implements DialogInterface.OnDismissListener {
    public final RecordsActivity activity;

    public OnDismissClearListener(RecordsActivity recordsActivity) {
        this.activity = recordsActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        RecordsActivity recordsActivity = this.activity;
        recordsActivity.statusView = null;
    }
}
