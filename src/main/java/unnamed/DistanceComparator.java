package unnamed;

import com.jallatec.smarthealthcare.data.model.DoctorModels;
import com.jallatec.smarthealthcare.ui.health.DirectoryActivity;

import java.util.Comparator;

/** Nearest doctor first (by the nearest chamber to the directory's location); unknown distances last. */
public final class DistanceComparator implements Comparator<DoctorModels.Doctor> {
    public final DirectoryActivity activity;

    public DistanceComparator(DirectoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(DoctorModels.Doctor x, DoctorModels.Doctor y) {
        Float a = distance(x);
        Float b = distance(y);
        return a == null ? (b == null ? 0 : 1) : b == null ? -1 : Float.compare(a, b);
    }

    private Float distance(DoctorModels.Doctor d) {
        return DoctorUtils.distanceToChamber(DoctorUtils.findNearestChamber(d, activity.location), activity.location);
    }
}
