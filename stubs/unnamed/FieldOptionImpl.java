// Stand-in for firebase-encoders' AtProtobuf value (a tag).
package unnamed;

final class FieldOptionImpl {
    FieldOptionImpl(int tag) {
    }
}
