// Stand-in for datatransport cct's ClientInfo.
package unnamed;

abstract class ClientInfo {
}
