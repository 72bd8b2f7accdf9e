// Stand-in for firebase-encoders' FieldDescriptor.
package unnamed;

import java.util.Map;

class FieldKey {
    FieldKey(String name, Map properties) {
    }
}
