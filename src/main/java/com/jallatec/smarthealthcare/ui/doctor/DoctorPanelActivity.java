package com.jallatec.smarthealthcare.ui.doctor;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.DoctorModels;

import retrofit2.Call;
import unnamed.DoctorPanelLoader;
import unnamed.MemberActivity;
import unnamed.NetworkConfig;
import unnamed.ViewFactory;

/**
 * The doctor's own area: registration status, profile, requests and chambers. Reloaded on resume, since the
 * register and chamber screens return here.
 */
public class DoctorPanelActivity extends MemberActivity {
    public LinearLayout container;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpContainer(R.string.doc_panel_title);
        container = new LinearLayout(this);
        container.setOrientation(LinearLayout.VERTICAL);
        contentLayout.addView(container, ViewFactory.createLayoutParams(this, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        setHeartbeatVisible(true);
        Call<ApiResponse<DoctorModels.Mine>> call = NetworkConfig.clientA.getDoctorProfile();
        activeRequests.add(call);
        call.enqueue(new DoctorPanelLoader(this));
    }
}
