// Stand-in for ML Kit's transport provider (R8 name); datatransport is not in this build.
package unnamed;

final class xc3 implements ValueProvider {
    xc3(hz0 factory, byte kind) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("datatransport is not in this build");
    }
}
