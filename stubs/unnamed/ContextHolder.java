// Stand-in for the holder of the application context that SharedContextHolder creates.
package unnamed;

import android.content.Context;

final class ContextHolder {
    Context context;
}
