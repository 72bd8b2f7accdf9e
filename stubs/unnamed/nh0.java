// Stand-in for a library one-argument callback that CallbackDispatcher forwards to (library unclear).
package unnamed;

interface nh0 {
    void g(Object value);
}
