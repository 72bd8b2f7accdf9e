package unnamed;

/** The History tab's period tabs (today, week, month): the adherence summary is loaded for the new period. */
public final class PeriodTabListener extends TabSelectedListener {
    public PeriodTabListener(HistoryFragment fragment, byte kind) {
        super(fragment, kind);
    }
}
