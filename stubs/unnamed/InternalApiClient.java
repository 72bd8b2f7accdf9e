// Stand-in for Play services' GoogleApiClient (not served).
package unnamed;

abstract class InternalApiClient {
}
