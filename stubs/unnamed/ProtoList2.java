// Stand-in for protobuf-lite's Internal.ProtobufList.
package unnamed;

import java.util.List;

interface ProtoList2 extends List {
}
