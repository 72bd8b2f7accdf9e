// Stand-in for the marker SerializableMarker extends (origin unclear).
package unnamed;

interface SerializableBase {
}
