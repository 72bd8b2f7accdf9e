// Stand-in access to FloatingActionButton's package-private size, which the elevation copy reads.
package com.google.android.material.floatingactionbutton;

public final class FabAccess {
    public static int sizeDimension(FloatingActionButton fab) {
        return fab.getSizeDimension();
    }
}
