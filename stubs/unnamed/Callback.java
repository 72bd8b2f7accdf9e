// Stand-in for Kotlin's Function1.
package unnamed;

interface Callback {
    Object apply(Object value);
}
