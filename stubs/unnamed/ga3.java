// Stand-in for ML Kit's log event options snapshot under its R8 name.
package unnamed;

final class ga3 {
    ga3(d3 options) {
    }
}
