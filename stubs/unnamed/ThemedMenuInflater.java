// Stand-in for AppCompat's SupportMenuInflater under the copy's name.
package unnamed;

import android.content.Context;

import androidx.appcompat.view.SupportMenuInflater;

final class ThemedMenuInflater extends SupportMenuInflater {
    ThemedMenuInflater(Context context) {
        super(context);
    }
}
