/*
 * Click handler for the disease detail screen, choosing its behaviour by the action byte fixed at
 * construction.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.jallatec.smarthealthcare.ui.disease.DiseaseDetailActivity;
import com.jallatec.smarthealthcare.ui.health.DirectoryActivity;

/**
 * action 0 opens the doctor directory for this disease. Any other value stops reading the
 * disease aloud.
 */
public final class DiseaseDetailClickListener implements View.OnClickListener {
    public final byte action;
    public final DiseaseDetailActivity activity;

    public DiseaseDetailClickListener(DiseaseDetailActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                DiseaseDetailActivity activity = this.activity;
                Intent prevIntent = activity.getIntent();
                // The id falls back to 0 and the name may be null when the launching intent lacks
                // them; both values are passed on unchanged.
                int diseaseId = prevIntent.getIntExtra("disease_id", 0);
                String diseaseName = activity.getIntent().getStringExtra("disease_name");
                // The directory intent is built for the "doctor" kind, and the disease extras are
                // added on top so that the next screen receives the same id and name.
                Intent newIntent = DirectoryActivity.createIntent(activity, "doctor");
                Intent directoryIntent = newIntent.putExtra("disease_id", diseaseId);
                Intent finalIntent = directoryIntent.putExtra("disease_name", diseaseName);
                activity.startActivity(finalIntent);
                break;
            default:
                DiseaseDetailActivity activity2 = this.activity;
                // Every action other than 0 ends up here and only resets the activity's speech
                // engine.
                activity2.ttsSpeaker.resetEngine();
                break;
        }
    }
}
