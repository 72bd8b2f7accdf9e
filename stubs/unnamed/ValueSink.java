// Stand-in for Retrofit's RequestBuilder (package-private).
package unnamed;

interface ValueSink {
    void putEntry(String name, String value, boolean encoded);

    void putParameter(String name, String value, boolean encoded);

    void putField(String name, String value, boolean encoded);
}
