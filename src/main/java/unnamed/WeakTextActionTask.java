/*
 * Action callback that holds its target only weakly. Kind 0 wraps an EditText and, on
 * initialization, passes the referent and 1 to EditTextRefresher.refresh; it does nothing on
 * failure. Kind 1 wraps a TextChangeTarget and calls update on both initialization and failure,
 * skipping it once the target has been collected.
 */
package unnamed;

import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class WeakTextActionTask extends ActionBase {
    public final byte kind;
    /**
     * A weak reference, so a pending callback does not keep its view or target reachable.
     */
    public final WeakReference ref;

    @Override
    public void onFailed() {
        switch (this.kind) {
            case 1:
                TextChangeTarget textChangeTarget = (TextChangeTarget) this.ref.get();
                if (textChangeTarget != null) {
                    textChangeTarget.update();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onInitialized() {
        byte b = this.kind;
        WeakReference weakReference = this.ref;
        switch (b) {
            case 0:
                EditTextRefresher.refresh((EditText) weakReference.get(), 1);
                return;
            default:
                TextChangeTarget textChangeTarget = (TextChangeTarget) weakReference.get();
                if (textChangeTarget != null) {
                    textChangeTarget.update();
                    return;
                }
                return;
        }
    }

    public WeakTextActionTask(EditText editText) {
        this.kind = (byte) 0;
        this.ref = new WeakReference(editText);
    }

    public WeakTextActionTask(TextChangeTarget textChangeTarget) {
        this.kind = (byte) 1;
        this.ref = new WeakReference(textChangeTarget);
    }
}
