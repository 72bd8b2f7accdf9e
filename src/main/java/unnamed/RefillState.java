package unnamed;

import java.time.LocalDate;

/** A medicine's estimated stock: pills remaining, the days they last and the day they run out. */
public final class RefillState {
    public final int remaining;
    public final int daysLeft;
    public final LocalDate nextDate;

    public RefillState(int remaining, int daysLeft, LocalDate nextDate, byte kind) {
        this.remaining = remaining;
        this.daysLeft = daysLeft;
        this.nextDate = nextDate;
    }
}
