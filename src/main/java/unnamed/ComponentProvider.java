/*
 * Supplies one value on demand, chosen by the kind byte given at construction. Kinds 0 to 3 treat
 * the target as a TransportFactory and build a transport from an encoding name ("json" or "proto")
 * and a transformer or encoder. Any other kind treats the target as a class name and creates a
 * ComponentRegistrar from it by reflection. The kind and target are fixed at construction and read
 * on every get() call, so the same object always yields the same kind of value.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.components.ComponentRegistrar;

import java.lang.reflect.InvocationTargetException;

public final class ComponentProvider
implements ValueProvider {
    /**
     * Selects the branch in get(): 0, 1, 2 and 3 build transports; every other value takes the
     * registrar-loading branch.
     */
    public final byte kind;
    /**
     * Must be a class-name String for the registrar branch and a TransportFactory for kinds 0 to
     * 3; a mismatch fails with ClassCastException in get().
     */
    public final Object target;

    public ComponentProvider(Object object, byte b) {
        this.kind = b;
        this.target = object;
    }

    @Override
    public final Object get() {
        byte b = this.kind;
        Object object = this.target;
        switch (b) {
            default: {
                String string = (String)object;
                Object object2 = null;
                try {
                    Class<ComponentRegistrar> clazz = ComponentRegistrar.class;
                    Class<?> clazz2 = Class.forName(string);
                    // The type check runs before any constructor is called, so a class that does
                    // not implement ComponentRegistrar is rejected without ever being
                    // instantiated.
                    if (!clazz.isAssignableFrom(clazz2)) throw new RegistrarLoadException("Class " + string + " is not an instance of com.google.firebase.components.ComponentRegistrar");
                    // getDeclaredConstructor finds the no-argument constructor at any access
                    // level; if it is not accessible, newInstance throws IllegalAccessException,
                    // which is wrapped below.
                    return (ComponentRegistrar)clazz2.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                }
                catch (IllegalAccessException illegalAccessException) {
                    throw new RegistrarLoadException(StringUtils.concat("Could not instantiate ", string, "."), illegalAccessException);
                }
                catch (InstantiationException instantiationException) {
                    throw new RegistrarLoadException(StringUtils.concat("Could not instantiate ", string, "."), instantiationException);
                }
                catch (NoSuchMethodException noSuchMethodException) {
                    throw new RegistrarLoadException("Could not instantiate " + string, noSuchMethodException);
                }
                catch (InvocationTargetException invocationTargetException) {
                    throw new RegistrarLoadException("Could not instantiate " + string, invocationTargetException);
                }
                catch (ClassNotFoundException classNotFoundException) {
                    // A missing class is not treated as an error: a warning is logged and get()
                    // returns null, so callers must be ready for a null registrar.
                    Log.w("ComponentDiscovery", "Class " + string + " is not an found.");
                    return object2;
                }
            }
            case 0: {
                TransportFactory messageBuilder = (TransportFactory)object;
                // Kind 0 pairs the "json" encoding with the shared JsonPayloadTransformer
                // instance.
                return messageBuilder.build(new EncodingName("json"), JsonPayloadTransformer.INSTANCE);
            }
            case 1: {
                TransportFactory messageBuilder = (TransportFactory)object;
                return messageBuilder.build(new EncodingName("proto"), ProtoPayloadTransformer.INSTANCE);
            }
            case 2: {
                TransportFactory messageBuilder = (TransportFactory)object;
                EncodingName encodingName = new EncodingName("json");
                // Kind 2 also uses "json", but with a new SwitchTransformer instead of the shared
                // JSON transformer.
                SwitchTransformer switchTransformer = new SwitchTransformer((byte)11);
                return messageBuilder.build(encodingName, switchTransformer);
            }
            // Case 3 has no body, so control leaves the switch and reaches the proto build below;
            // the default branch never gets there because each of its paths returns or throws.
            case 3: 
        }
        TransportFactory messageBuilder = (TransportFactory)object;
        EncodingName encodingName = new EncodingName("proto");
        ProtoEventEncoder protoEventEncoder = new ProtoEventEncoder();
        return messageBuilder.build(encodingName, protoEventEncoder);
    }
}
