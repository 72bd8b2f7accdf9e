package unnamed;

public abstract class ExtensionDescriptors {

    public static final ExtensionDescriptor int32MessageDescriptor
            = new ExtensionDescriptor(
                    FieldType.INT32,
                    0,
                    FieldType.MESSAGE,
                    DataMessage.getDefaultInstance());
}
