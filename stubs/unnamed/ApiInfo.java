// Stand-in for Play services' Api descriptor (not served).
package unnamed;

final class ApiInfo {
}
