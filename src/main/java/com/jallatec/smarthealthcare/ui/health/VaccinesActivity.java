/*
 * Fetches the family members in the background and hands the reply to MembersCallback. showMembers
 * renders a member list as tappable rows with formatted birth dates, plus an add-member button.
 * addVaccine posts a vaccination for the inherited member id with the loading indicator on, and
 * leaves the reply to ResponseCallback.
 */
package com.jallatec.smarthealthcare.ui.health;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.HealthModels;
import com.jallatec.smarthealthcare.data.model.ListResult;

import java.util.HashMap;
import java.util.List;

import unnamed.AddMemberClickListener;
import unnamed.ApiCall;
import unnamed.DateUtils;
import unnamed.MemberActivity;
import unnamed.MembersCallback;
import unnamed.NetworkConfig;
import unnamed.ResponseCallback;
import unnamed.RoutedClickListener;
import unnamed.ViewFactory;

/**
 * Vaccination history of family members.
 */
public class VaccinesActivity extends MemberActivity {

    public LinearLayout vaccineList;

    public HealthModels.FamilyMember selectedMember;

    public final HashMap formData = new HashMap<>();

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        setUpContainer(R.string.vaccines_title);
        vaccineList = new LinearLayout(this);
        vaccineList.setOrientation(LinearLayout.VERTICAL);
        contentLayout.addView(vaccineList,
                ViewFactory.createLayoutParams(this, 0));

        setHeartbeatVisible(true);
        ApiCall<ApiResponse<ListResult<HealthModels.FamilyMember>>> call = NetworkConfig.clientA.getFamilyMembers();
        activeRequests.add(call);
        call.enqueue(new MembersCallback(this));
    }

    public final void showMembers(List<HealthModels.FamilyMember> members) {
        // Clears vaccineList first, so calling it again replaces the rows rather than appending;
        // an empty list shows only the prompt and the add button, and the button's boolean
        // argument is true only in that case.
        vaccineList.removeAllViews();
        ViewFactory.addBody(vaccineList, getString(R.string.vaccines_choose))
                .setTextColor(getColor(R.color.text_secondary));
        for (HealthModels.FamilyMember member : members) {
            ViewFactory.addItemRow(vaccineList, R.drawable.ic_person, member.fullName,
                    DateUtils.formatDate(member.dateOfBirth), null, new RoutedClickListener(this, member, (byte) 26));
        }
        ViewFactory.addButton(vaccineList, getString(R.string.family_add), members.isEmpty(), 14)
                .setOnClickListener(new AddMemberClickListener(this, (byte) 0));
    }

    public final void addVaccine(String vaccine, String date) {
        HashMap<String, Object> body = new HashMap<>();
        // member_id comes from the inherited id field, not from selectedMember; vaccine key and
        // date are sent exactly as passed in.
        body.put("member_id", id);
        body.put("vaccine_key", vaccine);
        body.put("given_on", date);
        setHeartbeatVisible(true);
        ApiCall<ApiResponse<Void>> call = NetworkConfig.clientA.setVaccination(body);
        activeRequests.add(call);
        call.enqueue(new ResponseCallback(this, (byte) 17));
    }
}
