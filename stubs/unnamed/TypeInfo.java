// Stand-in for Play services' Api.ApiOptions (not served).
package unnamed;

interface TypeInfo {
}
