package unnamed;

/** One tile of the health hub: icon, label and the action it runs when tapped. */
public final class HubTile {
    public final int iconRes;
    public final int titleRes;
    public final Object onClick;

    public HubTile(int iconRes, int titleRes, Object onClick, byte kind) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.onClick = onClick;
    }
}
