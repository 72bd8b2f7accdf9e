// Stand-in for datatransport cct's QosTier.
package unnamed;

enum RequestTier {
    DEFAULT
}
