// Stand-in for datatransport's Encoding.
package unnamed;

record EncodingName(String name) {
}
