/*
 * Turns doctor and chamber models into display text and list rows. It picks language-specific
 * labels, formats times, distances and fees, and locates the chamber nearest to an origin.
 * bindDoctorView ties these together: findNearestChamber and distanceToChamber decide the place
 * line and which chamber's fee applies, then badges and a click listener are added before the row
 * is appended. Origins usually come from getLastKnownCoordinates, which prefers the freshest
 * provider fix and falls back to coordinates saved in preferences.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.model.DoctorModels;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class DoctorUtils {

    /**
     * Each array entry is split on "|" into a key and two labels, and PreferenceUtils.isEmptyKey
     * picks label 1 when true, else label 2. The result is two parallel arrays, keys and labels,
     * of equal length; for example "k|a|b" yields key "k" and label "a" or "b". An entry with too
     * few parts throws ArrayIndexOutOfBoundsException.
     */
    public static String[][] getStringPairs(Context context, int arrayRes) {
        String[] stringArray = context.getResources().getStringArray(arrayRes);
        String[] keys = new String[stringArray.length];
        String[] labels = new String[stringArray.length];
        boolean isEmptyKey = PreferenceUtils.isEmptyKey();
        for (int i = 0; i < stringArray.length; i++) {
            String[] split = stringArray[i].split("\\|");
            keys[i] = split[0];
            labels[i] = isEmptyKey ? split[1] : split[2];
        }
        return new String[][]{keys, labels};
    }

    public static String formatTimeRange(String str) {
        // Null becomes an empty string, and text that fails the pattern check is returned
        // unchanged.
        if (str == null || !str.matches("")) {
            return str == null ? "" : str;
        }
        // 58 is the character code of ':'. The hour is the text before the first colon and the
        // minute is the two characters after it, so "9:30" gives hour 9 and minute 30.
        int hour = Integer.parseInt(str.substring(0, str.indexOf(58)));
        int minute = Integer.parseInt(str.substring(str.indexOf(58) + 1, str.indexOf(58) + 3));
        boolean isEmptyKey = PreferenceUtils.isEmptyKey();
        // Taking hour % 24 lets an hour of 24 become midnight instead of making LocalTime.of
        // throw.
        String format = TimeFormatter.timeText(LocalTime.of(hour % 24, minute), isEmptyKey);
        if (!isEmptyKey) {
            return format;
        }
        // A day-period prefix is chosen by the unwrapped hour in bands below 4, 4–5, 6–11, 12–14,
        // 15–17, 18–19 and 20 or more, then joined to the time with a space.
        return StringUtils.concat(hour >= 4 ? hour < 6 ? "" : hour < 12 ? "" : hour < 15 ? "" : hour < 18 ? "" : hour < 20 ? "" : "" : "", " ", format);
    }

    public static void dialNumber(Context context, String str) {
        try {
            // If no app can handle the dial intent, the ActivityNotFoundException is dropped and
            // nothing happens.
            context.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("" + Uri.encode(str))));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    public static String formatDistance(Context context, float km) {
        // Numbers are formatted with the first configured locale, not the default locale.
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        if (km < 1.0f) {
            // Below 1 km the distance is shown in metres rounded to the nearest ten: 0.347 km
            // gives round(34.7) = 35, times 10 = 350.
            return context.getString(R.string.doc_m_away, String.format(locale, "", Integer.valueOf(Math.round(km * 100.0f) * 10)));
        }
        // From 1 up to 20 km the float value is formatted; from 20 km on it is rounded to a whole
        // number, so 23.6 becomes 24.
        return context.getString(R.string.doc_km_away, km < 20.0f ? String.format(locale, "", Float.valueOf(km)) : String.format(locale, "", Integer.valueOf(Math.round(km))));
    }

    public static double[] getLastKnownCoordinates(Context context) {
        Location location;
        double[] coordinates = null;
        // 0 is PackageManager.PERMISSION_GRANTED. Without coarse location permission the code goes
        // straight to the saved fallback.
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            LocationManager locationManager = (LocationManager) context.getSystemService("location");
            location = null;
            if (locationManager != null) {
                // Only enabled providers are queried, and the fix with the latest time wins. A
                // provider that throws is skipped rather than aborting the search.
                for (String provider : locationManager.getProviders(true)) {
                    try {
                        Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
                        if (lastKnownLocation != null && (location == null || lastKnownLocation.getTime() > location.getTime())) {
                            location = lastKnownLocation;
                        }
                    } catch (SecurityException | IllegalArgumentException ignored) {
                    }
                }
            }
            if (location != null) {
                return new double[]{location.getLatitude(), location.getLongitude()};
            }
        }
        // This fallback is also reached when permission is granted but no provider has a fix. The
        // result is null when no latitude was ever saved. Floats are read, so precision is lower
        // than a live fix, and a missing longitude reads as 0.
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("shc_prefs", 0);
        if (sharedPreferences.contains("weather_lat")) {
            coordinates = new double[]{sharedPreferences.getFloat("weather_lat", 0.0f), sharedPreferences.getFloat("weather_lon", 0.0f)};
        }
        return coordinates;
    }

    public static String formatChamberSchedule(Context context, DoctorModels.Chamber chamber) {
        List<String> days = chamber.days;
        String dayText = "";
        if (days != null) {
            String[][] dayPairs = getStringPairs(context, R.array.doctor_days);
            ArrayList selected = new ArrayList();
            // Iterating over the resource keys keeps the resource's day order and ignores
            // duplicate or unknown entries in chamber.days. The every-day text is used only when
            // all seven resource days match.
            for (int i = 0; i < dayPairs[0].length; i++) {
                if (days.contains(dayPairs[0][i])) {
                    selected.add(dayPairs[1][i]);
                }
            }
            dayText = selected.size() == 7 ? context.getString(R.string.doc_every_day) : TextUtils.join(", ", selected);
        }
        return context.getString(R.string.doc_days_time, dayText, formatTimeRange(chamber.timeFrom), formatTimeRange(chamber.timeTo));
    }

    public static Float distanceToChamber(DoctorModels.Chamber chamber, double[] origin) {
        Double latitude;
        // Null is returned when the chamber, the origin or either chamber coordinate is missing,
        // so callers must treat a missing distance as unknown.
        if (chamber == null || origin == null || (latitude = chamber.latitude) == null || chamber.longitude == null) {
            return null;
        }
        float[] results = new float[1];
        Location.distanceBetween(origin[0], origin[1], latitude.doubleValue(), chamber.longitude.doubleValue(), results);
        // distanceBetween gives metres, and dividing by 1000 gives km; 2500 m becomes 2.5.
        return Float.valueOf(results[0] / 1000.0f);
    }

    public static DoctorModels.Chamber findNearestChamber(DoctorModels.Doctor doctor, double[] origin) {
        List<DoctorModels.Chamber> chambers = doctor.chambers;
        if (chambers == null || chambers.isEmpty()) {
            return null;
        }
        // The first chamber is the default, so it is returned when no chamber has a computable
        // distance. Ties keep the earlier chamber, and a chamber with no distance never replaces
        // one.
        DoctorModels.Chamber nearest = doctor.chambers.get(0);
        Float nearestDistance = distanceToChamber(nearest, origin);
        for (DoctorModels.Chamber candidate : doctor.chambers) {
            Float distance = distanceToChamber(candidate, origin);
            if (distance != null && (nearestDistance == null || distance.floatValue() < nearestDistance.floatValue())) {
                nearestDistance = distance;
                nearest = candidate;
            }
        }
        return nearest;
    }

    public static void loadAvatar(ImageView imageView, String url) {
        // With no URL, a padded, tinted placeholder icon is shown.
        if (TextUtils.isEmpty(url)) {
            int padding = DimensUtils.dpToPx(imageView.getContext(), 12);
            imageView.setPadding(padding, padding, padding, padding);
            imageView.setImageResource(R.drawable.ic_person);
            imageView.setColorFilter(imageView.getContext().getColor(R.color.neon_light));
            return;
        }
        // Padding and tint are reset because a placeholder set earlier on the same view would
        // otherwise remain under the loaded photo.
        imageView.setPadding(0, 0, 0, 0);
        imageView.clearColorFilter();
        Glide.with(imageView).load(url).circleCrop().error(R.drawable.ic_person).into(imageView);
    }

    public static void addBadge(LinearLayout badges, String style, String text) {
        TextView badge = ViewFactory.addBadge(badges, 4);
        ((ViewGroup.MarginLayoutParams) badge.getLayoutParams()).setMarginEnd(DimensUtils.dpToPx(badges.getContext(), 6));
        DimensUtils.setBadgeStyle(badge, style, text);
    }

    /**
     * Inflates one doctor row and appends it to container. The origin feeds the nearest-chamber
     * choice, and online decides whether the online fee is preferred and is passed to the click
     * listener.
     */
    public static void bindDoctorView(LinearLayout container, DoctorModels.Doctor doctor, double[] origin, boolean online) {
        List<DoctorModels.Chamber> chambers;
        Double fee;
        Context context = container.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_doctor, container, false);
        // missingId is advanced before each lookup so the failure at the end names the first
        // required view that was not found.
        int missingId = R.id.badges;
        LinearLayout badges = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.badges);
        if (badges != null) {
            missingId = R.id.ivPhoto;
            ImageView photo = (ImageView) ViewFinder.findChildViewById(itemView, R.id.ivPhoto);
            if (photo != null) {
                missingId = R.id.tvName;
                TextView nameView = (TextView) ViewFinder.findChildViewById(itemView, R.id.tvName);
                if (nameView != null) {
                    missingId = R.id.tvPlace;
                    TextView placeView = (TextView) ViewFinder.findChildViewById(itemView, R.id.tvPlace);
                    if (placeView != null) {
                        missingId = R.id.tvSpecialty;
                        TextView specialtyView = (TextView) ViewFinder.findChildViewById(itemView, R.id.tvSpecialty);
                        if (specialtyView != null) {
                            missingId = R.id.tvTitle;
                            TextView titleView = (TextView) ViewFinder.findChildViewById(itemView, R.id.tvTitle);
                            if (titleView != null) {
                                LinearLayout root = (LinearLayout) itemView;
                                loadAvatar(photo, doctor.avatarUrl);
                                nameView.setText(PreferenceUtils.selectValue(doctor.nameEn, doctor.nameBn));
                                titleView.setText(doctor.title);
                                titleView.setVisibility(TextUtils.isEmpty(doctor.title) ? View.GONE : View.VISIBLE);
                                specialtyView.setText(specialtyText(doctor));
                                DoctorModels.Chamber nearest = findNearestChamber(doctor, origin);
                                Float distance = distanceToChamber(nearest, origin);
                                ArrayList parts = new ArrayList();
                                // With a nearest chamber, the place line uses its name, district
                                // and distance. Otherwise it uses the doctor's hospital and
                                // district, skipping empty values.
                                if (nearest != null) {
                                    parts.add(nearest.name);
                                    if (!TextUtils.isEmpty(nearest.district)) {
                                        parts.add(nearest.district);
                                    }
                                    if (distance != null) {
                                        parts.add(formatDistance(context, distance.floatValue()));
                                    }
                                } else {
                                    String hospital = PreferenceUtils.selectValue(doctor.hospitalEn, doctor.hospitalBn);
                                    if (!TextUtils.isEmpty(hospital)) {
                                        parts.add(hospital);
                                    }
                                    if (!TextUtils.isEmpty(doctor.district)) {
                                        parts.add(doctor.district);
                                    }
                                }
                                String placeText = TextUtils.join("", parts);
                                // When there are two or more chambers, a count line is appended
                                // after a line break.
                                if (nearest != null && (chambers = doctor.chambers) != null && chambers.size() > 1) {
                                    StringBuilder builder = StringUtils.startBuilder(placeText, "\n");
                                    builder.append(context.getString(R.string.doc_chambers_count, Integer.valueOf(doctor.chambers.size())));
                                    placeText = builder.toString();
                                }
                                placeView.setText(placeText);
                                placeView.setVisibility(!TextUtils.isEmpty(placeText) ? View.VISIBLE : View.GONE);
                                if (doctor.verified) {
                                    addBadge(badges, "active", context.getString(R.string.doc_verified));
                                }
                                if (doctor.isSurgeon) {
                                    addBadge(badges, "caution", context.getString(R.string.doc_surgeon));
                                }
                                Double onlineFee = doctor.onlineFee;
                                // The online fee is used only when online is set and the fee
                                // exists. Otherwise the nearest chamber's fee is used, falling
                                // back to the doctor's fee.
                                if (!online || onlineFee == null) {
                                    if (nearest != null) {
                                        fee = nearest.fee;
                                        if (fee == null) {
                                            fee = doctor.fee;
                                        }
                                    } else {
                                        fee = doctor.fee;
                                    }
                                } else {
                                    fee = onlineFee;
                                }
                                Locale locale = context.getResources().getConfiguration().getLocales().get(0);
                                // A missing fee shows the price-on-confirmation text; otherwise
                                // the fee is rounded to a whole number, so 499.6 becomes 500.
                                addBadge(badges, "", fee == null ? context.getString(R.string.price_on_confirmation) : context.getString(R.string.fee_bdt, String.format(locale, "", Long.valueOf(Math.round(fee.doubleValue())))));
                                root.setOnClickListener(new DoctorClickListener(context, doctor, online));
                                // The row was inflated without attaching, so it only appears once
                                // it is added here.
                                container.addView(root);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some required child view is missing, and reports that view's resource
        // name.
        ErrorLogger.throwNullPointer("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    public static String specialtyText(DoctorModels.Doctor doctor) {
        List<DoctorModels.Specialty> specialties = doctor.specialties;
        // A structured specialties list takes precedence; otherwise the flat English/Bangla pair
        // is used, with null becoming an empty string.
        if (specialties == null || specialties.isEmpty()) {
            String selectValue = PreferenceUtils.selectValue(doctor.specialtyEn, doctor.specialtyBn);
            return selectValue == null ? "" : selectValue;
        }
        ArrayList names = new ArrayList();
        for (DoctorModels.Specialty specialty : doctor.specialties) {
            names.add(PreferenceUtils.selectValue(specialty.en, specialty.bn));
        }
        return TextUtils.join("", names);
    }

    /**
     * Set from NetworkConfig.gson when DoctorUtils is initialised.
     */
    public static final com.google.gson.Gson instance = NetworkConfig.gson;
}
