// Stand-in for firebase-encoders' AtProtobuf value (a tag).
package unnamed;

final class ErrorConfig {
    ErrorConfig(int tag) {
    }
}
