// Stand-in for firebase-components' Lazy (R8 name).
package unnamed;

final class fp0 implements ValueProvider {
    private ValueProvider provider;
    private Object value;

    fp0(ValueProvider provider) {
        this.provider = provider;
    }

    @Override
    public synchronized Object get() {
        if (provider != null) {
            value = provider.get();
            provider = null;
        }
        return value;
    }
}
