// Stand-in for firebase-encoders' map entry field descriptors.
package unnamed;

import java.util.Collections;

abstract class EntryDescriptors {
    static final FieldKey key = new FieldKey("key", Collections.emptyMap());
    static final FieldKey value = new FieldKey("value", Collections.emptyMap());
}
