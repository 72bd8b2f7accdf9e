// Stand-in for the builder a ProfileSettings is made from.
package unnamed;

final class ProfileSettingsBuilder {
    Object profile;
    Object pressure;
    Object sugar;
}
