/*
 * Message type with an int count, two strings, a ByteBlock, an Object payload and an int bitField;
 * its default instance is registered with GeneratedMessage when the class loads. handleMethod
 * answers by number: 1 gives the byte 1, 2 null, 3 a RawMessageInfo on the default instance whose
 * entries include two option classes, 4 a new instance, 5 a MessageFactory and 6 the shared
 * default. Other numbers give null.
 */
package unnamed;

public final class TypedMessage extends GeneratedMessage
{
    private int count;
    private String title;
    private String label;
    private ByteBlock kind;
    private Object payload;
    private int bitField;

    /**
     * The ByteBlock starts as EMPTY rather than null; payload stays null and bitField 0.
     */
    public TypedMessage() {
        this.count = 0;
        this.title = "";
        this.label = "";
        this.kind = ByteBlock.EMPTY;
    }

    private static final TypedMessage DEFAULT_INSTANCE;

    static {
        GeneratedMessage.registerDefault(TypedMessage.class, DEFAULT_INSTANCE = new TypedMessage());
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
                        "",
                        "",
                        FirstTypedOption.class,
                        SecondTypedOption.class,
                        "",
                    });
            }
            case 3: {
                return new TypedMessage();
            }
            case 4: {
                return new MessageFactory(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }
}
