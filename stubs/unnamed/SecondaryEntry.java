// Stand-in for the second part of a RouteBinding (origin unclear).
package unnamed;

class SecondaryEntry {
}
