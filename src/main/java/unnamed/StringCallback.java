package unnamed;

/** Receives one string result, such as a picked date as ISO yyyy-MM-dd. */
public interface StringCallback {
    void forwardString(String value);
}
