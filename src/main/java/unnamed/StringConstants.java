/*
 * Holds one constant, computed once at class load by StringHelper.transform.
 */
package unnamed;

public abstract class StringConstants {
    public static final String VALUE = StringHelper.transform("");
}
