// Stand-in for Material's BaseSlider.SliderState.
package unnamed;

import android.os.Parcel;
import android.view.View;

import java.util.ArrayList;

class SliderSavedState extends View.BaseSavedState {
    float valueFrom, valueTo, stepSize;
    ArrayList values;
    boolean focused;

    SliderSavedState(Parcel in) {
        super(in);
    }
}
