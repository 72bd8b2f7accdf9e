/*
 * Exposes one constant flag value, DEFAULT_FLAGS, which is fixed at zero when the class
 * initializes.
 */
package unnamed;

public abstract class Defaults {
    public static final int DEFAULT_FLAGS;

    static {
        RuntimeEnvironment instance = RuntimeEnvironment.INSTANCE;
        DEFAULT_FLAGS = 0;
    }
}
