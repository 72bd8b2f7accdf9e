// Stand-in for a protobuf-lite message Builder.
package unnamed;

final class SettingsMessage3Builder extends GeneratedMessageBuilder {
    SettingsMessage3Builder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
