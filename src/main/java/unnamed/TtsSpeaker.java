/*
 * Reads text aloud through Android TextToSpeech in US English or Bengali. The engine is created in
 * the constructor, and speak does nothing until ready is true. speak picks a locale and a
 * preferred voice, caching the voice per language, then applies pitch and rate. It then splits the
 * text into chunks queued as utterances, recording each utterance id's start offset. shutdown
 * releases the engine and clears ready, while resetEngine stops speech and posts a follow-up
 * action to the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public final class TtsSpeaker {
    public static final Locale BENGALI_BD = new Locale("bn", "BD");
    public static final Locale BENGALI_IN = new Locale("bn", "IN");
    /**
     * Lower-cased voice names are matched by substring against these hints, and female hints are
     * checked first, so a name matching both lists counts as female.
     */
    public static final String[] FEMALE_VOICE_HINTS = new String[]{"female", "-bnf-", "-bnx-", "-ena-", "-enc-", "-sfg-", "-tpf-", "-tpc-", "-iob-", "-iog-", "-gba-", "-gbc-", "-gbg-", "-f00", "-f01", "#female"};
    public static final String[] MALE_VOICE_HINTS = new String[]{"#male", "-male", "_male", "-bnm-", "-bin-", "-end-", "-ene-", "-iom-", "-iol-", "-tpd-", "-rjs-", "-gbb-", "-gbd-", "-m00", "-m01"};
    public final Context appContext;
    public final SpeechCallback callback;
    /**
     * Bound to the main looper, so runnables posted through runOnMain run on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Maps each utterance id to the offset in the full text where its chunk starts, and is rebuilt
     * on every speak.
     */
    public final HashMap utteranceOffsets = new HashMap();
    public boolean ready;
    /**
     * A rate that is not positive, such as this initial -1, means speak reads the saved preference
     * instead.
     */
    public float speechRate = -1.0F;
    public TextToSpeech tts;
    /**
     * Keyed by the Bengali flag, this caches the chosen voice, including null when none qualifies,
     * so the voice list is scanned at most once per language.
     */
    public final HashMap voiceCache = new HashMap();

    public TtsSpeaker(BaseActivity activity, SpeechCallback callback) {
        this.appContext = activity.getApplicationContext();
        this.callback = callback;
        // The init listener receives this speaker and the callback, and speak stays inert until
        // ready is true.
        this.tts = new TextToSpeech(this.appContext, new EngineInitListener(this, callback));
    }

    public final void runOnMain(Runnable runnable) {
        this.mainHandler.post(runnable);
    }

    /**
     * After this, tts is null and ready is false, so later speak calls return at the ready check.
     */
    public final void shutdown() {
        TextToSpeech engine = this.tts;
        if (engine != null) {
            engine.stop();
            engine.shutdown();
            this.tts = null;
        }

        this.ready = false;
    }

    public final void speak(int startIndex, String text, boolean bengali) {
        // Blank text or an engine that is not ready is ignored without a callback.
        if (!this.ready || text == null || text.trim().isEmpty()) {
            return;
        }

        Locale locale;
        if (bengali) {
            Locale[] candidates = new Locale[3];
            Locale plainBengali = new Locale("bn");
            candidates[0] = BENGALI_BD;
            candidates[1] = BENGALI_IN;
            candidates[2] = plainBengali;
            locale = null;
            // Candidates are tried in the order bn-BD, bn-IN, bn, and the first for which
            // isLanguageAvailable returns a non-negative code wins.
            for (int index = 0; index < candidates.length; index++) {
                if (this.tts.isLanguageAvailable(candidates[index]) >= 0) {
                    locale = candidates[index];
                    break;
                }
            }
        } else {
            locale = Locale.US;
        }

        SpeechCallback callback = this.callback;
        if (locale == null) {
            // Only the Bengali path can leave locale null, so the failure is reported with true.
            callback.onFailure(true);
            return;
        }

        int languageResult = this.tts.setLanguage(locale);
        // -1 and -2 are TextToSpeech.LANG_MISSING_DATA and LANG_NOT_SUPPORTED, and in either case
        // the language is unusable.
        if (languageResult == -1 || languageResult == -2) {
            callback.onFailure(bengali);
            return;
        }

        Voice voice = null;
        if (this.voiceCache.containsKey(bengali)) {
            voice = (Voice) this.voiceCache.get(bengali);
        } else {
            try {
                Set<Voice> voices = this.tts.getVoices();
                if (voices != null) {
                    String language = bengali ? "bn" : "en";
                    Iterator<Voice> iterator = voices.iterator();
                    int bestScore = Integer.MIN_VALUE;
                    while (iterator.hasNext()) {
                        Voice candidate = iterator.next();
                        // Only voices of the target language that are not marked notInstalled are
                        // scored.
                        if (candidate == null || candidate.getLocale() == null
                                || !language.equals(candidate.getLocale().getLanguage())) {
                            continue;
                        }
                        if (candidate.getFeatures() != null && candidate.getFeatures().contains("notInstalled")) {
                            continue;
                        }
                        String name;
                        if (candidate.getName() == null) {
                            name = "";
                        } else {
                            name = candidate.getName().toLowerCase(Locale.ROOT);
                        }

                        // Female name hints score highest, male ones lowest
                        boolean female = false;
                        for (String hint : FEMALE_VOICE_HINTS) {
                            if (name.contains(hint)) {
                                female = true;
                                break;
                            }
                        }
                        int score;
                        if (female) {
                            score = 1000;
                        } else {
                            boolean male = false;
                            for (String hint : MALE_VOICE_HINTS) {
                                if (name.contains(hint)) {
                                    male = true;
                                    break;
                                }
                            }
                            score = male ? -1000 : 0;
                        }

                        // For example, an offline en-IN voice with a female hint and quality 400
                        // scores 1000 + 200 + 50 + 40 = 1290, with no +20 because the locale's
                        // country is US. An offline en-US male voice of quality 500 scores -1000 +
                        // 100 + 20 + 50 + 50 = -780.
                        if (!bengali && "IN".equals(candidate.getLocale().getCountry())) {
                            score += 200;
                        } else if (!bengali && "US".equals(candidate.getLocale().getCountry())) {
                            score += 100;
                        }
                        if (candidate.getLocale().getCountry().equals(locale.getCountry())) {
                            score += 20;
                        }
                        if (!candidate.isNetworkConnectionRequired()) {
                            score += 50;
                        }
                        score += candidate.getQuality() / 10;
                        // A strictly greater test keeps the first of equally scored voices in
                        // iteration order, and starting at MIN_VALUE lets any eligible voice win.
                        if (score > bestScore) {
                            bestScore = score;
                            voice = candidate;
                        }
                    }
                }
            } catch (Exception e) {
            }
            // The result is cached even after an exception mid-scan, so a failed or partial scan
            // is not retried for that language.
            this.voiceCache.put(bengali, voice);
        }

        if (voice != null) {
            try {
                this.tts.setVoice(voice);
            } catch (Exception e) {
                // If setVoice throws, the chosen locale is applied again so speech keeps the
                // selected language.
                this.tts.setLanguage(locale);
            }
        }

        this.tts.setPitch(1.08F);
        TextToSpeech engine = this.tts;
        float rate = this.speechRate;
        // The negated test also catches NaN. Otherwise the rate comes from tts_rate in shc_prefs,
        // defaulting to 0.9.
        if (!(rate > 0.0F)) {
            rate = this.appContext.getApplicationContext().getSharedPreferences("shc_prefs", 0).getFloat("tts_rate", 0.9F);
        }

        engine.setSpeechRate(rate);
        // Speech is stopped and the offsets cleared before queuing, so ids from an earlier text do
        // not linger.
        this.tts.stop();
        this.utteranceOffsets.clear();
        // Clamps the start into the range 0 to length-1; for example, 5000 on a 1200-character
        // text gives 1199, and a negative value gives 0. The text is non-blank here, so its length
        // is at least 1.
        int start = Math.max(0, Math.min(startIndex, text.length() - 1));
        ArrayList chunks = new ArrayList();

        // Split into chunks of at most 1500 chars, cutting after a sentence end in the chunk's second half if any
        while (start < text.length()) {
            // For a 4000-character text from 0, end is 1500, and the scan runs from 1499 down to
            // 751. A sentence end at 1200 gives the chunk [0, 1201), and finding none gives a hard
            // cut at 1500. The final chunk, which reaches the end of the text, is never searched.
            int end = Math.min(text.length(), start + 1500);
            if (end < text.length()) {
                int cut = -1;
                for (int pos = end - 1; pos > start + 750; pos--) {
                    char ch = text.charAt(pos);
                    if (ch == '.' || ch == '\u0964' || ch == '!' || ch == '?' || ch == '\n') {
                        cut = pos + 1;
                        break;
                    }
                }
                if (cut > 0) {
                    end = cut;
                }
            }

            chunks.add(new int[]{start, end});
            start = end;
        }

        // One empty Bundle is shared by every queued utterance.
        Bundle params = new Bundle();

        for (int index = 0; index < chunks.size(); ++index) {
            int[] range = (int[]) chunks.get(index);
            // With three chunks the ids are shc-0, shc-1 and shc-2#last, so the suffix marks the
            // final utterance, and each id maps to its chunk's start offset.
            String utteranceId = "shc-" + index + (index == chunks.size() - 1 ? "#last" : "");
            this.utteranceOffsets.put(utteranceId, range[0]);
            // The first chunk flushes the queue, the rest are appended
            this.tts.speak(text.substring(range[0], range[1]), index == 0 ? 0 : 1, params, utteranceId);
        }
    }

    public final void resetEngine() {
        TextToSpeech engine = this.tts;
        if (engine != null) {
            engine.stop();
        }

        // post queues the action, so it runs later on the main thread and not inside this call,
        // even when resetEngine is called on the main thread.
        this.runOnMain(new DismissAction(this, (byte) 11));
    }
}
