// Stand-in for the first part of a RouteBinding (origin unclear).
package unnamed;

class PrimaryEntry {
}
