// Stand-in for firebase-encoders' AtProtobuf value (a tag).
package unnamed;

final class vr2 {
    vr2(int tag) {
    }
}
