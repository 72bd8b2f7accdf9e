/*
 * Holds a health profile message with four flags, a status, several text fields and two lists, all
 * starting empty or at defaults. A static block hands the class and its one shared default
 * instance to nj2.d, and newBuilder casts the result of k on that instance to a ProtoBuilder. The
 * overridden i answers 1, a schema object, a fresh instance, a builder or the default instance,
 * and null for other indexes.
 */
package unnamed;

public final class HealthProfile extends nj2 {

    private static final HealthProfile DEFAULT_INSTANCE = new HealthProfile();
    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.k();
    }

    public static void setLabel(HealthProfile healthProfile, String label) {
        healthProfile.label = label;
    }

        private boolean flagOne;
        private boolean flagTwo;
        private boolean flagThree;
        private boolean flagFour;
        private StatusEnum status = StatusEnum.e;
        private String label = "";
        private String category = "";
        private String notes = "";
        private String code = "";
        private String unit = "";
        private String source = "";
        private ProtoList2 valuesList = EmptyProtoList.g;
        private String extra = "";
        /**
         * itemsList starts as the very same empty list object as valuesList.
         */
        private ProtoList2 itemsList = valuesList;
    static {nj2.d(HealthProfile.class, DEFAULT_INSTANCE);}

    // Dispatches the generated-message operations by their index.
    @Override
    public final Object i(int i, nj2 j) {switch (i - 1) {
        case 0:
            return (byte) 1;
        case 2:
            Object[] struct = {"", SchemaConstants.DEFAULT_INFO, "", "", "", "", "", "", "", "", "", "", "", "", ""};
            String info = "";
            return new lk2(DEFAULT_INSTANCE, info, struct);
        case 3:
            return new HealthProfile();
        case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);
        case 5:
            return DEFAULT_INSTANCE;
    }
    return null;
    }}
