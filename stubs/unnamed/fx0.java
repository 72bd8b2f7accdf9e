// Stand-in for ML Kit's encoder configurator (R8 name); its encoders are not in the copy.
package unnamed;

final class fx0 {
    static final fx0 h = new fx0();

    void a(us2 config) {
    }
}
