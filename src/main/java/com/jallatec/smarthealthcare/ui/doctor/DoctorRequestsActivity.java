/*
 * Lists the doctor's booking requests. onCreate adds an empty vertical listLayout inside the
 * content area. Every onResume shows the heartbeat and fetches the bookings again, then passes the
 * call's result to DoctorRequestsCallback along with this activity.
 */
package com.jallatec.smarthealthcare.ui.doctor;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.DoctorModels;
import com.jallatec.smarthealthcare.data.model.ListResult;

import retrofit2.Call;
import unnamed.DoctorRequestsCallback;
import unnamed.MemberActivity;
import unnamed.NetworkConfig;
import unnamed.ViewFactory;

/**
 * Doctor console — the doctor's incoming patient requests, reloaded on resume.
 */
public class DoctorRequestsActivity extends MemberActivity {

    /**
     * Public and created in onCreate, which runs before onResume issues the first request.
     */
    public LinearLayout listLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpContainer(R.string.doc_requests);
        listLayout = new LinearLayout(this);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.addView(listLayout, ViewFactory.createLayoutParams(this, 4));
    }

    @Override
    public final void onResume() {
        super.onResume();
        setHeartbeatVisible(true);
        // Tracked in activeRequests like the other calls. Because the fetch runs on every resume,
        // the list is refreshed whenever the screen returns to the foreground.
        Call<ApiResponse<ListResult<DoctorModels.Request>>> call = NetworkConfig.clientA.getDoctorBookings();
        activeRequests.add(call);
        call.enqueue(new DoctorRequestsCallback(this));
    }
}
