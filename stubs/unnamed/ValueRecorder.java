// Stand-in for firebase-encoders' AtProtobuf value (a tag).
package unnamed;

final class ValueRecorder {
    ValueRecorder(int tag) {
    }
}
