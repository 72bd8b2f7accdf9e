// Stand-in for the converter of a converted list (protobuf Internal.ListAdapter.Converter-like).
package unnamed;

interface ValueConverter {
    Object convert(Object value);
}
