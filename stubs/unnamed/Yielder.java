// Stand-in for Kotlin's KMappedMarker (marks a read-only Kotlin collection or iterator).
package unnamed;

interface Yielder {
}
