// Stand-in for ZXing's Aztec encoder Token (package-private in ZXing): one link in a chain of encoded pieces.
package unnamed;

abstract class Segment {
    final Segment previous;

    Segment(Segment previous) {
        this.previous = previous;
    }

    abstract void encodeTo(kg bits, byte[] text);
}
