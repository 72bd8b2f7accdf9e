// Stand-in for androidx.transition's Transition as its animator listener reads it (running animators are private there).
package unnamed;

import android.animation.Animator;

import java.util.ArrayList;

public class Transition {
    public final ArrayList<Animator> activeAnimators = new ArrayList<>();
}
