// Stand-in for a library item whose value is emitted (TaskRunnable 12, 16; library unclear).
package unnamed;

final class Packet {
    Object value;
}
