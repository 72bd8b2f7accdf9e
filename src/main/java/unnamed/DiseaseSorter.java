package unnamed;

import com.jallatec.smarthealthcare.data.model.Disease;

import java.util.Comparator;

/** Orderings by kind: 2 diseases by shown name, 5 and 6 doses by fire time, 8 symptom matches by match count, most first. */
public final class DiseaseSorter implements Comparator<Object> {
    public final byte kind;

    public DiseaseSorter(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 2:
                return name((Disease) a).compareToIgnoreCase(name((Disease) b));
            case 5:
            case 6:
                return Long.compare(((DoseEntry) a).fireMillis, ((DoseEntry) b).fireMillis);
            default:
                return Integer.compare((Integer) ((Object[]) b)[1], (Integer) ((Object[]) a)[1]);
        }
    }

    static String name(Disease disease) {
        String name = PreferenceUtils.selectValue(disease.nameEn, disease.nameBn);
        return name == null ? "" : name;
    }
}
