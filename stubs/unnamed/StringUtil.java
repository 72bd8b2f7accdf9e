// Stand-in for R8's enum-ordinal helper of ConstraintLayout core (unboxed anchor type to ordinal).
package unnamed;

final class StringUtil {
    static int anchorType(int type) {
        return type - 1;
    }
}
