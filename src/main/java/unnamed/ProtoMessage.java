/*
 * Declares a message type with four list fields that start as the shared empty list, plus a
 * default instance registered with GeneratedMessage at class load. dispatchMethod answers numbered
 * requests with that instance, a new instance, a builder or schema info.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessage {
  private static final ProtoMessage DEFAULT_INSTANCE;
  private ProtoList2 pendingList;
  private ProtoList2 activeList;
  private ProtoList2 cachedList;
  private ProtoList2 retainedList;

  public ProtoMessage() {
    ProtoList2 emptyList = EmptyProtoList.EMPTY;
    this.pendingList = emptyList;
    this.activeList = emptyList;
    this.cachedList = emptyList;
    this.retainedList = emptyList;
  }

  static {
    DEFAULT_INSTANCE = new ProtoMessage();
    GeneratedMessage.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dispatchMethod(int i, GeneratedMessage timestamp) {
    // Operation codes are 1-based
    switch (i - 1) {
      case 0:
        // Code 1 returns byte 1; code 2 and unknown codes return null.
        return (byte) 1;
      case 1:
      default:
        return null;
      case 2:
        // Schema info pairs the default instance with four nested message classes.
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{
            "", SchemaMessageOne.class,
            "", SchemaMessageTwo.class,
            "", LiteMessage.class,
            "", SchemaMessageFour.class
        });
      case 3:
        return new ProtoMessage();
      case 4:
        return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
    }
  }
}
