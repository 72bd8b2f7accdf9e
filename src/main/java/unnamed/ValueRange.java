/*
 * Provides thirty shared validators, one for each code from 0 to 29, and each accepts a fixed run
 * of ints starting at 0. accepts picks the run by code and rejects every negative value and
 * anything above the run's upper bound. Codes outside 0 to 28, including 29 and any other code
 * passed to the public constructor, fall to the default run of 0 to 2.
 */
package unnamed;

final public class ValueRange implements IntValidator {
    /**
     * Each field name matches its code, even though the declarations are sorted as text, which
     * puts TYPE_10 before TYPE_2.
     */
    public static final ValueRange TYPE_0 = new ValueRange((byte) 0);
    public static final ValueRange TYPE_1 = new ValueRange((byte) 1);
    public static final ValueRange TYPE_10 = new ValueRange((byte) 10);
    public static final ValueRange TYPE_11 = new ValueRange((byte) 11);
    public static final ValueRange TYPE_12 = new ValueRange((byte) 12);
    public static final ValueRange TYPE_13 = new ValueRange((byte) 13);
    public static final ValueRange TYPE_14 = new ValueRange((byte) 14);
    public static final ValueRange TYPE_15 = new ValueRange((byte) 15);
    public static final ValueRange TYPE_16 = new ValueRange((byte) 16);
    public static final ValueRange TYPE_17 = new ValueRange((byte) 17);
    public static final ValueRange TYPE_18 = new ValueRange((byte) 18);
    public static final ValueRange TYPE_19 = new ValueRange((byte) 19);
    public static final ValueRange TYPE_2 = new ValueRange((byte) 2);
    public static final ValueRange TYPE_20 = new ValueRange((byte) 20);
    public static final ValueRange TYPE_21 = new ValueRange((byte) 21);
    public static final ValueRange TYPE_22 = new ValueRange((byte) 22);
    public static final ValueRange TYPE_23 = new ValueRange((byte) 23);
    public static final ValueRange TYPE_24 = new ValueRange((byte) 24);
    public static final ValueRange TYPE_25 = new ValueRange((byte) 25);
    public static final ValueRange TYPE_26 = new ValueRange((byte) 26);
    public static final ValueRange TYPE_27 = new ValueRange((byte) 27);
    public static final ValueRange TYPE_28 = new ValueRange((byte) 28);
    public static final ValueRange TYPE_29 = new ValueRange((byte) 29);
    public static final ValueRange TYPE_3 = new ValueRange((byte) 3);
    public static final ValueRange TYPE_4 = new ValueRange((byte) 4);
    public static final ValueRange TYPE_5 = new ValueRange((byte) 5);
    public static final ValueRange TYPE_6 = new ValueRange((byte) 6);
    public static final ValueRange TYPE_7 = new ValueRange((byte) 7);
    public static final ValueRange TYPE_8 = new ValueRange((byte) 8);
    public static final ValueRange TYPE_9 = new ValueRange((byte) 9);
    /**
     * Set at construction; its only use is to choose a branch in accepts.
     */
    public final byte code;


    public ValueRange(byte code) {
        this.code = code;
    }

