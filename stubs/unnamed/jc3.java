// Stand-in for ML Kit's logging transport (R8 name).
package unnamed;

interface jc3 {
    void a(t02 event);
}
