/*
 * Click handler that reads the current page aloud through the hosting activity's TtsSpeaker, in
 * Bengali or English according to useBengali. The kind byte picks the source: 0 speaks an
 * article's title and body, and any other value builds a script from a disease's details. host is
 * cast to the activity that kind expects, so a mismatched pairing fails with ClassCastException at
 * click time.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.model.Article;
import com.jallatec.smarthealthcare.ui.article.ArticleActivity;
import com.jallatec.smarthealthcare.ui.disease.DiseaseDetailActivity;
import com.jallatec.smarthealthcare.ui.disease.DiseasesActivity;

public final class ShareClickListener implements View.OnClickListener {
    public final byte kind;
    public final BaseActivity host;
    /**
     * Passed through to speak, and used to choose between the Bengali and English article fields.
     */
    public final boolean useBengali;

    public ShareClickListener(BaseActivity host, boolean useBangla, byte kind) {
        this.kind = kind;
        this.host = host;
        this.useBengali = useBangla;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ArticleActivity articleActivity = (ArticleActivity) host;
                Article article = articleActivity.article;
                // With no article loaded, the click does nothing.
                if (article != null) {
                    String select_title = articleActivity.article.titleEn;
                    String select_bntitle = articleActivity.article.titleBn;
                    String select_content = articleActivity.article.contentEn;
                    String select_bncontent = articleActivity.article.contentBn;
                    String textTitleToSpeak = null;
                    // Bengali mode never falls back to English: an empty Bengali title leaves the
                    // title null, and it is left out.
                    if (useBengali) {
                        if (!TextUtils.isEmpty(select_bntitle)) {
                            textTitleToSpeak = select_bntitle;
                        }
                    } else {
                        // English mode uses titleEn as it is, so an empty string still yields the
                        // ". " prefix below.
                        textTitleToSpeak = select_title;
                    }

                    String bodyToSpeak = null;
                    if (useBengali) {
                        if (!TextUtils.isEmpty(select_bncontent)) {
                            bodyToSpeak = select_bncontent;
                        }
                    } else {
                        bodyToSpeak = select_content;
                    }

                    // Example: title "Flu" and body "Rest well" give "Flu. Rest well"; a null
                    // title gives just the body.
                    String titleToSpeak = textTitleToSpeak != null ? textTitleToSpeak + ". " : "";

                    String content = bodyToSpeak == null ? "" : bodyToSpeak;

                    articleActivity.ttsSpeaker.speak(0, titleToSpeak + content, useBengali);
                }
                return;
            default:
                DiseaseDetailActivity diseaseDetailActivity = (DiseaseDetailActivity) host;
                // Without a loaded disease, nothing is spoken.
                if (diseaseDetailActivity.disease != null) {
                    TtsSpeaker ttsSpeaker = diseaseDetailActivity.ttsSpeaker;
                    StringBuilder sb2 = new StringBuilder();
                    // Name and summary come first as lines, then headed sections for symptoms,
                    // remedies, helpful foods, foods to avoid and doctor, each value pair resolved
                    // by PreferenceUtils or DiseasesActivity helpers.
                    DiseaseDetailActivity.appendLine(sb2,
                            PreferenceUtils.selectValue(diseaseDetailActivity.disease.nameEn, diseaseDetailActivity.disease.nameBn));
                    DiseaseDetailActivity.appendLine(sb2,
                            PreferenceUtils.selectValue(diseaseDetailActivity.disease.summaryEn, diseaseDetailActivity.disease.summaryBn));
                    String string = diseaseDetailActivity.getString(R.string.disease_symptoms);
                    DiseaseDetailActivity.appendSection(sb2, string, DiseasesActivity.localizedText(diseaseDetailActivity.disease.symptomsEn, diseaseDetailActivity.disease.symptomsBn));
                    // The remedies heading comes from the bound title view's current text instead
                    // of a string resource, so it matches what the screen shows.
                    DiseaseDetailActivity.appendSection(sb2, diseaseDetailActivity.binding.remediesTitle.getText().toString(), DiseasesActivity.localizedText(diseaseDetailActivity.disease.remediesEn, diseaseDetailActivity.disease.remediesBn));
                    DiseaseDetailActivity.appendSection(sb2, diseaseDetailActivity.getString(R.string.food_helpful), DiseasesActivity.localizedText(diseaseDetailActivity.disease.foodsEn, diseaseDetailActivity.disease.foodsBn));
                    DiseaseDetailActivity.appendSection(sb2, diseaseDetailActivity.getString(R.string.food_avoid), DiseasesActivity.localizedText(diseaseDetailActivity.disease.avoidEn, diseaseDetailActivity.disease.avoidBn));
                    DiseaseDetailActivity.appendSection(sb2, diseaseDetailActivity.getString(R.string.disease_doctor), DiseasesActivity.localizedText(diseaseDetailActivity.disease.doctorEn, diseaseDetailActivity.disease.doctorBn));
                    String sb22 = sb2.toString();
                    boolean useBangla = useBengali;
                    ttsSpeaker.speak(0, sb22, useBangla);
                }
                return;
        }
    }
}