    @Override
    public final boolean accepts(int value) {
        switch (this.code) {
            // Accepts 0 to 4, so 4 passes and 5 fails.
            case 0:
                if (value == 0 || value == 1 || value == 2 || value == 3 || value == 4) {
                    return true;
                }
                return false;
            // Accepts 0 to 2.
            case 1:
                if (value == 0 || value == 1 || value == 2) {
                    return true;
                }
                return false;
            // The labels are listed in text order but together cover 0 to 12, so 12 passes and 13
            // fails.
            case 2:
                switch (value) {
                    case 0:
                    case 1:
                    case 10:
                    case 11:
                    case 12:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        break;
                    default:
                        return false;
                }
                return true;
            // Covers 0 to 13, so 13 passes and 14 fails.
            case 3:
                switch (value) {
                    case 0:
                    case 1:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        break;
                    default:
                        return false;
                }
                return true;
            // Accepts 0 to 3.
            case 4:
                if (value == 0 || value == 1 || value == 2 || value == 3) {
                    return true;
                }
                return false;
            // Accepts 0 to 2.
            case 5:
                if (value == 0 || value == 1 || value == 2) {
                    return true;
                }
                return false;
            // Accepts 0 to 3.
            case 6:
                if (value == 0 || value == 1 || value == 2 || value == 3) {
                    return true;
                }
                return false;
            // Accepts 0 to 2.
            case 7:
                if (value == 0 || value == 1 || value == 2) {
                    return true;
                }
                return false;
            // Accepts only 0 and 1.
            case 8:
                if (value == 0 || value == 1) {
                    return true;
                }
                return false;
            // Accepts 0 alone, so this is the narrowest run.
            case 9:
                return value == 0;
            // Accepts 0 to 2.
            case 10:
                if (value == 0 || value == 1 || value == 2) {
                    return true;
                }
                return false;
            // Accepts 0 to 2.
            case 11:
                if (value == 0 || value == 1 || value == 2) {
                    return true;
                }
                return false;
            // Accepts 0 to 3.
            case 12:
                if (value == 0 || value == 1 || value == 2 || value == 3) {
                    return true;
                }
                return false;
            // Accepts 0 to 2.
            case 13:
                if (value == 0 || value == 1 || value == 2) {
                    return true;
                }
                return false;
            // Accepts 0 to 2.
            case 14:
                if (value == 0 || value == 1 || value == 2) {
                    return true;
                }
                return false;
            // Accepts 0 to 4.
            case 15:
                if (value == 0 || value == 1 || value == 2 || value == 3 || value == 4) {
                    return true;
                }
                return false;
            // Accepts 0 to 3.
            case 16:
                if (value == 0 || value == 1 || value == 2 || value == 3) {
                    return true;
                }
                return false;
            // Accepts only 0 and 1.
            case 17:
                if (value == 0 || value == 1) {
                    return true;
                }
                return false;
            // Accepts 0 to 4.
            case 18:
                if (value == 0 || value == 1 || value == 2 || value == 3 || value == 4) {
                    return true;
                }
                return false;
            // Accepts 0 to 5, so 5 passes and 6 fails.
            case 19:
                if (value == 0 || value == 1 || value == 2 || value == 3 || value == 4 || value == 5) {
                    return true;
                }
                return false;
            // Accepts 0 to 4.
            case 20:
                if (value == 0 || value == 1 || value == 2 || value == 3 || value == 4) {
                    return true;
                }
                return false;
            // Accepts only 0 and 1.
            case 21:
                if (value == 0 || value == 1) {
                    return true;
                }
                return false;
            // Covers 0 to 9, so 9 passes and 10 fails.
            case 22:
                switch (value) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        break;
                    default:
                        return false;
                }
                return true;
            // Accepts 0 to 3.
            case 23:
                if (value == 0 || value == 1 || value == 2 || value == 3) {
                    return true;
                }
                return false;
            // Covers 0 to 7, so 7 passes and 8 fails.
            case 24:
                switch (value) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        break;
                    default:
                        return false;
                }
                return true;
            // Accepts 0 to 3.
            case 25:
                if (value == 0 || value == 1 || value == 2 || value == 3) {
                    return true;
                }
                return false;
            // Accepts 0 to 2.
            case 26:
                if (value == 0 || value == 1 || value == 2) {
                    return true;
                }
                return false;
            // Accepts 0 to 3.
            case 27:
                if (value == 0 || value == 1 || value == 2 || value == 3) {
                    return true;
                }
                return false;
            // Accepts 0 to 3.
            case 28:
                if (value == 0 || value == 1 || value == 2 || value == 3) {
                    return true;
                }
                return false;
            // Reached by code 29 and any code with no branch of its own; accepts 0 to 2.
            default:
                if (value == 0 || value == 1 || value == 2) {
                    return true;
                }
                return false;
        }
    }
}
