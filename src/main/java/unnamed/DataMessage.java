/*
 * Message class with count, label, ratio, version and scale fields. Its shared default instance is
 * created and registered with ProtoMessage when the class loads.
 */
package unnamed;

public final class DataMessage extends BaseProtoMessage {
   private static final DataMessage DEFAULT_INSTANCE;
   private int count_;
   private String label_ = "";
   private float ratio_;
   private int version_;
   private float scale_;

   static {
      DataMessage subEntrySettings = new DataMessage();
      DEFAULT_INSTANCE = subEntrySettings;
      ProtoMessage.registerDefault(DataMessage.class, subEntrySettings);
   }

   public static DataMessage getDefaultInstance() {
      return DataMessage.DEFAULT_INSTANCE;
   }

   /**
    * Answers the runtime's numbered requests after subtracting one. 0 returns byte 1, 2 the
    * RawMessageInfo, 3 a new instance, 4 a MessageWrapper around the default, and 5 the default
    * itself. 1 and any other value return null.
    */
   @Override
   public final Object dispatch(int methodToInvoke, ProtoMessage message) {
      switch (methodToInvoke - 1) {
         case 0:
            return (byte) 1;
         case 1:
         default:
            return null;
         case 2:
            Object[] objArr = {"", "", ProtoEnumVerifier.INSTANCE, "", "", ""};
            DataMessage subEntrySettings = DataMessage.DEFAULT_INSTANCE;
            return new RawMessageInfo(subEntrySettings, "", objArr);
         case 3:
            return new DataMessage();
         case 4:
            return new MessageWrapper(DataMessage.DEFAULT_INSTANCE);
         case 5:
            return DataMessage.DEFAULT_INSTANCE;
      }
   }
}
