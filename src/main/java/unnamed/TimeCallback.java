package unnamed;

/** Receives a time picked in the time picker, as "HH:mm". */
public interface TimeCallback {
    void addItem(String time);
}
