/*
 * Adds no members; implementing it only marks a type as a SerializableBase.
 */
package unnamed;

public interface SerializableMarker extends SerializableBase {
}
