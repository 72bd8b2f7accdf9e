package unnamed;

import android.content.Context;

/** A downloaded in-app update waiting to be installed (SwitchClickListener 1 completes it). */
public final class UpdateRequest {
    public UpdateService manager;
    public Context context;
}
