package unnamed;

/** A reading's status badge: its tone ("active" = fine, "caution", "danger") and label. */
public final class MetricIndicator {
    public final String tone;
    public final int text;

    public MetricIndicator(String tone, int text) {
        this.tone = tone;
        this.text = text;
    }
}
