/*
 * Message type with a string name, a NestedMessage field and an int bitField; a default instance
 * is created and registered with GeneratedMessage when the class loads. handleMethod answers by
 * number: 1 gives the byte 1, 2 gives null, 3 a RawMessageInfo built on the default instance, 4 a
 * new instance, 5 a DefaultInstanceBuilder and 6 the shared default. Any other number gives null.
 */
package unnamed;

public final class NamedMessage extends GeneratedMessage
{
    private int bitField;
    private String name;
    private NestedMessage field;

    public NamedMessage() {
        this.name = "";
    }

    private static final NamedMessage DEFAULT_INSTANCE;

    static {
        GeneratedMessage.registerDefault(NamedMessage.class, DEFAULT_INSTANCE = new NamedMessage());
    }

    @Override
    public final Object handleMethod(int i, GeneratedMessage generatedMessage) {
        switch (i - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new RawMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[] {
                        "",
                        "",
                        "",
                    });
            }
            case 3: {
                return new NamedMessage();
            }
            case 4: {
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }
}
