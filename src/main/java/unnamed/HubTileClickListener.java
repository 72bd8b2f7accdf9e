package unnamed;

import android.view.View;

/** Runs a hub tile's action. */
public final class HubTileClickListener implements View.OnClickListener {
    public final Runnable action;

    public HubTileClickListener(Runnable action, byte kind) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        action.run();
    }
}
