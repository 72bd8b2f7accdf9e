// Stand-in for a protobuf-lite message the copies name.
package unnamed;

final class ListItemMessage extends GeneratedMessage {
}
