/*
 * Lists bookings from getMyBookings in a vertical container that onCreate adds to the shared
 * content layout, and BookingsCallback receives this activity to fill bookingsContainer.
 */
package com.jallatec.smarthealthcare.ui.health;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.HealthModels;
import com.jallatec.smarthealthcare.data.model.ListResult;

import unnamed.BookingsCallback;
import retrofit2.Call;
import unnamed.MemberActivity;
import unnamed.NetworkConfig;
import unnamed.ViewFactory;

public class MyBookingsActivity extends MemberActivity {
    public static final int DEFAULT_FLAG = 0;
    public LinearLayout bookingsContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpContainer(R.string.bookings_mine);
        bookingsContainer = new LinearLayout(this);
        bookingsContainer.setOrientation(1);
        contentLayout.addView(bookingsContainer, ViewFactory.createLayoutParams(this, 0));
    }

    @Override
    public final void onResume() {
        // Fetching in onResume instead of onCreate reloads the list each time the screen comes
        // back to the foreground, and it always runs after bookingsContainer exists.
        super.onResume();
        setHeartbeatVisible(true);
        Call<ApiResponse<ListResult<HealthModels.Booking>>> bookingsCall = NetworkConfig.clientA.getMyBookings();
        activeRequests.add(bookingsCall);
        bookingsCall.enqueue(new BookingsCallback(this));
    }
}
