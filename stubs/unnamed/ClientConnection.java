// Stand-in for Play services' GoogleApiManager connection of one API (not served).
package unnamed;

final class ClientConnection {
    ApiClient client;
    int requestCount;
}
