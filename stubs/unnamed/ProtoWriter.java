// Stand-in for firebase-encoders' FieldDescriptor (alias).
package unnamed;

import java.util.Map;

final class ProtoWriter extends FieldKey {
    ProtoWriter(String name, Map properties) {
        super(name, properties);
    }
}
