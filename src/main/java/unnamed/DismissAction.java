package unnamed;

import android.graphics.Rect;
import android.view.View;

import com.jallatec.smarthealthcare.ui.ai.InteractionCheckerActivity;
import com.jallatec.smarthealthcare.ui.health.DietPlannerActivity;
import com.jallatec.smarthealthcare.ui.health.FitnessCalcActivity;
import com.jallatec.smarthealthcare.ui.health.MentalHealthActivity;
import com.jallatec.smarthealthcare.ui.health.SymptomCheckerActivity;
import com.jallatec.smarthealthcare.ui.splash.SplashActivity;

/** Deferred steps of several screens, picked by kind. */
public final class DismissAction implements Runnable {
    public final Object target;
    public final byte kind;

    public DismissAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: { // next second of the breathing exercise; a finished phase hands over to the next one
                MentalHealthActivity a = (MentalHealthActivity) target;
                if (--a.secondsLeft <= 0) {
                    a.phaseIndex = (a.phaseIndex + 1) % MentalHealthActivity.BREATH_DURATIONS.length;
                    a.secondsLeft = MentalHealthActivity.BREATH_DURATIONS[a.phaseIndex];
                }
                a.tick();
                return;
            }
            case 8: { // app config handled: go on with the launch
                SplashActivity a = (SplashActivity) ((ResponseCallback) target).target;
                a.configReady = true;
                a.continueLaunch();
                return;
            }
            case 9:
                reveal(((SymptomCheckerActivity) target).resultList);
                return;
            case 11:
                ((TtsSpeaker) target).callback.onSpeechDone();
                return;
            case 17:
                reveal(((DietPlannerActivity) ((ResponseCallback2) target).target).resultCard);
                return;
            case 24:
                reveal(((FitnessCalcActivity) target).contentLayout2);
                return;
            default: // 28
                reveal(((InteractionCheckerActivity) target).binding.resultContainer);
        }
    }

    /** Scrolls the enclosing scroll view so the result view comes into sight. */
    static void reveal(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), false);
    }
}
