package unnamed;

import android.app.PendingIntent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import java.lang.reflect.InvocationTargetException;

/**
 * Snapshot of one notification action: icon, clamped title, pending intent and an extras bundle,
 * with its flags fixed to true.
 */
public final class NotificationAction {
    public IconCompat icon;
    public final Bundle extras;
    public final PendingIntent intent;
    public boolean enabled;
    public final CharSequence title;
    public final boolean showsUserInterface;
    public int iconResId;

    public NotificationAction(int iconId, CharSequence title, PendingIntent intent) {
        IconCompat iconObj;
        // A resource id of 0 means the action has no icon; the icon type checks below are then
        // skipped.
        if (iconId == 0) {
            iconObj = null;
        } else {
            iconObj = IconCompat.createWithResource(null, "", iconId);
        }

        Bundle bundle = new Bundle();
        this.enabled = true;
        this.icon = iconObj;
        if (iconObj != null) {
            int iconType = iconObj.mType;
            // A type of -1 means the type must be read from the platform icon that IconCompat
            // produces.
            if (iconType == -1) {
                Object source = iconObj.toIcon();
                if (Build.VERSION.SDK_INT >= 28) {
                    // From API 28 the type comes from IconTypes; earlier versions call getType by
                    // reflection.
                    iconType = IconTypes.typeOf(source);
                } else {
                    try {
                        // Each reflection failure is logged and leaves the type at -1, so no
                        // resource id is recorded.
                        iconType = ((Integer) source.getClass().getMethod("getType").invoke(source)).intValue();
                    } catch (IllegalAccessException e) {
                        Log.e("IconCompat", "Unable to get icon type " + source, e);
                        iconType = -1;
                    } catch (InvocationTargetException e) {
                        Log.e("IconCompat", "Unable to get icon type " + source, e);
                        iconType = -1;
                    } catch (NoSuchMethodException e) {
                        Log.e("IconCompat", "Unable to get icon type " + source, e);
                        iconType = -1;
                    }
                }
            }

            // The resource id is copied only when the type is 2; otherwise iconResId keeps its
            // default of 0.
            if (iconType == 2) {
                this.iconResId = iconObj.getResId();
            }
        }

        // The title passes through NotificationBuilder.limitLength before it is stored.
        this.title = NotificationBuilder.limitLength(title);
        this.intent = intent;
        this.extras = bundle;
        this.showsUserInterface = true;
        this.enabled = true;
    }
}
