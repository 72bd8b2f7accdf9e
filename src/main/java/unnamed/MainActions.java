/*
 * Runs one of several MainActivity tasks, chosen by the action byte given at construction, so that
 * each task can be posted as a Runnable. Action 0 switches to the search navigation item and
 * action 1 starts photo search. Action 2 prepares a cache file for a photo and launches the
 * capture. Any other value refreshes the drawer header from the session user and the reminder
 * store.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.model.Reminder;
import com.jallatec.smarthealthcare.data.model.User;
import com.jallatec.smarthealthcare.ui.main.MainActivity;

import java.io.File;
import java.util.List;
import java.util.Locale;

public final class MainActions implements Runnable {
    public final byte action;
    public final MainActivity activity;

    public MainActions(MainActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        byte action = this.action;
        MainActivity activity = this.activity;
        switch (action) {
           case 0:
                activity.selectNavItem(R.id.nav_search);
                break;
           case 1:
                activity.photoSearch.start();
                break;
            case 2:
                MainActivity.PhotoSearch activityBinding = activity.photoSearch;
                // Calling getClass here throws a NullPointerException before any file work if
                // photoSearch is null.
                activityBinding.getClass();
                File cacheDir = activityBinding.host.getCacheDir();
                File file = new File(cacheDir, "photos");
                // mkdirs makes sure the photos directory exists before its URI is built, and its
                // return value is ignored.
                file.mkdirs();
                File file2 = new File(file, "search.jpg");
                Context context = activityBinding.host;
                // The URI is stored in extra before the launch, so the result handler can find the
                // file that was captured.
                activityBinding.extra = FileProvider.getUriForFile(context,
                        context.getPackageName() + ".fileprovider", file2);
                try {
                    activityBinding.launcher.launch(activityBinding.extra);
                } catch (ActivityNotFoundException unused) {
                    activityBinding.showMessage(context.getString(R.string.photo_not_found));
                }
                break;
           default:

                // The name, email, initials and avatar are filled only when a user is signed in,
                // but the reminder count below is updated either way.
                User user = AppSession.instance.getUser();
                if (user != null) {
                    this.activity.binding.drawerName.setText(user.fullName);
                    this.activity.binding.drawerEmail.setText(user.email);
                    TextView textView = this.activity.binding.drawerInitials;

                    // "?" is shown when the full name is null or blank.
                    String str = "?";
                    String fullName = user.fullName;
                    if (fullName != null && !fullName.trim().isEmpty()) {
                        String[] split = fullName.trim().split("");
                        // First letter of the first and last name part
                        str = split[0].substring(0, 1)
                                .concat(split.length > 1 ? split[split.length - 1].substring(0, 1) : "")
                                .toUpperCase(Locale.ROOT);
                    }
                    textView.setText(str);
                    DimensUtils.loadAvatar(this.activity.binding.drawerAvatar, user.avatarUrl);
                }

                // Only reminders with isActive set are counted. For example, three reminders with
                // two active give a count of 2.
                List<Reminder> reminders = ReminderStore.get(activity).getReminders();

                int count = 0;
                for (Reminder reminder : reminders) {
                    if (reminder.isActive) {
                        count++;
                    }
                }

                this.activity.binding.drawerReminders.setText(this.activity.getString(R.string.drawer_active_reminders, String.format(Locale.getDefault(), "", Integer.valueOf(count))));
                this.activity.binding.drawerVersion.setText(this.activity.getString(R.string.drawer_version, "6.0"));

                break;
        }


    }
}
