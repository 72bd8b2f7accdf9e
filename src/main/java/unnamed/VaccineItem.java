package unnamed;

import java.time.LocalDate;

/** One scheduled dose: its key (as stored by set-vaccination), display name and due date. */
public final class VaccineItem {
    public final String key;
    public final String name;
    public final LocalDate dueDate;

    public VaccineItem(String key, String name, LocalDate dueDate) {
        this.key = key;
        this.name = name;
        this.dueDate = dueDate;
    }
}
