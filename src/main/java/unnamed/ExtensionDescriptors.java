/*
 * Holds one shared extension descriptor built from INT32, number zero, MESSAGE and DataMessage's
 * default instance.
 */
package unnamed;

public abstract class ExtensionDescriptors {

    public static final ExtensionDescriptor int32MessageDescriptor
            = new ExtensionDescriptor(
                    WireFieldType.INT32,
                    0,
                    WireFieldType.MESSAGE,
                    DataMessage.getDefaultInstance());
}
