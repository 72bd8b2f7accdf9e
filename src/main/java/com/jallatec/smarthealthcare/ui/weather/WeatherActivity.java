package com.jallatec.smarthealthcare.ui.weather;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.location.LocationManagerCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallatec.smarthealthcare.R;

import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import unnamed.BackgroundTask;
import unnamed.BaseActivity;
import unnamed.ClickDispatcher;
import unnamed.DimensUtils;
import unnamed.EmptyStateBinding;
import unnamed.MessageBuilder;
import unnamed.NetworkConfig;
import unnamed.WeatherLoadCallback;
import unnamed.WeatherPreferences;

/**
 * Weather where the user is: the current location when allowed (saved for the home card), else the
 * last saved place; the forecast is shown by WeatherLoadCallback.
 */
public class WeatherActivity extends BaseActivity {
    public Binding binding;
    public Locale locale;
    public WeatherPreferences preferences;
    public ActivityResultLauncher<String> locationPermissionLauncher;
    MessageBuilder toolbar;

    public static final class Binding {
        public final View rootView, alertsSection, hourlyTitle, dailyTitle, cyclonesSection;
        public final SwipeRefreshLayout swipeRefresh;
        public final EmptyStateBinding errorState;
        public final LinearLayout contentLayout, alertsContainer, hourlyContainer, dailyContainer, tidesSection, tidesContainer;
        public final TextView iconText, temperatureText, conditionText, detailsText, tidesNote, cyclonesText, sourceText;

        Binding(BaseActivity a) {
            rootView = a.findViewById(R.id.rootView);
            alertsSection = a.findViewById(R.id.alertsSection);
            hourlyTitle = a.findViewById(R.id.hourlyTitle);
            dailyTitle = a.findViewById(R.id.dailyTitle);
            cyclonesSection = a.findViewById(R.id.cyclonesSection);
            swipeRefresh = a.findViewById(R.id.swipeRefresh);
            errorState = EmptyStateBinding.bind(a.findViewById(R.id.errorState));
            contentLayout = a.findViewById(R.id.contentLayout);
            alertsContainer = a.findViewById(R.id.alertsContainer);
            hourlyContainer = a.findViewById(R.id.hourlyContainer);
            dailyContainer = a.findViewById(R.id.dailyContainer);
            tidesSection = a.findViewById(R.id.tidesSection);
            tidesContainer = a.findViewById(R.id.tidesContainer);
            iconText = a.findViewById(R.id.iconText);
            temperatureText = a.findViewById(R.id.temperatureText);
            conditionText = a.findViewById(R.id.conditionText);
            detailsText = a.findViewById(R.id.detailsText);
            tidesNote = a.findViewById(R.id.tidesNote);
            cyclonesText = a.findViewById(R.id.cyclonesText);
            sourceText = a.findViewById(R.id.sourceText);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather);
        preferences = new WeatherPreferences(this);
        locale = getResources().getConfiguration().getLocales().get(0);
        toolbar = MessageBuilder.bind(findViewById(R.id.toolbar));
        String place = preferences.getPlaceName();
        bindText(toolbar, place.isEmpty() ? getString(R.string.weather_title) : place);
        binding = new Binding(this);
        binding.swipeRefresh.setColorSchemeResources(R.color.neon_blue);
        binding.swipeRefresh.setOnRefreshListener(this::findLocation);
        locationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) findLocation();
            else handleMissingLocation();
        });
        findLocation();
    }

    boolean locationAllowed() {
        return checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for a fresh fix; if none comes within 10 s the last known one (or none) is used. */
    void findLocation() {
        LocationManager manager = getSystemService(LocationManager.class);
        if (!locationAllowed() || !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            handleMissingLocation();
            return;
        }
        binding.swipeRefresh.setRefreshing(true);
        CancellationSignal signal = new CancellationSignal();
        LocationManagerCompat.getCurrentLocation(manager, LocationManager.NETWORK_PROVIDER, signal, getMainExecutor(),
                location -> new BackgroundTask(this, signal, location, (byte) 11).run());
        binding.rootView.postDelayed(new BackgroundTask(this, signal,
                manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER), (byte) 11), 10_000);
    }

    public void handleLocation(Location location) {
        String place = String.format(locale, "%.2f, %.2f", location.getLatitude(), location.getLongitude());
        try {
            List<Address> found = new Geocoder(this, locale).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found != null && !found.isEmpty() && found.get(0).getLocality() != null) place = found.get(0).getLocality();
        } catch (Exception ignored) {
        }
        preferences.saveWeather(location.getLatitude(), location.getLongitude(), place);
        toolbar.title.setText(place);
        loadWeather();
    }

    /** Falls back on the saved place; with none, asks for the location. */
    public void handleMissingLocation() {
        if (preferences.hasLocation()) {
            loadWeather();
            return;
        }
        binding.swipeRefresh.setRefreshing(false);
        boolean allowed = locationAllowed();
        binding.errorState.root.setVisibility(View.VISIBLE);
        binding.errorState.icon.setImageResource(R.drawable.ic_location);
        binding.errorState.text.setText(allowed ? R.string.weather_no_location : R.string.weather_need_location);
        binding.errorState.retry.setText(allowed ? R.string.retry : R.string.weather_allow);
        binding.errorState.retry.setVisibility(View.VISIBLE);
        binding.errorState.retry.setOnClickListener(new ClickDispatcher(this, (byte) 17));
    }

    public void loadWeather() {
        binding.swipeRefresh.setRefreshing(true);
        binding.errorState.retry.setText(R.string.retry);
        Call call = NetworkConfig.clientA.getWeather(preferences.getLatitude(), preferences.getLongitude());
        activeRequests.add(call);
        call.enqueue(new WeatherLoadCallback(this));
    }

    public static int roundToInt(Double value) {
        return value == null ? 0 : (int) Math.round(value);
    }

    public DateTimeFormatter dateFormatter(String pattern) {
        return DateTimeFormatter.ofPattern(pattern, locale);
    }

    /** A text in the given style; a size above 0 (sp) overrides the style's. */
    public TextView createText(int style, int sizeSp, CharSequence text) {
        TextView view = new TextView(this);
        view.setTextAppearance(style);
        if (sizeSp > 0) view.setTextSize(sizeSp);
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        view.setText(text);
        return view;
    }

    /** A row of three texts: the first two weighted as given, the last one (weight 1) at the end. */
    public View createRow(String first, String second, String third, float firstWeight, float secondWeight) {
        LinearLayout row = new LinearLayout(this);
        row.setBackgroundResource(R.drawable.bg_row);
        int pad = DimensUtils.dpToPx(this, 12);
        row.setPadding(pad, pad, pad, pad);
        float[] weights = {firstWeight, secondWeight, 1f};
        String[] texts = {first, second, third};
        for (int i = 0; i < 3; i++) {
            TextView text = createText(R.style.SmartHealth_Text_Body, 0, texts[i]);
            text.setGravity(i == 2 ? Gravity.END : Gravity.START);
            row.addView(text, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, weights[i]));
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = DimensUtils.dpToPx(this, 8);
        row.setLayoutParams(lp);
        return row;
    }

    public void showMessage(View view, String message) {
        showSnackbar(view, message);
    }
}
