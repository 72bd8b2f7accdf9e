// Stand-in for a library's string transform of a constant; it passes the text through.
package unnamed;

final class StringHelper {
    static String transform(String text) { return text; }
}
