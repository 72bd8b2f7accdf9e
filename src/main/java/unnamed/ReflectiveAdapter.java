/*
 * MethodAdapter subclass that only passes its class to the parent constructor.
 */
package unnamed;

public final class ReflectiveAdapter extends MethodAdapter {
    public ReflectiveAdapter(Class cls) throws NoSuchMethodException {
        super(cls);
    }
}
