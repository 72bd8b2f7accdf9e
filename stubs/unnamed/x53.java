// Stand-in for ML Kit's encodable log event under its R8 name.
package unnamed;

final class x53 {
    x53(hz0 event) {
    }
}
