/*
 * Fixed holder for a shared profile, pressure and sugar entry copied from a builder. A builder
 * field of another type fails with ClassCastException during construction, while null fields pass
 * through.
 */
package unnamed;

import com.jallatec.smarthealthcare.data.model.DoctorModels;

public final class ProfileSettings {
    public final DoctorModels.Shared.Profile profile;
    public final DoctorModels.Shared.Pressure pressure;
    public final DoctorModels.Shared.Sugar sugar;

    public ProfileSettings(ProfileSettingsBuilder messageBuilder) {
        this.profile = (DoctorModels.Shared.Profile) messageBuilder.profile;
        this.pressure = (DoctorModels.Shared.Pressure) messageBuilder.pressure;
        this.sugar = (DoctorModels.Shared.Sugar) messageBuilder.sugar;
    }
}
