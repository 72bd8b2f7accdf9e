package unnamed;

public final class ProfileSettings {
    public final ProfileData2 profile;
    public final PressureData pressure;
    public final SugarData sugar;

    public ProfileSettings(MessageBuilder messageBuilder) {
        this.profile = (ProfileData2) messageBuilder.profile;
        this.pressure = (PressureData) messageBuilder.pressure;
        this.sugar = (SugarData) messageBuilder.sugar;
    }
}
