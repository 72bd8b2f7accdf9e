// Stand-in for the serializer SerializerHolder shares (origin unclear).
package unnamed;

final class Serializer {
}
