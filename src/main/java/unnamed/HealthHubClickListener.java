package unnamed;

import android.content.Intent;
import android.view.View;

import com.jallatec.smarthealthcare.ui.health.HealthHubActivity;
import com.jallatec.smarthealthcare.ui.health.MyBookingsActivity;

/** The hub's bookings card: opens my bookings. */
public final class HealthHubClickListener implements View.OnClickListener {
    public final HealthHubActivity activity;

    public HealthHubClickListener(HealthHubActivity activity, byte kind) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, MyBookingsActivity.class));
    }
}
