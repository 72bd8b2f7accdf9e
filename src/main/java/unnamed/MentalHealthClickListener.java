package unnamed;

import android.content.Intent;
import android.view.View;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.ui.ai.AiChatActivity;
import com.jallatec.smarthealthcare.ui.health.InfoActivity;
import com.jallatec.smarthealthcare.ui.health.MentalHealthActivity;
import com.jallatec.smarthealthcare.ui.health.MetricActivity;
import com.jallatec.smarthealthcare.ui.health.QuestionnaireActivity;
import com.jallatec.smarthealthcare.ui.health.SosActivity;

/** Mental health screen: 0 start/stop breathing, 1 PHQ-9, 2 GAD-7, 3 read more, 4 AI, 5 sleep, 6 help now. */
public final class MentalHealthClickListener implements View.OnClickListener {
    public final MentalHealthActivity activity;
    public final byte kind;

    public MentalHealthClickListener(MentalHealthActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        MentalHealthActivity a = activity;
        switch (kind) {
            case 0:
                if (a.running) {
                    a.running = false;
                    a.handler.removeCallbacksAndMessages(null);
                    a.startButton.setText(R.string.breathe_start);
                    a.statusText.setText(R.string.breathe_ready);
                } else {
                    a.running = true;
                    a.phaseIndex = 0;
                    a.secondsLeft = MentalHealthActivity.BREATH_DURATIONS[0];
                    a.startButton.setText(R.string.breathe_stop);
                    a.tick();
                }
                return;
            case 1:
            case 2:
                a.startActivity(new Intent(a, QuestionnaireActivity.class).putExtra("kind", kind == 1 ? "phq9" : "gad7"));
                return;
            case 3:
                a.startActivity(InfoActivity.createIntent(a, R.string.mental_read, R.array.mental_guide));
                return;
            case 4:
                a.startActivity(new Intent(a, AiChatActivity.class));
                return;
            case 5:
                a.startActivity(MetricActivity.createIntent(a, "sleep", null, null));
                return;
            default:
                a.startActivity(new Intent(a, SosActivity.class));
        }
    }
}
