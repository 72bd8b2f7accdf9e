package unnamed;

import java.time.format.DateTimeFormatter;

/** What the History tab's two dose-log lists share: the format of a dose's scheduled time. */
public final class SharedAdapterState {
    public final DateTimeFormatter timeFormat = DateTimeFormatter.ofPattern("EEE d MMM, HH:mm");
}
