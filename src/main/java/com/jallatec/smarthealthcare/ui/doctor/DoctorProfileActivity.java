/*
 * Shows a doctor's public profile built from a JSON "doctor" intent extra, and finishes at once
 * when that extra is absent or fails to parse. Cards are added top to bottom: an identity card,
 * then optional specialty, degree and bio cards. A chambers section follows, showing either one
 * card per chamber or a single fallback card built from the doctor's flat hospital fields. Last
 * come the booking buttons. Two boolean extras, "preview" and "online", decide which booking
 * buttons appear and which one gets the primary style. Each booking button gets a listener built
 * from the doctor, the chosen display name and a byte tag.
 */
package com.jallatec.smarthealthcare.ui.doctor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.model.DoctorModels;

import unnamed.ChamberActionListener;
import unnamed.ChamberBookListener;
import unnamed.DimensUtils;
import unnamed.DoctorBookListener;
import unnamed.DoctorUtils;
import unnamed.MemberActivity;
import unnamed.PreferenceUtils;
import unnamed.ViewFactory;

/**
 * Public doctor profile: identity (avatar, name, registration, experience,
 * degrees, specialties, bio) and chamber details with booking entries.
 */
public class DoctorProfileActivity extends MemberActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpContainer(R.string.doctors_title);

        // The doctor arrives as a JSON string. A null extra skips parsing and a parse failure
        // leaves doctor null, so both cases reach the finish check below.
        String doctorJson = getIntent().getStringExtra("doctor");
        DoctorModels.Doctor doctor = null;
        if (doctorJson != null) {
            try {
                doctor = unnamed.NetworkConfig.gson.fromJson(doctorJson, DoctorModels.Doctor.class);
            } catch (RuntimeException e) {
                // malformed extra is treated as missing
            }
        }
        // Finishing and returning here keeps every later line from dereferencing a null doctor,
        // and nothing is drawn.
        if (doctor == null) { finish(); return; }

        // The "online" extra is held as fromAppointment. When true it removes the fallback Book
        // button, makes the chamber Book button non-primary and makes the online-booking button
        // primary. The "preview" flag hides every booking button.
        boolean fromAppointment = getIntent().getBooleanExtra("online", false);
        boolean previewOnly = getIntent().getBooleanExtra("preview", false);
        // PreferenceUtils picks one of nameEn and nameBn. The same docName goes to every booking
        // listener below, so they all carry the name shown in the identity card.
        String docName = PreferenceUtils.selectValue(doctor.nameEn, doctor.nameBn);
        // Read once and reused for every chamber. When distanceToChamber yields null for a
        // chamber, that chamber gets no distance badge.
        double[] coords = DoctorUtils.getLastKnownCoordinates(this);

        // hero — avatar, name, verification
        LinearLayout hero = ViewFactory.addCard(contentLayout, 12);
        hero.setBackgroundResource(R.drawable.bg_glass_neon);
        hero.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView avatar = new ImageView(this);
        avatar.setBackgroundResource(R.drawable.bg_avatar_inner);
        avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // 96 dp is converted to pixels so the square avatar keeps its physical size across screen
        // densities.
        int avSize = DimensUtils.dpToPx(this, 96);
        hero.addView(avatar, new LinearLayout.LayoutParams(avSize, avSize));
        DoctorUtils.loadAvatar(avatar, doctor.avatarUrl);
        ViewFactory.addTextView(hero, docName, R.style.SmartHealth_Text_Title, 10).setGravity(Gravity.CENTER);
        if (!TextUtils.isEmpty(doctor.title)) {
            ViewFactory.addTextView(hero, doctor.title, R.style.SmartHealth_Text_Body, 2).setGravity(Gravity.CENTER);
        }
        if (!TextUtils.isEmpty(doctor.designation)) {
            ViewFactory.addCaption(hero, doctor.designation).setGravity(Gravity.CENTER);
        }
        LinearLayout badgeRow = new LinearLayout(this);
        badgeRow.setGravity(Gravity.CENTER);
        hero.addView(badgeRow, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Both badges share one centred row. When neither verified nor isSurgeon is set, the row
        // is still added but stays empty.
        if (doctor.verified) {
            DoctorUtils.addBadge(badgeRow, "active", getString(R.string.doc_verified));
        }
        if (doctor.isSurgeon) {
            DoctorUtils.addBadge(badgeRow, "caution", getString(R.string.doc_surgeon));
        }
        if (!TextUtils.isEmpty(doctor.regNo)) {
            // An empty regBody falls back to the literal "BMDC", so regNo "12345" with no body
            // renders doc_reg_line with BMDC and 12345. Without a regNo the whole line is skipped.
            String body = TextUtils.isEmpty(doctor.regBody) ? "BMDC" : doctor.regBody;
            ViewFactory.addCaption(hero, getString(R.string.doc_reg_line, body, doctor.regNo))
                    .setGravity(Gravity.CENTER);
        }
        // experienceYears is boxed, so the null check has to come first. Zero or negative years
        // hide the line, and a value of 7 is shown through formatNumber(7).
        if (doctor.experienceYears != null && doctor.experienceYears > 0) {
            ViewFactory.addCaption(hero, getString(R.string.doc_experience,
                    formatNumber(doctor.experienceYears.intValue()))).setGravity(Gravity.CENTER);
        }

        // specialist in — practice domain line (see DoctorUtils.specialtyText)
        String specialtyLine = DoctorUtils.specialtyText(doctor);
        // isEmpty is called directly on the result, so specialtyText has to return non-null here.
        // An empty line skips the whole card.
        if (!specialtyLine.isEmpty()) {
            LinearLayout card = ViewFactory.addCard(contentLayout, 12);
            ViewFactory.addTextView(card, getString(R.string.doc_specialist_in),
                    R.style.SmartHealth_Text_Heading, 0);
            // split the joined domain line into one domain per line
            ViewFactory.addBody(card, specialtyLine.replace(" \u00b7 ", "\n"));
        }

        // degrees
        if (doctor.degrees != null && !doctor.degrees.isEmpty()) {
            LinearLayout card = ViewFactory.addCard(contentLayout, 12);
            ViewFactory.addTextView(card, getString(R.string.doc_degrees),
                    R.style.SmartHealth_Text_Heading, 0);
            // Each degree becomes its own bullet line in list order. A null or empty list skips
            // the card entirely.
            for (String degree : doctor.degrees) {
                ViewFactory.addBody(card, "\u2022 " + degree);
            }
        }

        // bio
        if (!TextUtils.isEmpty(doctor.bio)) {
            LinearLayout card = ViewFactory.addCard(contentLayout, 12);
            ViewFactory.addTextView(card, getString(R.string.doc_about),
                    R.style.SmartHealth_Text_Heading, 0);
            ViewFactory.addBody(card, doctor.bio);
        }

        ViewFactory.addSectionHeader(contentLayout, getString(R.string.doc_chambers));
        // Computed once because it steers two later choices: chamber cards versus the fallback
        // card, and whether the booking section appears afterwards.
        final boolean hasChambers = doctor.chambers != null && !doctor.chambers.isEmpty();
        if (hasChambers) {
            for (DoctorModels.Chamber ch : doctor.chambers) {
                // One card per chamber, in list order. Each card holds the name, the address with
                // an optional district, the schedule, a badge row with distance and fee, an
                // optional phone caption, Directions and, outside preview, Book here.
                LinearLayout card = ViewFactory.addCard(contentLayout, 10);
                ViewFactory.addTextView(card, ch.name, R.style.SmartHealth_Text_Heading, 0);
                ViewFactory.addBody(card, ch.address
                        + (TextUtils.isEmpty(ch.district) ? "" : ", " + ch.district));
                ViewFactory.addBody(card, DoctorUtils.formatChamberSchedule(this, ch))
                        .setTextColor(getColor(R.color.neon_light));
                LinearLayout info = ViewFactory.addRow(card, 2);
                Float distance = DoctorUtils.distanceToChamber(ch, coords);
                if (distance != null) {
                    DoctorUtils.addBadge(info, "active", DoctorUtils.formatDistance(this, distance));
                }
                // A null fee shows the price-on-confirmation text instead of an amount. A fee of
                // 500 is passed through formatNumber into the fee_bdt string.
                DoctorUtils.addBadge(info, "", ch.fee == null ? getString(R.string.price_on_confirmation)
                        : getString(R.string.fee_bdt, formatNumber(ch.fee.doubleValue())));
                if (!TextUtils.isEmpty(ch.phone)) {
                    // The phone caption and the Directions button both use ChamberActionListener
                    // with the same chamber and differ only in the byte tag.
                    ViewFactory.addCaption(card, getString(R.string.doc_serial_phone, ch.phone))
                            .setOnClickListener(new ChamberActionListener(this, ch, (byte) 0));
                }
                ViewFactory.addButton(card, getString(R.string.doc_directions), false, 10)
                        .setOnClickListener(new ChamberActionListener(this, ch, (byte) 1));
                if (!previewOnly) {
                    ViewFactory.addButton(card, getString(R.string.doc_book_here), true, 6)
                            .setOnClickListener(new ChamberBookListener(this, doctor,
                                    docName, ch, (byte) 1));
                }
            }
        } else {
            // no chambers listed — show the flat fields
            LinearLayout card = ViewFactory.addCard(contentLayout, 10);
            String hospital = PreferenceUtils.selectValue(doctor.hospitalEn, doctor.hospitalBn);
            // The detail block appears when a hospital name or visiting hours exist. District and
            // fee are shown only inside that block, so a doctor with only a district gets the
            // no-chambers message instead.
            if (!TextUtils.isEmpty(hospital) || !TextUtils.isEmpty(doctor.visitingHours)) {
                if (!TextUtils.isEmpty(hospital)) {
                    ViewFactory.addTextView(card, hospital, R.style.SmartHealth_Text_Heading, 0);
                }
                if (!TextUtils.isEmpty(doctor.district)) {
                    ViewFactory.addBody(card, doctor.district);
                }
                if (!TextUtils.isEmpty(doctor.visitingHours)) {
                    ViewFactory.addBody(card, doctor.visitingHours);
                }
                if (doctor.fee != null) {
                    ViewFactory.addCaption(card, getString(R.string.fee_bdt, formatNumber(doctor.fee.doubleValue())));
                }
            } else {
                ViewFactory.addBody(card, getString(R.string.doc_no_chambers));
            }
            // In this branch the Book button also requires fromAppointment to be false. With no
            // chambers and the "online" flag set, the online button below is the only booking
            // entry.
            if (!previewOnly && !fromAppointment) {
                ViewFactory.addButton(card, getString(R.string.doc_book), true, 10)
                        .setOnClickListener(new DoctorBookListener(this, doctor, docName, (byte) 0));
            }
        }

        // booking entry points (hidden in preview)
        if (!previewOnly && hasChambers) {
            ViewFactory.addSectionHeader(contentLayout, getString(R.string.doc_book_title));
            ViewFactory.addCaption(contentLayout, getString(R.string.doc_book_text));
            ViewFactory.addButton(contentLayout, getString(R.string.doc_book), !fromAppointment, 8)
                    .setOnClickListener(new DoctorBookListener(this, doctor, docName, (byte) 1));
        }
        // When onlineFee is set, the label appends it after a middle dot, for example the online
        // label plus fee_bdt for 300; otherwise the label stands alone. The button is primary when
        // fromAppointment is set or no chambers exist, so whenever both buttons show, exactly one
        // of them is primary.
        if (doctor.isOnline && !previewOnly) {
            String label = getString(R.string.doc_book_online)
                    + (doctor.onlineFee == null ? "" : " \u00b7 "
                    + getString(R.string.fee_bdt, formatNumber(doctor.onlineFee.doubleValue())));
            ViewFactory.addButton(contentLayout, label, fromAppointment || !hasChambers, 14)
                    .setOnClickListener(new DoctorBookListener(this, doctor, docName, (byte) 2));
        }
    }

}
