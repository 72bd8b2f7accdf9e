/*
 * Runs one hub action on the hub activity, chosen by the byte code given at construction. Codes 0
 * through 28 each map to a calculator mode, a directory listing, a maps search, an info page, a
 * metric screen or a standalone screen. Any other value, including negative ones, falls to the
 * default diet-plan info page. Metric screens also receive the hub activity's id and name fields.
 */
package unnamed;

import android.content.Intent;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.ui.ai.AiChatActivity;
import com.jallatec.smarthealthcare.ui.ai.InteractionCheckerActivity;
import com.jallatec.smarthealthcare.ui.disease.DiseasesActivity;
import com.jallatec.smarthealthcare.ui.doctor.DoctorPanelActivity;
import com.jallatec.smarthealthcare.ui.health.DietPlannerActivity;
import com.jallatec.smarthealthcare.ui.health.DirectoryActivity;
import com.jallatec.smarthealthcare.ui.health.FitnessCalcActivity;
import com.jallatec.smarthealthcare.ui.health.HealthHubActivity;
import com.jallatec.smarthealthcare.ui.health.InfoActivity;
import com.jallatec.smarthealthcare.ui.health.MentalHealthActivity;
import com.jallatec.smarthealthcare.ui.health.MetricActivity;
import com.jallatec.smarthealthcare.ui.health.QuestionnaireActivity;
import com.jallatec.smarthealthcare.ui.health.SosActivity;
import com.jallatec.smarthealthcare.ui.health.SymptomCheckerActivity;
import com.jallatec.smarthealthcare.ui.home.HealthTipsActivity;
import com.jallatec.smarthealthcare.ui.weather.WeatherActivity;

/** Opens the hub screen selected by the action code. */
public final class HubActionRunnable implements Runnable {
    
     /**
      * Action code read by run(); the field is final, so one runnable always opens the same
      * destination.
      */
     public final byte roleState ;

    public final HealthHubActivity activity;

    public HubActionRunnable(HealthHubActivity activity, byte roleState) {

        this.roleState = roleState;
        this.activity = activity;
    }

    @Override public final void run() {
        byte x = roleState;
        HealthHubActivity activity = this.activity;
        // Several codes share a screen and differ only in arguments. FitnessCalcActivity takes a
        // mode string (bmi, calorie, burn). DirectoryActivity takes a listing type (online, lab).
        // MetricActivity takes a metric name plus the hub's id and name. InfoActivity takes a
        // title string resource and an array resource.
        switch (x) {
            case 0: activity.startActivity(FitnessCalcActivity.createIntent(activity, "bmi"));
            break;
            case 1: activity.startActivity(DirectoryActivity.createIntent(activity, "online"));
            break;
            case 2: activity.startActivity(FitnessCalcActivity.createIntent(activity, "calorie"));
            break;
            case 3: activity.startActivity(DirectoryActivity.createIntent(activity, "lab"));
            break;
            // Cases 4 and 5 start no screen here; they call the hub's openMaps with a place
            // keyword instead.
            case 4: activity.openMaps("hospital");
            break;
            case 5: activity.openMaps("pharmacy");
            break;
            case 6: activity.startActivity(new Intent(activity, SosActivity.class));
            break;
            case 7: activity.startActivity(new Intent(activity, DoctorPanelActivity.class));
            break;
            case 8: activity.startActivity(new Intent(activity, SymptomCheckerActivity.class));
            break;
            // QuestionnaireActivity gets its mode from the kind extra, set here to risk.
            case 9: activity.startActivity(new Intent(activity, QuestionnaireActivity.class).putExtra("kind", "risk"));
            break;
            case 10: activity.startActivity(new Intent(activity, DietPlannerActivity.class));
            break;
            // Cases 11 and 22 to 25 all open MetricActivity with the same id and name; only the
            // metric string differs (calories, sleep, water, steps, weight).
            case 11: activity.startActivity(MetricActivity.createIntent(activity, "calories",
                            activity.id, activity.name));
            break;
            case 12: activity.startActivity(new Intent(activity, AiChatActivity.class));
            break;
            case 13: activity.startActivity(new Intent(activity, InteractionCheckerActivity.class));
            break;
            case 14: activity.startActivity(FitnessCalcActivity.createIntent(activity, "burn"));
            break;
            case 15: activity.startActivity(new Intent(activity, MentalHealthActivity.class));
            break;
            // Cases 16 to 18 all open DiseasesActivity. Code 16 passes category emergency, 17
            // passes no extra, and 18 sets the food_guide flag to true.
            case 16: activity.startActivity(new Intent(activity, DiseasesActivity.class).putExtra("category",
                            "emergency"));
            break;
            case 17: activity.startActivity(new Intent(activity, DiseasesActivity.class));
            break;
            case 18: activity.startActivity(new Intent(activity, DiseasesActivity.class).putExtra("food_guide", true));
            break;
            case 19: activity.startActivity(new Intent(activity, HealthTipsActivity.class));
            break;
            // Codes 20 and 26 to 28, plus the default, build InfoActivity from a title string
            // resource and an array resource.
            case 20: activity.startActivity(InfoActivity.createIntent(activity, R.string.insurance_title, R.array.insurance_info));
            break;
            case 21: activity.startActivity(new Intent(activity, WeatherActivity.class));
            break;
            case 22: activity.startActivity(MetricActivity.createIntent(activity, "sleep",
                            activity.id, activity.name));
            break;
            case 23: activity.startActivity(MetricActivity.createIntent(activity, "water",
                            activity.id, activity.name));
            break;
            case 24: activity.startActivity(MetricActivity.createIntent(activity, "steps",
                            activity.id, activity.name));
            break;
            case 25: activity.startActivity(MetricActivity.createIntent(activity, "weight",
                            activity.id, activity.name));
            break;
            case 26: activity.startActivity(InfoActivity.createIntent(activity, R.string.fit_workout_title, R.array.fit_workout_plans));
            break;
            case 27: activity.startActivity(InfoActivity.createIntent(activity, R.string.fit_home_title, R.array.fit_home_exercises));
            break;
            case 28: activity.startActivity(InfoActivity.createIntent(activity, R.string.fit_gym_title, R.array.fit_gym_library));
            break;
            // Catches code 29 and every unlisted value; for example, 29, 30 and -1 all open the
            // diet-plan info page.
            default: activity.startActivity(InfoActivity.createIntent(activity, R.string.fit_diet_title, R.array.fit_diet_plans));
            break;
        }
    }
}
