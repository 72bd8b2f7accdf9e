// Stand-in for datatransport's Transport under its R8 name (a = send).
package unnamed;

interface ls1 {
    void a(TransportEvent event);
}
