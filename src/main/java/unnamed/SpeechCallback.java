package unnamed;

/** What a screen hears back from its TtsSpeaker. */
public interface SpeechCallback {
    /** The engine has no voice for the language (Bengali when true) or did not start. */
    void onFailure(boolean bengali);

    /** Speech ended or was stopped. */
    default void onSpeechDone() {
    }

    /** The engine has started and can speak. */
    default void onReady() {
    }
}
