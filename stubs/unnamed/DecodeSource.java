// Stand-in for the source a Codec decodes from (origin unclear).
package unnamed;

interface DecodeSource {
}
