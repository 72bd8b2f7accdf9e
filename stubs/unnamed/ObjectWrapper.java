// Stand-in for Play services' dynamic ObjectWrapper (not served): an object handed to a remote module as a binder.
package unnamed;

import android.os.Binder;

class ObjectWrapper extends Binder {
}
