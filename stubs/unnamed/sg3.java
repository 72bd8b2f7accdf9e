// Stand-in for WorkManager's WorkSpec.generationalId (restricted in the served library).
package unnamed;

final class sg3 {
    static s02 a(Object workSpec) {
        throw new UnsupportedOperationException();
    }
}
