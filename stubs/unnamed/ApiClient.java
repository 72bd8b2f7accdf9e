// Stand-in for Play services' Api.Client (not served).
package unnamed;

interface ApiClient {
}
