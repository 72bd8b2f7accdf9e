/*
 * Message type with an int status, a string name, an Object payload and an int bitField; its
 * default instance is registered with GeneratedMessage when the class loads. handleMethod answers
 * by number: 1 gives the byte 1, 2 null, 3 a RawMessageInfo on the default instance whose entries
 * list four option classes after the strings, 4 a new instance, 5 a MessageFactory and 6 the
 * shared default. Other numbers give null.
 */
package unnamed;

public final class PayloadMessage extends GeneratedMessage
{
    private int status;
    private String name;
    private Object payload;
    private int bitField;

    /**
     * payload and bitField keep the Java defaults, null and 0.
     */
    public PayloadMessage() {
        this.status = 0;
        this.name = "";
    }

    private static final PayloadMessage DEFAULT_INSTANCE;

    static {
        GeneratedMessage.registerDefault(PayloadMessage.class, DEFAULT_INSTANCE = new PayloadMessage());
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
                        FirstPayloadOption.class,
                        SecondPayloadOption.class,
                        ThirdPayloadOption.class,
                        FourthPayloadOption.class,
                    });
            }
            case 3: {
                return new PayloadMessage();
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
