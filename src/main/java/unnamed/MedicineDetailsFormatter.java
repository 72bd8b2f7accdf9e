/*
 * Turns a MedicineDetails record into one running text in English or Bengali. Sections are
 * appended in a fixed order: name and strength, generic details and maker, allergy alert, dosages,
 * side effects, warnings, interactions, then disclaimer. Each piece passes through appendLine,
 * which trims it and adds a separator so the sentences run on. appendSection drops any section
 * whose body is empty. For Bengali output, the built text is thrown away and null is returned when
 * a generic exists but has neither Bengali uses nor a Bengali description.
 */
package unnamed;

import android.text.TextUtils;

import com.jallatec.smarthealthcare.data.model.MedicineDetails;

import java.util.List;

public abstract class MedicineDetailsFormatter {

    // ---- main format ----

    public static String format(MedicineDetails details, boolean speakBengali) {
        // details and details.medicine must be non-null; only the generic, company, alert and list
        // parts are checked for null.
        MedicineDetails.Info    medicine = details.medicine;
        MedicineDetails.Generic generic  = details.generic;
        StringBuilder out = new StringBuilder();

        // A blank Bengali brand name falls back to the English one; a null strength adds nothing,
        // while brand X with strength 500 mg gives X, 500 mg.
        String displayName = (speakBengali && !TextUtils.isEmpty(medicine.brandNameBn))
                ? medicine.brandNameBn : medicine.brandName;
        String strengthSuffix = medicine.strength != null ? ", " + medicine.strength : "";
        appendLine(out, displayName + strengthSuffix);

        if (generic != null) {
            String genericName = (speakBengali && !TextUtils.isEmpty(generic.nameBn))
                    ? generic.nameBn : generic.name;
            appendLine(out, (speakBengali ? "জেনেরিক নাম: " : "Generic name: ") + genericName);

            // The manufacturer is written only inside the generic block, so a record without a
            // generic omits it even when a company is present.
            if (details.company != null) {
                String companyName = (speakBengali && !TextUtils.isEmpty(details.company.nameBn))
                        ? details.company.nameBn : details.company.name;
                appendLine(out, (speakBengali ? "প্রস্তুতকারক: " : "Manufactured by ") + companyName);
            }

            appendSection(out, speakBengali ? "" : "About",
                    speakBengali ? generic.descriptionBn : generic.descriptionEn);
            appendSection(out, speakBengali ? "" : "Uses",
                    speakBengali ? generic.usesBn : generic.usesEn);
            appendSection(out, speakBengali ? "" : "Benefits",
                    speakBengali ? generic.benefitsBn : generic.benefitsEn);
        }

        if (details.allergyAlert != null) {
            appendSection(out, speakBengali ? "অ্যালার্জি সতর্কতা" : "Allergy alert",
                    speakBengali ? details.allergyAlert.messageBn : details.allergyAlert.messageEn);
        }

        // The dosage header is appended as soon as the list is non-empty, even if every entry is
        // later skipped for an empty dose.
        if (details.dosages != null && !details.dosages.isEmpty()) {
            out.append(speakBengali ? "সেবনমাত্রা। " : "Dosage. ");
            for (MedicineDetails.Dosage d : details.dosages) {
                String group = (speakBengali && !TextUtils.isEmpty(d.ageGroupBn))
                        ? d.ageGroupBn : d.ageGroup;
                String dose = speakBengali ? d.dosageBn : d.dosageEn;
                if (!TextUtils.isEmpty(dose)) appendLine(out, group + ": " + dose);
            }
        }

        if (details.sideEffects != null && !details.sideEffects.isEmpty()) {
            out.append(speakBengali ? "" : "Side effects. ");
            for (MedicineDetails.SideEffect s : details.sideEffects) {
                String text = speakBengali ? s.effectBn : s.effectEn;
                if (!TextUtils.isEmpty(text)) appendLine(out, text);
            }
        }

        if (details.warnings != null && !details.warnings.isEmpty()) {
            out.append(speakBengali ? "সতর্কতা। " : "Warnings. ");
            for (MedicineDetails.Warning w : details.warnings) {
                String text = speakBengali ? w.warningBn : w.warningEn;
                if (!TextUtils.isEmpty(text)) appendLine(out, text);
            }
        }

        if (details.interactions != null && !details.interactions.isEmpty()) {
            out.append(speakBengali
                    ? "\u0985\u09a8\u09cd\u09af \u0993\u09b7\u09c1\u09a7\u09c7\u09b0 \u09b8\u09be\u09a5\u09c7 \u09aa\u09cd\u09b0\u09a4\u09bf\u0995\u09cd\u09b0\u09bf\u09af\u09bc\u09be\u0964 "
                    : "Drug interactions. ");
            for (MedicineDetails.Interaction ix : details.interactions) {
                String desc = speakBengali ? ix.descriptionBn : ix.descriptionEn;
                if (!TextUtils.isEmpty(desc)) {
                    // interactingWith is written as stored in both languages; only the description
                    // follows the language flag.
                    appendLine(out, ix.interactingWith + ": " + desc);
                }
            }
        }

        // A null header makes appendSection write the disclaimer body alone, without a title.
        appendSection(out, null, speakBengali ? details.disclaimerBn : details.disclaimerEn);

        // For Bengali: no text when the generic has no Bengali uses or description
        if (speakBengali && generic != null
                && TextUtils.isEmpty(generic.usesBn)
                && TextUtils.isEmpty(generic.descriptionBn)) {
            return null;
        }

        return out.toString();
    }

    // ---- helpers ----

    public static void appendSection(StringBuilder out, String header, String body) {
        // A null or empty body skips the header as well, so no section title appears without text.
        if (TextUtils.isEmpty(body)) return;
        if (header != null) {
            out.append(header);
            out.append(". ");
        }
        appendLine(out, body);
    }

    /**
     * Appends the trimmed text followed by a separator.
     */
    public static void appendLine(StringBuilder out, String text) {
        // text must be non-null, since trim on null throws NullPointerException.
        String trimmed = text.trim();
        out.append(trimmed);
        if (!trimmed.endsWith(".") && !trimmed.endsWith("")
                && !trimmed.endsWith("!") && !trimmed.endsWith("?")) {
            out.append(trimmed.matches("") ? "" : ". ");
        } else {
            out.append(' ');
        }
    }

}
