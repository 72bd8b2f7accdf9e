package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallatec.smarthealthcare.PhotoCropActivity;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.model.ProfileStats;
import com.jallatec.smarthealthcare.data.model.User;
import com.jallatec.smarthealthcare.ui.main.MainActivity;
import com.jallatec.smarthealthcare.ui.profile.EditProfileActivity;
import com.jallatec.smarthealthcare.ui.settings.SettingsActivity;

import retrofit2.Call;

/** The profile tab: the user's photo and details, with entries to edit them, settings and logout. */
public final class ProfileFragment extends BaseFragment implements Refreshable {
    /** Picks a photo (then cropped through uriLauncher and uploaded). */
    public ActivityResultLauncher<PickVisualMediaRequest> publisher;
    public ActivityResultLauncher<Uri> uriLauncher;
    public SwipeRefreshLayout swipe;
    private ImageView avatar;
    private TextView initials, name, email, stats;
    private LinearLayout details;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        publisher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new PhotoUploadListener(this, (byte) 0));
        uriLauncher = registerForActivityResult(new PhotoCropActivity.CropContract(), new PhotoUploadListener(this, (byte) 1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_profile, container, false);
        swipe = root.findViewById(R.id.swipe);
        avatar = root.findViewById(R.id.avatar);
        initials = root.findViewById(R.id.initials);
        name = root.findViewById(R.id.name);
        email = root.findViewById(R.id.email);
        stats = root.findViewById(R.id.stats);
        details = root.findViewById(R.id.details);
        swipe.setColorSchemeResources(R.color.neon_blue);
        swipe.setOnRefreshListener(new PhotoUploadListener(this, (byte) 2));
        LinearLayout actions = root.findViewById(R.id.actions);
        InfoRowFactory.inflateInfoRow(actions, R.drawable.ic_person, getString(R.string.profile_edit), null,
                v -> startActivity(new Intent(requireContext(), EditProfileActivity.class)));
        InfoRowFactory.inflateInfoRow(actions, R.drawable.ic_settings, getString(R.string.settings_title), null,
                v -> startActivity(new Intent(requireContext(), SettingsActivity.class)));
        InfoRowFactory.inflateInfoRow(actions, R.drawable.ic_logout, getString(R.string.drawer_logout), null,
                v -> ((MainActivity) requireActivity()).confirmLogout());
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppSession.instance.getUser() != null) showUser(AppSession.instance.getUser());
    }

    /** Reloads the profile (with its stats) from the server. */
    @Override
    public void refresh() {
        swipe.setRefreshing(true);
        Call<?> call = NetworkConfig.clientA.getProfile();
        trackCall(call);
        call.enqueue(new ReminderCallback(this, (byte) 0));
    }

    public void showUser(User user) {
        String full = user.fullName == null ? "" : user.fullName.trim();
        name.setText(full);
        email.setText(user.email);
        StringBuilder letters = new StringBuilder();
        for (String part : full.split("\\s+")) {
            if (!part.isEmpty() && letters.length() < 2) letters.append(Character.toUpperCase(part.charAt(0)));
        }
        initials.setText(letters);
        DimensUtils.loadAvatar(avatar, user.avatarUrl);
        View.OnClickListener photo = new RoutedClickListener(this, user, (byte) 16);
        avatar.setOnClickListener(photo);
        initials.setOnClickListener(photo);
        details.removeAllViews();
        String dob = DateUtils.formatDate(user.dateOfBirth);
        row(R.drawable.ic_phone, R.string.profile_phone, user.phone);
        row(R.drawable.ic_person, R.string.field_dob, user.age == null ? dob : getString(R.string.profile_dob_age, dob, user.age));
        row(R.drawable.ic_person, R.string.field_gender, genderLabel(user.gender));
        row(R.drawable.ic_blood, R.string.field_blood_group, user.bloodGroup);
        row(R.drawable.ic_weight, R.string.height, user.heightCm == null ? null : getString(R.string.profile_height_value, user.heightCm));
        row(R.drawable.ic_weight, R.string.profile_weight, user.weightKg == null ? null : getString(R.string.profile_weight_value, user.weightKg));
        row(R.drawable.ic_warning, R.string.share_allergies, user.allergies);
        row(R.drawable.ic_medical, R.string.profile_conditions, user.conditions);
    }

    public void showStats(ProfileStats s) {
        stats.setVisibility(s == null ? View.GONE : View.VISIBLE);
        if (s != null) stats.setText(getString(R.string.profile_stats, s.dosesTaken, s.dosesMissed, s.activeReminders));
    }

    public void showMessage(String message) {
        showToast(message);
    }

    private void row(int icon, int label, String value) {
        InfoRowFactory.inflateInfoRow(details, icon, getString(label), TextUtils.isEmpty(value) ? getString(R.string.profile_not_set) : value, null);
    }

    private String genderLabel(String gender) {
        for (int i = 0; i < EditProfileActivity.GENDER_VALUES.length; i++) {
            if (EditProfileActivity.GENDER_VALUES[i].equals(gender)) return getResources().getStringArray(R.array.profile_gender_labels)[i];
        }
        return null;
    }
}
