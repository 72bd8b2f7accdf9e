/*
 * Builds a health hub screen with three parts: a single-line, single-selection row of
 * family-member chips, an inner vertical container placed right under the chips, and five titled
 * sections of icon tiles laid out three per row. On each resume, the step sensor helper starts and
 * a family-member request is queued, with HubMembersCallback as its callback. populateChips
 * rebuilds the chips from familyMembers, keeps the previously selected member when it is still
 * present, and stores the choice in the inherited id and name fields. It then calls loadSummary,
 * which requests today's summary for that id. Every request goes into activeRequests, and the
 * sensor listener is unregistered in onPause.
 */
package com.jallatec.smarthealthcare.ui.health;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.HealthModels;
import com.jallatec.smarthealthcare.data.model.ListResult;
import com.jallatec.smarthealthcare.util.Icon3dView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Map;

import unnamed.MemberActivity;
import unnamed.HubActionRunnable;
import unnamed.HealthHubChipListener;
import unnamed.ViewFactory;
import unnamed.AddMemberClickListener;
import unnamed.HubSectionClickListener;
import unnamed.HubTileClickListener;
import unnamed.HealthSummaryCallback;
import unnamed.ViewFinder;
import unnamed.DimensUtils;
import unnamed.RoutedClickListener;
import unnamed.NetworkConfig;
import unnamed.HubMembersCallback;
import unnamed.HubTile;
import unnamed.MetricIndicator;
import unnamed.StepSensorHelper;
import unnamed.ErrorLogger;
import retrofit2.Call;

/** Health hub: family member chips, today's summary and tiles for the app's tools. */
public class HealthHubActivity extends MemberActivity {

    public static final int DEFAULT_VALUE = 0;
    public ChipGroup chipGroup;
    public LinearLayout contentLayout3;
    public StepSensorHelper sensorHelper;
    public int accentIndex = 0;
    public final ArrayList<HealthModels.FamilyMember> familyMembers = new ArrayList<>();

    /**
     * Returns 0 when the summary has no today map or has no entry for the metric, so callers never
     * see null; with today = {"steps": 4200.0}, "steps" gives 4200.0 and "water" gives 0.
     */
    public static double getTodayValue(HealthModels.Summary s, String metric) {
        Map<String, Double> todayMap = s.today;
        Double value = todayMap == null ? null : todayMap.get(metric);
        return value == null ? 0 : value;
    }

