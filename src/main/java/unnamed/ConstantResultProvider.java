/*
 * Local lookups return the stored value, whatever context or name is passed; remote lookups always
 * return 0.
 */
package unnamed;

import android.content.Context;

public final class ConstantResultProvider
        implements ResultSource {
    /**
     * Defaults to 0 until a caller sets it.
     */
    public int value;

    @Override
    public int getLocalValue(Context context, String name) {
        return value;
    }

    @Override
    public int getRemoteValue(Context context, String name, boolean flag) {
        return 0;
    }
}
