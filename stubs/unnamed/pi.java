// Stand-in for datatransport's CCTDestination (R8 name: e = INSTANCE, d = encodings).
package unnamed;

import java.util.Set;

final class pi {
    static final pi e = new pi();
    static final Set<EncodingName> d = Set.of(new EncodingName("proto"), new EncodingName("json"));
}
