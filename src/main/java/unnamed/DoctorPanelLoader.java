/*
 * Turns the server's answer about the signed-in user's doctor record into the doctor panel,
 * rebuilding the activity's container on every result. onSuccess shows one of two layouts. With no
 * doctor record it shows an introduction and a register button. Otherwise it shows the profile
 * card with a status badge, then booking requests, chambers and an add-chamber button. onError
 * shows only the message. Clicks go to listener objects that get the activity, sometimes the
 * doctor or chamber, and a byte choosing the action.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.DoctorModels;
import com.jallatec.smarthealthcare.data.model.User;
import com.jallatec.smarthealthcare.ui.doctor.DoctorPanelActivity;

public final class DoctorPanelLoader extends ApiCallback<DoctorModels.Mine> {

    public final DoctorPanelActivity activity;

    public DoctorPanelLoader(DoctorPanelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(DoctorModels.Mine mine, String message) {
        // A null response body is treated like a response without a doctor, so both reach the
        // introduction branch.
        DoctorModels.Doctor d = (mine == null) ? null : mine.doctor;
        activity.setHeartbeatVisible(false);
        // Each load rebuilds the whole panel, so old views are cleared first; without this a
        // reload would stack a second copy below the first.
        activity.container.removeAllViews();

        if (d == null) {                                           // not a doctor yet
            LinearLayout hero = ViewFactory.addCard(activity.container, 12);
            hero.setBackgroundResource(R.drawable.bg_glass_neon);
            ViewFactory.addTextView(hero, activity.getString(R.string.doc_for_doctors),
                    R.style.SmartHealth_Text_Heading, 0);
            ViewFactory.addBody(hero, activity.getString(R.string.doc_panel_intro));
            ViewFactory.addBody(ViewFactory.addCard(activity.container, 12),
                    activity.getString(R.string.doc_panel_steps));
            // the byte selects which panel action the listener runs
            ViewFactory.addButton(activity.container, activity.getString(R.string.doc_register), true, 16)
                    .setOnClickListener(new DoctorPanelClickListener(activity, (byte) 0));
            return;
        }

        // ---- their doctor profile ----
        LinearLayout hero = ViewFactory.addCard(activity.container, 12);
        hero.setBackgroundResource(R.drawable.bg_glass_neon);
        // The heading is whichever of nameEn or nameBn PreferenceUtils.selectValue returns.
        ViewFactory.addTextView(hero, PreferenceUtils.selectValue(d.nameEn, d.nameBn),
                R.style.SmartHealth_Text_Heading, 0);
        if (!TextUtils.isEmpty(d.title)) ViewFactory.addCaption(hero, d.title);

        TextView status = ViewFactory.addBadge(hero, 8);
        // Any status other than approved or rejected, including null, falls to the pending branch,
        // since equals is called on the literal.
        if ("approved".equals(d.status)) {
            DimensUtils.setBadgeStyle(status, "active", activity.getString(R.string.doc_status_approved));
        } else if ("rejected".equals(d.status)) {
            DimensUtils.setBadgeStyle(status, "danger", activity.getString(R.string.doc_status_rejected));
            // With an admin note the body is the note, a line break, then the standard rejection
            // text; without one only the standard text shows.
            String note = TextUtils.isEmpty(d.adminNote) ? activity.getString(R.string.doc_status_rejected_text)
                    : d.adminNote + "\n" + activity.getString(R.string.doc_status_rejected_text);
            ViewFactory.addBody(hero, note);
        } else { // pending
            DimensUtils.setBadgeStyle(status, "caution", activity.getString(R.string.doc_status_pending));
            ViewFactory.addBody(hero, activity.getString(R.string.doc_status_pending_text));
        }

        User selfUser = AppSession.instance.getUser();                        // hint when no avatar is set
        // The photo hint appears when there is no session user or its avatar URL is null or empty.
        if (selfUser == null || TextUtils.isEmpty(selfUser.avatarUrl))
            ViewFactory.addCaption(hero, activity.getString(R.string.doc_photo_hint));

        // The boolean argument is true only for a rejected profile.
        ViewFactory.addButton(hero, activity.getString(R.string.doc_edit_profile),
                "rejected".equals(d.status), 10)
                .setOnClickListener(new DoctorActionClickListener(activity, d, (byte) 0));
        ViewFactory.addButton(hero, activity.getString(R.string.doc_view_public), false, 6)
                .setOnClickListener(new DoctorActionClickListener(activity, d, (byte) 1));

        // ---- booking requests ----
        if ("approved".equals(d.status)) {
            // Only approved doctors get the requests row; pendingBookings of 3 gives the waiting
            // text with 3, while 0 leaves the badge null.
            String reqBadge = d.pendingBookings > 0
                    ? activity.getString(R.string.doc_requests_waiting, d.pendingBookings) : null;
            ViewFactory.addItemRow(activity.container, R.drawable.ic_calendar,
                    activity.getString(R.string.doc_requests), reqBadge, null,
                    new DoctorPanelClickListener(activity, (byte) 1));
        }

        // ---- chambers ----
        ViewFactory.addSectionHeader(activity.container, activity.getString(R.string.doc_my_chambers));
        if (d.chambers == null || d.chambers.isEmpty()) {
            ViewFactory.addCaption(activity.container, activity.getString(R.string.doc_chambers_empty));
        } else {
            for (DoctorModels.Chamber c : d.chambers) {
                // Example: address Road 5 and district Dhaka give "Road 5, Dhaka", a line with the
                // schedule, and a place-none line only when latitude is null.
                String sub = c.address
                        + (TextUtils.isEmpty(c.district) ? "" : ", " + c.district)
                        + "\n" + DoctorUtils.formatChamberSchedule(activity, c)
                        + (c.latitude == null ? ("\n" + activity.getString(R.string.doc_place_title) + ": "
                        + activity.getString(R.string.doc_place_none)) : "");
                // A null fee leaves the fee text null; otherwise the activity formats the number
                // into the fee_bdt string.
                String fee = c.fee == null ? null
                        : activity.getString(R.string.fee_bdt, activity.formatNumber(c.fee));
                ViewFactory.addItemRow(activity.container, R.drawable.ic_location, c.name, sub, fee,
                        new RoutedClickListener(activity, c, (byte) 3));
            }
        }
        // The boolean is true only when there are no chambers, the same case that shows the empty
        // caption above.
        ViewFactory.addButton(activity.container, activity.getString(R.string.doc_add_chamber),
                        d.chambers == null || d.chambers.isEmpty(), 12)
                .setOnClickListener(new DoctorPanelClickListener(activity, (byte) 2));
    }

    @Override
    public final void onError(String message, int code, ApiResponse raw) {
        // Errors also hide the heartbeat and clear old content, so a failed reload leaves only the
        // message.
        activity.setHeartbeatVisible(false);
        activity.container.removeAllViews();
        ViewFactory.addCaption(activity.container, message);
    }
}
