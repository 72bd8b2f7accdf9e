/*
 * Gives access to the CoroutineContextHolder that an object reports as its source.
 */
package unnamed;

public interface Sourced {
    CoroutineContextHolder source();
}
