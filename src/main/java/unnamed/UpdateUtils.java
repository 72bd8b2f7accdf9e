package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.model.AppConfig;
import com.jallatec.smarthealthcare.ui.main.MainActivity;

/**
 * Stateless helpers for the app update flow.
 */
public abstract class UpdateUtils {

    // ---------- DIALOG & TOAST SHORTHANDS ----------

    /** Shows the dialog offering to restart into a ready update. */
    public static void showUpdateReadyDialog(
        MainActivity activity,
        UpdateRequest updateRequest
    ) {
        // Showing a dialog on a finishing or destroyed activity can throw, so nothing is shown
        // then.
        if (activity.isFinishing() || activity.isDestroyed()) return;

        final MaterialAlertDialogBuilder duo = new MaterialAlertDialogBuilder( activity);
        duo.setIcon(R.drawable.ic_update);
        duo.setTitle(R.string.update_ready_title);
        duo.setMessage(R.string.update_ready);
        duo.setPositiveButton(R.string.update_restart,
            new SwitchClickListener(updateRequest, (byte) 1));
        duo.setNegativeButton(R.string.update_later, null);
        duo.show();
    }

    // ---------- SOURCE / SIGNATURE ----------

    /** Returns `true` when the Play Store installed the app; `false` on any error. */
    public static boolean isInstalledFromPlayStore( Context context) {
        try {
            // From Android R (API 30) getInstallSourceInfo is used; getInstallerPackageName is
            // deprecated there.
            final String installer = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? context.getPackageManager().getInstallSourceInfo( context.getPackageName()).getInstallingPackageName()
                : context.getPackageManager().getInstallerPackageName( context.getPackageName());

            // Constant-first equals makes a null installer (unknown or sideloaded source) return
            // false.
            return "com.android.vending".equals( installer);
        }
        catch ( Exception e) {
            // Covers lookup failures such as NameNotFoundException, so callers never see an
            // exception.
            return false;
        }
    }

    // ---------- VERSION COMPARISON ----------

    /**
      * Returns `true` when the given version is STRICTLY newer
      * than version 6.0.
      *
      * @param serverVersion dotted version string
      */
    public static boolean isVersionOlder( String serverVersion) {
        // Null or empty input never counts as newer.
        if ( TextUtils.isEmpty( serverVersion)) return false;

        String current = "6.0";
        String[] currentCompl = current.split( "\\.");
        String[] serverCompl = serverVersion.split( "\\.");
        final int maxLen = Math.max( currentCompl.length, serverCompl.length);

        // Missing components count as 0, so "6" equals "6.0" and "6.0.1" is newer.
        for ( int i = 0; i < maxLen; ++i) {
            int left = 0;
            // Non-digits are stripped first, so "v7" reads as 7; a part with no digits ("beta")
            // fails to parse and stays 0.
            try { if ( i < currentCompl.length) left = Integer.parseInt( currentCompl[i].replaceAll( "[^0-9]", "")); }
            catch ( NumberFormatException ignored) {}

            int right = 0;
            try { if ( i < serverCompl.length) right = Integer.parseInt( serverCompl[i].replaceAll( "[^0-9]", "")); }
            catch ( NumberFormatException ignored) {}

            // The first differing component decides: "6.1" gives true, "5.9" gives false.
            if ( left != right) return left < right;
        }
        return false;
    }

    // ---------- MESSAGE BUILDING ----------

    /**
      * Builds the message for the given resource, followed by the
      * release notes when there are any.
      */
    public static String buildUpdateMessage(
        Context context,
        AppConfig updateConfig,
        int baseMessageResId
    ) {
        AppConfig.Update inner = updateConfig.update;
        // With no update block there are no notes, and only the base message is returned.
        String notes = inner == null
            ? null
            : PreferenceUtils.selectValue( inner.notesEn, inner.notesBn);

        // Null or empty notes add nothing; otherwise a blank line, the heading and the notes
        // follow.
        String suffix = TextUtils.isEmpty( notes)
            ? ""
            : "\n\n" + context.getString( R.string.update_whats_new) + "\n" + notes;

        return context.getString( baseMessageResId) + suffix;
    }

    // --------- PLAY STORE NAVIGATION --------
    /**
      * Opens the update page: the Play Store app for store links,
      * otherwise (or if that fails) the URL itself; shows the URL
      * in a toast when nothing can open it.
      */
    public static void openStorePage( Activity host, AppConfig updateConfig) {
        AppConfig.Update inner = updateConfig.update;
        // A missing or empty URL falls back to this package's Play Store page.
        String url = inner != null && !TextUtils.isEmpty( inner.url)
            ? inner.url
            : "https://play.google.com/store/apps/details?id=" + host.getPackageName();

        if ( url.contains( "play.google.com/store/apps/details")) {
            try {
                host.startActivity( new Intent( Intent.ACTION_VIEW,
                    Uri.parse( "market://details?id=" + host.getPackageName()))
                        .setPackage( "com.android.vending"));
                // If the Play Store app is missing or refuses, execution falls through to opening
                // the URL itself.
                return;
            } catch ( Exception ignored) {
            }
        }
        try {
            host.startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( url)));
        } catch ( Exception ignored) {
            // Last resort when no app can handle the URL.
            Toast.makeText( host, url, Toast.LENGTH_LONG).show();
        }
    }
}
