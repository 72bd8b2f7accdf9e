package unnamed;

import android.widget.CompoundButton;

/** Passes a switch's checked state on to a SwitchToggleListener (kind 1: settings switch rows). */
public final class CheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener {
    public final SwitchToggleListener listener;

    public CheckedChangeForwarder(SwitchToggleListener listener, byte kind) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        listener.onToggleChanged(checked);
    }
}
