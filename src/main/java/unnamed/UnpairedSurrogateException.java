/*
 * An IllegalArgumentException whose message ReflectionUtil.formatPair builds from two ints with an
 * unpaired-surrogate prefix.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int i, int i2) {
        super(ReflectionUtil.formatPair(i, i2, "Unpaired surrogate at index ", ""));
    }
}
