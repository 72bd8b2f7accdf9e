/*
 * Maps sixteen category keys to string resource ids. The map is built once, in a static
 * initializer, when the class is first used.
 */
package unnamed;

import com.jallatec.smarthealthcare.R;

import java.util.LinkedHashMap;

public abstract class CategoryLabelMap {
    /**
     * A LinkedHashMap keeps insertion order, so iteration yields the categories exactly as listed
     * below, ending with "other". An unknown key looks up as null.
     */
    public static final LinkedHashMap categoryLabels;

    static {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The field is assigned before the entries go in. This runs during class initialization,
        // so other threads only ever see the filled map.
        categoryLabels = linkedHashMap;
        linkedHashMap.put("fever_infection", R.string.dcat_fever_infection);
        linkedHashMap.put("respiratory", R.string.dcat_respiratory);
        linkedHashMap.put("digestive", R.string.dcat_digestive);
        linkedHashMap.put("heart_blood", R.string.dcat_heart_blood);
        linkedHashMap.put("diabetes_hormone", R.string.dcat_diabetes_hormone);
        linkedHashMap.put("skin", R.string.dcat_skin);
        linkedHashMap.put("bone_joint", R.string.dcat_bone_joint);
        linkedHashMap.put("brain_nerve", R.string.dcat_brain_nerve);
        linkedHashMap.put("mental", R.string.dcat_mental);
        linkedHashMap.put("eye_ent", R.string.dcat_eye_ent);
        linkedHashMap.put("dental", R.string.dcat_dental);
        linkedHashMap.put("urinary_kidney", R.string.dcat_urinary_kidney);
        linkedHashMap.put("women", R.string.dcat_women);
        linkedHashMap.put("child", R.string.dcat_child);
        linkedHashMap.put("emergency", R.string.dcat_emergency);
        linkedHashMap.put("other", R.string.dcat_other);
    }
}
