// Stand-in for datatransport's Priority.
package unnamed;

enum Priority {
    VERY_LOW
}