    /**
     * Starts a new row at tile index 0, 3, 6 and so on, so seven tiles give rows of 3, 3 and 1.
     */
    public final void addTileGrid(HubTile... tiles) {
        LayoutInflater inflater = LayoutInflater.from(this);
        LinearLayout currentRow = null;
        for (int i = 0; i < tiles.length; i++) {
            if (i % 3 == 0) {
                currentRow = ViewFactory.addRow(contentLayout, 0);
            }

            View tileView = inflater.inflate(R.layout.item_hub_tile, currentRow, false);
            // missingId tracks which lookup failed: it starts as the icon ID and switches to the
            // label ID once the icon is found, so the report names the first absent child.
            int missingId = R.id.ivIcon;
            Icon3dView iconView = (Icon3dView) ViewFinder.findChildViewById(tileView, R.id.ivIcon);
            TextView labelView = null;
            if (iconView != null) {
                missingId = R.id.tvLabel;
                labelView = (TextView) ViewFinder.findChildViewById(tileView, R.id.tvLabel);
            }
            if (labelView == null) {
                // A tile layout without either child is reported and the rest of the grid is not
                // built.
                ErrorLogger.throwNullPointer("Missing required view with ID: ".concat(tileView.getResources().getResourceName(missingId)));
                return;
            }
            LinearLayout tileLayout = (LinearLayout) tileView;

            iconView.setImageResource(tiles[i].iconRes);
            // accentIndex is an instance field that is never reset, so colours continue across
            // grids. The twelve fitness tiles use indices 0–11 (colours 0–7 then 0–3), and the
            // records grid starts at colour 4. floorMod keeps the index in 0–7 even if the counter
            // wraps negative.
            int accentColor = DimensUtils.ACCENT_COLORS[Math.floorMod(accentIndex++, 8)];
            iconView.setAccent(accentColor);
            labelView.setText(tiles[i].titleRes);

            Runnable action = (Runnable) tiles[i].onClick;
            tileLayout.setOnClickListener(new HubTileClickListener(action, (byte) 0));

            currentRow.addView(tileLayout);
        }

        // Pads a partial last row with weighted, 4dp-margined spacers up to the next multiple of
        // three. Seven tiles add spacers at i = 7 and 8, so the last row still has three columns.
        for (int i = tiles.length; i % 3 != 0; i++) {
            View spacer = new View(this);
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(0, 1, 1.0f);
            int margin = DimensUtils.dpToPx(this, 4);
            params.setMargins(margin, margin, margin, margin);
            currentRow.addView(spacer, params);
        }

        if (currentRow != null) {
            currentRow.setGravity(Gravity.TOP);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpContainer(R.string.hub_title);

        HorizontalScrollView scrollView = new HorizontalScrollView(this);
        scrollView.setHorizontalScrollBarEnabled(false);

        // setSelectionRequired keeps exactly one chip checked, so the screen always has either
        // self or a member selected.
        chipGroup = new ChipGroup(this);
        chipGroup.setSingleLine(true);
        chipGroup.setSingleSelection(true);
        chipGroup.setSelectionRequired(true);

        scrollView.addView(chipGroup);
        // The chip group sits inside a horizontal scroll view, so a long member list scrolls
        // sideways instead of wrapping, matching setSingleLine.
        contentLayout.addView(scrollView, ViewFactory.createLayoutParams(this, 0));

        // contentLayout3 is added before any section header, so whatever is placed in it later
        // always appears between the chips and the tile sections.
        contentLayout3 = new LinearLayout(this);
        contentLayout3.setOrientation(LinearLayout.VERTICAL);
        contentLayout.addView(contentLayout3, ViewFactory.createLayoutParams(this, 6));

        // Fitness
        ViewFactory.addSectionHeader(contentLayout, getString(R.string.hub_fitness));
        // Twelve fitness tiles fill four complete rows.
        addTileGrid(new HubTile(R.drawable.ic_height, R.string.fit_bmi_title, new HubActionRunnable(this, (byte) 0), (byte) 3), new HubTile(R.drawable.ic_calculator, R.string.fit_calorie_title, new HubActionRunnable(this, (byte) 2), (byte) 3), new HubTile(R.drawable.ic_fire, R.string.fit_burn_title, new HubActionRunnable(this, (byte) 14), (byte) 3), new HubTile(R.drawable.ic_water, R.string.fit_water_title, new HubActionRunnable(this, (byte) 23), (byte) 3), new HubTile(R.drawable.ic_run, R.string.fit_steps_title, new HubActionRunnable(this, (byte) 24), (byte) 3), new HubTile(R.drawable.ic_weight, R.string.fit_weight_title, new HubActionRunnable(this, (byte) 25), (byte) 3), new HubTile(R.drawable.ic_calendar, R.string.fit_workout_title, new HubActionRunnable(this, (byte) 26), (byte) 3), new HubTile(R.drawable.ic_home, R.string.fit_home_title, new HubActionRunnable(this, (byte) 27), (byte) 3), new HubTile(R.drawable.ic_fitness, R.string.fit_gym_title, new HubActionRunnable(this, (byte) 28), (byte) 3), new HubTile(R.drawable.ic_restaurant, R.string.fit_diet_title, new HubActionRunnable(this, (byte) 29), (byte) 3), new HubTile(R.drawable.ic_chart, R.string.fit_food_title, new HubActionRunnable(this, (byte) 11), (byte) 3), new HubTile(R.drawable.ic_moon, R.string.metric_sleep, new HubActionRunnable(this, (byte) 22), (byte) 3));

        // Records
        ViewFactory.addSectionHeader(contentLayout, getString(R.string.hub_records));
        // Six record tiles fill two complete rows.
        addTileGrid(new HubTile(R.drawable.ic_document, R.string.records_title, new HubSectionClickListener(this, (byte) 0), (byte) 3), new HubTile(R.drawable.ic_person, R.string.family_title, new HubSectionClickListener(this, (byte) 1), (byte) 3), new HubTile(R.drawable.ic_medical, R.string.vaccines_title, new HubSectionClickListener(this, (byte) 2), (byte) 3), new HubTile(R.drawable.ic_heart, R.string.pregnancy_title, new HubSectionClickListener(this, (byte) 3), (byte) 3), new HubTile(R.drawable.ic_medicine_box, R.string.refill_title, new HubSectionClickListener(this, (byte) 4), (byte) 3), new HubTile(R.drawable.ic_calendar, R.string.bookings_mine, new HubSectionClickListener(this, (byte) 5), (byte) 3));

        // Services
        ViewFactory.addSectionHeader(contentLayout, getString(R.string.hub_services));
        // Seven service tiles give two full rows plus one tile padded by two spacers.
        addTileGrid(new HubTile(R.drawable.ic_person, R.string.doctors_title, new HubSectionClickListener(this, (byte) 6), (byte) 3), new HubTile(R.drawable.ic_phone, R.string.online_title, new HubActionRunnable(this, (byte) 1), (byte) 3), new HubTile(R.drawable.ic_science, R.string.lab_title, new HubActionRunnable(this, (byte) 3), (byte) 3), new HubTile(R.drawable.ic_location, R.string.nearby_hospital, new HubActionRunnable(this, (byte) 4), (byte) 3), new HubTile(R.drawable.ic_pill, R.string.nearby_pharmacy, new HubActionRunnable(this, (byte) 5), (byte) 3), new HubTile(R.drawable.ic_warning, R.string.sos_title, new HubActionRunnable(this, (byte) 6), (byte) 3), new HubTile(R.drawable.ic_stethoscope, R.string.doc_panel_title, new HubActionRunnable(this, (byte) 7), (byte) 3));

        // Tools
        ViewFactory.addSectionHeader(contentLayout, getString(R.string.hub_tools));
        addTileGrid(new HubTile(R.drawable.ic_search, R.string.symptom_title, new HubActionRunnable(this, (byte) 8), (byte) 3), new HubTile(R.drawable.ic_heart_pulse, R.string.risk_title, new HubActionRunnable(this, (byte) 9), (byte) 3), new HubTile(R.drawable.ic_restaurant, R.string.diet_title, new HubActionRunnable(this, (byte) 10), (byte) 3), new HubTile(R.drawable.ic_ai, R.string.ai_title, new HubActionRunnable(this, (byte) 12), (byte) 3), new HubTile(R.drawable.ic_interaction, R.string.interaction_title, new HubActionRunnable(this, (byte) 13), (byte) 3), new HubTile(R.drawable.ic_moon, R.string.mental_title, new HubActionRunnable(this, (byte) 15), (byte) 3));

        // Learn
        ViewFactory.addSectionHeader(contentLayout, getString(R.string.hub_learn));
        addTileGrid(new HubTile(R.drawable.ic_medical, R.string.first_aid_title, new HubActionRunnable(this, (byte) 16), (byte) 3), new HubTile(R.drawable.ic_info, R.string.diseases_title, new HubActionRunnable(this, (byte) 17), (byte) 3), new HubTile(R.drawable.ic_restaurant, R.string.food_guide_title, new HubActionRunnable(this, (byte) 18), (byte) 3), new HubTile(R.drawable.ic_heart, R.string.health_tips, new HubActionRunnable(this, (byte) 19), (byte) 3), new HubTile(R.drawable.ic_document, R.string.insurance_title, new HubActionRunnable(this, (byte) 20), (byte) 3), new HubTile(R.drawable.ic_weather, R.string.weather_title, new HubActionRunnable(this, (byte) 21), (byte) 3));

        // This listener is attached only after the layout is built; populateChips later replaces
        // it with a different variant.
        chipGroup.setOnCheckedStateChangeListener(new HealthHubChipListener(this, (byte) 0));
        // The step callback ignores counts. The helper exists here so onResume can start it and
        // onPause can unregister it.
        sensorHelper = new StepSensorHelper(this, steps -> { });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Started on every resume to pair with the unregister in onPause, so the sensor is only
        // listened to while the screen is in front.
        if (sensorHelper != null) sensorHelper.start();
        // The member list is fetched again on every resume, so members added elsewhere show up
        // when the user returns.
        Call<ApiResponse<ListResult<HealthModels.FamilyMember>>> req = NetworkConfig.clientA.getFamilyMembers();
        activeRequests.add(req);
        req.enqueue(new HubMembersCallback(HealthHubActivity.this));
    }

    @Override
    public final void onPause() {
        // Unregisters directly through the helper's own SensorManager, guarding against a helper
        // or manager that was never set.
        StepSensorHelper helper = sensorHelper;
        if (helper != null) {
            SensorManager manager = helper.sensorManager;
            if (manager != null) {
                manager.unregisterListener(helper);
            }
        }
        super.onPause();
    }

    public final void loadSummary() {
        // A null id is sent as is; populateChips sets id to null when the self chip is selected.
        setHeartbeatVisible(true);
        Integer targetId = id;
        // LocalDate.toString yields the ISO yyyy-MM-dd form, so the request covers the device's
        // current local day.
        Call<ApiResponse<HealthModels.Summary>> req = NetworkConfig.clientA.getHealthSummary(targetId, LocalDate.now().toString());
        activeRequests.add(req);
        // The callback receives the id this request was made for, not whatever id is current when
        // the response arrives.
        req.enqueue(new HealthSummaryCallback(HealthHubActivity.this, targetId));
    }

    /**
     * Opens a geo: search such as geo:0,0?q=hospital in a maps app. If no activity handles geo
     * URIs, it falls back to a web maps search with "+near+me" appended to the encoded query.
     */
    public final void openMaps(String query) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(query))));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/search/" + Uri.encode(query) + "+near+me")));
        }
    }

    public final void populateChips() {
        // Captured before the rebuild so the same member can be reselected after the chips are
        // recreated.
        Integer previousSelection = id;
        ChipGroup group = chipGroup;
        // Detached during the rebuild so removeAllViews and the programmatic check below do not
        // trigger selection handling mid-build.
        group.setOnCheckedStateChangeListener(null);
        group.removeAllViews();
        int selectedViewId = View.NO_ID;

        Chip selfChip = new Chip(this);
        int selfId = View.generateViewId();
        selfChip.setId(selfId);
        selfChip.setText(getString(R.string.hub_me));
        // A null tag marks the self chip; the tag check below turns it into a null id and name.
        selfChip.setTag(null);
        selfChip.setCheckable(true);
        group.addView(selfChip);

        for (HealthModels.FamilyMember fm : familyMembers) {
            String memName = fm.fullName;
            Integer fmId = fm.id;
            Chip chip = new Chip(this);
            int viewId = View.generateViewId();
            chip.setId(viewId);
            chip.setText(memName);
            chip.setTag(fmId);
            chip.setCheckable(true);
            group.addView(chip);
            
            // With a previous id of 7 and members [3, 7], the chip for member 7 is remembered. If
            // 7 is gone, selectedViewId stays NO_ID and self is checked instead.
            if (previousSelection != null && previousSelection.intValue() == fmId) {
                selectedViewId = viewId;
            }
        }

        Chip addChip = new Chip(this);
        addChip.setText(R.string.hub_add_member);
        // The add chip is not checkable, so it can never become the selection; it only acts
        // through its click listener.
        addChip.setCheckable(false);
        addChip.setOnClickListener(new AddMemberClickListener(this, (byte) 0));
        group.addView(addChip);

        int idToCheck = selectedViewId != View.NO_ID ? selectedViewId : selfId;
        group.check(idToCheck);

        View checketChip = group.findViewById(idToCheck);
        // id and name are derived from whichever chip ended up checked, so a member that no longer
        // exists resets both to null (self).
        if (checketChip.getTag() instanceof Integer) {
            Integer id = (Integer) checketChip.getTag();
            this.id = id;
            name = ((Chip) checketChip).getText().toString();
        } else {
            this.id = null;
            name = null;
        }
        group.setOnCheckedStateChangeListener(new HealthHubChipListener(this, (byte) 1));
        // The summary loads only after the listener is back and id reflects the chip that is now
        // checked.
        loadSummary();
    }

    public final void addMetricTile(LinearLayout row, String label, String value, MetricIndicator tile) {
        // Touches MetricActivity's formatter so that class is initialized.
        DateTimeFormatter formatter = MetricActivity.TIME_FORMAT;
        String metric = label;
        int resId;
        // Maps a metric key to its display label; any key not listed, including unknown ones, gets
        // the blood pressure label.
        switch (metric) {
            case "sugar":
                resId = R.string.metric_sugar;
                break;
            case "sleep":
                resId = R.string.metric_sleep;
                break;
            case "steps":
                resId = R.string.metric_steps;
                break;
            case "water":
                resId = R.string.metric_water;
                break;
            case "calories":
                resId = R.string.metric_calories;
                break;
            case "weight":
                resId = R.string.metric_weight;
                break;
            default :
                resId = R.string.metric_bp;
        }
        String title = getString(resId);

        TextView metricValue = addMetricCard(row, title, value, tile);
        // addMetricCard returns the value TextView, so its parent is taken as the card to make
        // clickable. The click is routed with the raw metric key, not the label.
        View card = (View) metricValue.getParent();
        card.setOnClickListener(new RoutedClickListener(this, metric, (byte) 7));
    }

    public final TextView addMetricCard(LinearLayout parent, String title, String value, MetricIndicator tile) {
        LinearLayout card = new LinearLayout(this);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundResource(R.drawable.bg_glass_card);
        int pad = DimensUtils.dpToPx(this, 12);
        card.setPadding(pad, pad, pad, pad);
        card.setClickable(true);
        card.setFocusable(true);

        // Zero width with weight 1 makes cards in the same row share its width equally, and
        // MATCH_PARENT height keeps them the same height.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        int margin = DimensUtils.dpToPx(this, 4);
        lp.setMargins(margin, margin, margin, margin);
        parent.addView(card, lp);

        ViewFactory.addTextView(card, title, R.style.SmartHealth_Text_Caption, 0);
        TextView val = ViewFactory.addTextView(card, value, R.style.SmartHealth_Text_Section, 2);
        // The badge is only added when an indicator is given; its tone and text resource set the
        // badge style and label.
        if (tile != null) {
            String cat = tile.tone;
            String title2 = getString(tile.text);
            TextView badge = ViewFactory.addBadge(card, 6);
            DimensUtils.setBadgeStyle(badge, cat, title2);
        }
        // The value view is returned so callers can reach its card or update the shown value.
        return val;
    }

}
