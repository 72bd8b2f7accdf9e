// Stand-in for datatransport cct's abstract LogRequest (the copy is its AutoValue class).
package unnamed;

abstract class LogRequestBase {
}
