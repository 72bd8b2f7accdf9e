package unnamed;

import android.view.View;
import android.widget.TextView;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.Weather;
import com.jallatec.smarthealthcare.ui.weather.WeatherActivity;

/** Fills the home weather row: icon, temperature and the saved place. */
public final class WeatherCallback extends ApiCallback<Weather> {
    public final HomeFragment fragment;
    public final WeatherPreferences preferences;

    public WeatherCallback(HomeFragment fragment, WeatherPreferences preferences) {
        this.fragment = fragment;
        this.preferences = preferences;
    }

    @Override
    public void onSuccess(Weather weather, String message) {
        HomeFragment f = fragment;
        if (!f.isAdded()) return;
        f.hideLoaderIfIdle();
        if (weather == null || weather.current == null) return;
        HomeLayoutViews b = f.binding;
        ((TextView) b.thirdExtraView).setText(WeatherCodes.iconFor(weather.current.code, weather.current.isDay));
        ((TextView) b.fourthExtraView).setText(f.getString(R.string.weather_temp, WeatherActivity.roundToInt(weather.current.temp)));
        ((TextView) b.secondExtraView).setText(preferences.getPlaceName());
        b.twelfthRow.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String message, int code, ApiResponse body) {
        if (fragment.isAdded()) fragment.hideLoaderIfIdle();
    }
}
