/*
 * Shared activity base that styles snackbars and toasts and wires a MessageBuilder's title text
 * and back button. It keeps a list of Retrofit calls that subclasses add to, and it cancels them
 * all when the activity is destroyed.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.jallatec.smarthealthcare.R;

import java.util.ArrayList;
import java.util.Iterator;

import retrofit2.Call;

public abstract class BaseActivity extends AppCompatActivity
{
    /**
     * Subclasses add each call they start here. onDestroy cancels every call still listed and then
     * empties the list.
     */
    public final ArrayList<Call<?>> activeRequests = new ArrayList<>();

    public final void bindText(final MessageBuilder messageBuilder, final String text) {
        messageBuilder.title.setText(text);
        messageBuilder.backButton.setOnClickListener(new BackClickListener(this, (byte)0));
    }

    public final void bindTextResource(final MessageBuilder messageBuilder, final int n) {
        // Resolves the string resource before delegating, so both overloads set the title and back
        // button in the same way.
        this.bindText(messageBuilder, this.getString(n));
    }

    public final void showSnackbar(final View view, final CharSequence text) {
        final Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG);
        // The background tint, text colour and action colour all come from app colour resources.
        // LENGTH_LONG keeps the snackbar on screen longer than the short duration.
        final ColorStateList valueOf = ColorStateList.valueOf(this.getColor(R.color.bg_mid));
        snackbar.getView().setBackgroundTintList(valueOf);
        final int color = this.getColor(R.color.text_primary);
        snackbar.setTextColor(color);
        final int color2 = this.getColor(R.color.neon_blue);
        snackbar.setActionTextColor(color2);
        snackbar.show();
    }

    public final void showToast(final int n) {
        // A duration of 0 is Toast.LENGTH_SHORT. The same applies to the CharSequence overload
        // below.
        Toast.makeText((Context)this, n, 0).show();
    }

    public final void showToast(final CharSequence text) {
        Toast.makeText((Context)this, text, 0).show();
    }

    @Override
    public void onDestroy() {
        final Iterator<Call<?>> iterator = this.activeRequests.iterator();
        while (iterator.hasNext()) {
            iterator.next().cancel();
        }
        // Clearing after cancelling drops the references to the finished calls. super.onDestroy
        // runs last, so the calls are cancelled while the activity still exists.
        this.activeRequests.clear();
        super.onDestroy();
    }
}
