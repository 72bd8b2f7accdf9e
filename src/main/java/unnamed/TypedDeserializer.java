/*
 * Pairs a byte-array decoder with the class of value it yields.
 */
package unnamed;

public interface TypedDeserializer {
    Class getValueType();

    Object deserialize(byte[] bytes);

}
