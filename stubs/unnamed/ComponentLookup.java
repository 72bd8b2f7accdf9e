// Stand-in for Firebase's ComponentContainer (not served).
package unnamed;

interface ComponentLookup {
}
