package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jallatec.smarthealthcare.ui.health.FamilyActivity;

/** "Add member" (hub chip, vaccines screen): opens the family screen, where members are added. */
public final class AddMemberClickListener implements View.OnClickListener {
    public final Activity activity;

    public AddMemberClickListener(Activity activity, byte kind) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, FamilyActivity.class));
    }
}
