package unnamed;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

/** Start-up and progress of a TtsSpeaker's engine: reports it ready or failed, and the end of speech. */
public final class EngineInitListener extends UtteranceProgressListener implements TextToSpeech.OnInitListener {
    public final TtsSpeaker speaker;
    public final SpeechCallback callback;

    public EngineInitListener(TtsSpeaker speaker, SpeechCallback callback) {
        this.speaker = speaker;
        this.callback = callback;
    }

    @Override
    public void onInit(int status) {
        speaker.ready = status == TextToSpeech.SUCCESS && speaker.tts != null;
        if (speaker.ready) {
            speaker.tts.setOnUtteranceProgressListener(this);
            callback.onReady();
        } else {
            callback.onFailure(false);
        }
    }

    @Override
    public void onStart(String utteranceId) {
    }

    @Override
    public void onDone(String utteranceId) {
        if (utteranceId.endsWith("#last")) speaker.runOnMain(new DismissAction(speaker, (byte) 11));
    }

    @Override
    public void onError(String utteranceId) {
        speaker.runOnMain(new DismissAction(speaker, (byte) 11));
    }
}
