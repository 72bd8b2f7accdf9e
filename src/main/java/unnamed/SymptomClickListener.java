/*
 * Handles clicks in the symptom checker. Action 0 matches the typed terms against each Disease in
 * the activity's selectedSymptoms and lists the best matches in resultList. Any other action opens
 * AiChatActivity with a question built from the typed text. A disease's score is how many terms
 * occur in its combined symptomsEn, symptomsBn, nameEn and nameBn text. Only diseases scoring at
 * least one are listed, at most twelve of them, each with its match count and an emergency marker
 * where set.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.model.Disease;
import com.jallatec.smarthealthcare.ui.ai.AiChatActivity;
import com.jallatec.smarthealthcare.ui.health.SymptomCheckerActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class SymptomClickListener implements View.OnClickListener {
    public final byte action;
    public final SymptomCheckerActivity activity;

    public SymptomClickListener(SymptomCheckerActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte action = this.action;
        SymptomCheckerActivity activity = this.activity;
        switch (action) {
            case 0:
                // The keyboard is hidden before results are built, so it does not cover the list.
                DimensUtils.hideKeyboard(activity);
                ArrayList arrayList = new ArrayList();
                // Each piece of the lowercased input is trimmed and kept only if it has at least
                // two characters. Shorter pieces never count as terms.
                for (String str : ViewFactory.getTrimmedText(activity.symptomInput).toLowerCase(Locale.ROOT).split("")) {
                    String trim = str.trim();
                    if (trim.length() >= 2) {
                        arrayList.add(trim);
                    }
                }
                // Old results are cleared before the empty-input check, so a search with no usable
                // terms also wipes the previous list.
                activity.resultList.removeAllViews();
                if (!arrayList.isEmpty()) {
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it = activity.selectedSymptoms.iterator();
                    while (it.hasNext()) {
                        Disease disease = (Disease) it.next();
                        List<String> list = disease.symptomsEn;
                        // A null symptom list adds nothing, so a disease can still match on its
                        // other list or its names.
                        String join = list == null ? "" : TextUtils.join(" ", list);
                        // All four fields are joined with spaces and lowercased with Locale.ROOT,
                        // the same way as the input, so matching ignores case whatever the device
                        // locale.
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(join);
                        sb2.append(" ");
                        List<String> list2 = disease.symptomsBn;
                        sb2.append(list2 == null ? "" : TextUtils.join(" ", list2));
                        sb2.append(" ");
                        sb2.append(disease.nameEn);
                        sb2.append(" ");
                        sb2.append(disease.nameBn);
                        String lowerCase = sb2.toString().toLowerCase(Locale.ROOT);
                        // number of entered terms found in this disease's text
                        int size = arrayList.size();
                        int i3 = 0;
                        int i4 = 0;
                        while (i3 < size) {
                            Object obj = arrayList.get(i3);
                            i3++;
                            // contains is a substring test, so a term such as ache also matches
                            // headache; each term counts at most once per disease.
                            if (lowerCase.contains((String) obj)) {
                                i4++;
                            }
                        }
                        // Each kept disease is stored as a pair of the disease and its match
                        // count.
                        if (i4 > 0) {
                            arrayList2.add(new Object[]{disease, Integer.valueOf(i4)});
                        }
                    }
                    arrayList2.sort(new DiseaseSorter((byte) 8));
                    ViewFactory.addSectionHeader(activity.resultList, activity.getString(R.string.symptom_results));
                    // With no matches, a caption under the header replaces the rows.
                    if (arrayList2.isEmpty()) {
                        ViewFactory.addCaption(activity.resultList, activity.getString(R.string.symptom_none));
                        return;
                    }
                    // At most 12 rows are shown: for example, 20 matching diseases give rows for
                    // only the first 12 after sorting.
                    for (Object[] objArr : (List<Object[]>) arrayList2.subList(0, Math.min(12, arrayList2.size()))) {
                        Disease disease2 = (Disease) objArr[0];
                        int intValue = ((Integer) objArr[1]).intValue();
                        String selectValue = PreferenceUtils.selectValue(disease2.nameEn, disease2.nameBn);
                        // symptomsBn is used only when PreferenceUtils.isEmptyKey() is true and
                        // that list is non-empty; otherwise symptomsEn is used.
                        List<String> list3 = PreferenceUtils.isEmptyKey() && disease2.symptomsBn != null && !disease2.symptomsBn.isEmpty() ? disease2.symptomsBn : disease2.symptomsEn;
                        // Only the first four symptoms appear in the row, or fewer if the list is
                        // shorter.
                        String join2 = list3 == null ? "" : TextUtils.join("", list3.subList(0, Math.min(4, list3.size())));
                        int i6 = disease2.isEmergency ? R.drawable.ic_warning : R.drawable.ic_medical;
                        // The caption gives matched terms against all terms, such as 2 of 3, and
                        // appends the emergency text for emergency diseases, which also get the
                        // danger style.
                        ViewFactory.showText(ViewFactory.addItemRow(activity.resultList, i6, selectValue, join2, null, new ActionClickListener(activity, disease2, selectValue, (byte) 8)), disease2.isEmergency ? "danger" : "", activity.getString(R.string.symptom_matches, Integer.valueOf(intValue), Integer.valueOf(arrayList.size())) + (disease2.isEmergency ? "" + activity.getString(R.string.disease_emergency) : ""));
                    }
                    // Posting queues DismissAction on the scroll view to run after this click
                    // handler returns.
                    activity.binding.scrollView.post(new DismissAction(activity, (byte) 9));
                    return;
                }
                // Reached when no piece of the input survives the two-character filter.
                activity.showToast(R.string.symptom_enter);
                return;
            default:
                // The AI chat is opened only with non-empty trimmed text, which is inserted into
                // the prefilled question.
                String text = ViewFactory.getTrimmedText(activity.symptomInput);
                if (text.isEmpty()) {
                    activity.showToast(R.string.symptom_enter);
                    return;
                } else {
                    activity.startActivity(new Intent(activity, AiChatActivity.class).putExtra("prefill", activity.getString(R.string.symptom_ai_question, text)));
                    return;
                }
        }
    }
}
