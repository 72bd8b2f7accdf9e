// Stand-in for a library one-argument callback that CallbackDispatcher forwards (library unclear).
package unnamed;

interface nm1 {
    void k(Object value);
}
