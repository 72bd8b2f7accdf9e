package unnamed;

import android.content.Intent;

import com.jallatec.smarthealthcare.ui.health.DirectoryActivity;
import com.jallatec.smarthealthcare.ui.health.FamilyActivity;
import com.jallatec.smarthealthcare.ui.health.HealthHubActivity;
import com.jallatec.smarthealthcare.ui.health.MyBookingsActivity;
import com.jallatec.smarthealthcare.ui.health.PregnancyActivity;
import com.jallatec.smarthealthcare.ui.health.RecordsActivity;
import com.jallatec.smarthealthcare.ui.health.RefillActivity;
import com.jallatec.smarthealthcare.ui.health.VaccinesActivity;

/** Opens a screen of the hub's records and services sections; records and vaccines get the selected member. */
public final class HubSectionClickListener implements Runnable {
    public final HealthHubActivity activity;
    public final byte kind;

    public HubSectionClickListener(HealthHubActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        HealthHubActivity a = activity;
        switch (kind) {
            case 0: a.startActivity(MemberActivity.createIntent(a, RecordsActivity.class, a.id, a.name)); break;
            case 1: a.startActivity(new Intent(a, FamilyActivity.class)); break;
            case 2: a.startActivity(MemberActivity.createIntent(a, VaccinesActivity.class, a.id, a.name)); break;
            case 3: a.startActivity(new Intent(a, PregnancyActivity.class)); break;
            case 4: a.startActivity(new Intent(a, RefillActivity.class)); break;
            case 5: a.startActivity(new Intent(a, MyBookingsActivity.class)); break;
            default: a.startActivity(DirectoryActivity.createIntent(a, "doctor"));
        }
    }
}
