package com.jallatec.smarthealthcare.ui.medicine;

import android.os.Bundle;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jallatec.smarthealthcare.R;

import unnamed.BaseActivity;
import unnamed.CallbackDispatcher;
import unnamed.MessageBuilder;
import unnamed.SpeechCallback;
import unnamed.SwitchClickListener;
import unnamed.TtsSpeaker;
import unnamed.WeatherPreferences;

/** Reads a text aloud (extras content, lang "bn"/"en", title) with a choice of speed; offers to install a missing voice. */
public class AudioActivity extends BaseActivity implements SpeechCallback {
    public TtsSpeaker speaker;
    public WeatherPreferences settings;
    public String content;
    public boolean speaking;
    ChipGroup rates;
    TextView rateLabel;
    MaterialButton playButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio);
        String title = getIntent().getStringExtra("title");
        bindText(MessageBuilder.bind(findViewById(R.id.toolbar)), title == null ? getString(R.string.audio_title) : title);
        content = getIntent().getStringExtra("content");
        ((TextView) findViewById(R.id.tvContent)).setText(content);
        settings = new WeatherPreferences(this);
        speaker = new TtsSpeaker(this, this);
        rates = findViewById(R.id.chipsRate);
        rateLabel = findViewById(R.id.tvRate);
        playButton = findViewById(R.id.btnPlay);
        float saved = settings.prefs.getFloat("tts_rate", 0.9f);
        for (int i = 0; i < rates.getChildCount(); i++) {
            Chip chip = (Chip) rates.getChildAt(i);
            if (Math.abs(Float.parseFloat(String.valueOf(chip.getTag())) - saved) < 0.01f) chip.setChecked(true);
        }
        speaker.speechRate = selectedRate();
        updateRateLabel();
        rates.setOnCheckedStateChangeListener(new CallbackDispatcher(this, (byte) 1));
        playButton.setOnClickListener(v -> {
            if (speaking) {
                speaker.resetEngine();
            } else {
                speaking = true;
                playButton.setText(R.string.audio_stop);
                speaker.speak(0, content, "bn".equals(languageCode()));
            }
        });
    }

    public float selectedRate() {
        Chip chip = findViewById(rates.getCheckedChipId());
        return chip == null ? 0.9f : Float.parseFloat(String.valueOf(chip.getTag()));
    }

    public void updateRateLabel() {
        rateLabel.setText(getString(R.string.audio_rate, selectedRate()));
    }

    public String languageCode() {
        String lang = getIntent().getStringExtra("lang");
        return lang == null ? "en" : lang;
    }

    @Override
    public void onSpeechDone() {
        speaking = false;
        playButton.setText(R.string.audio_play);
    }

    @Override
    public void onFailure(boolean bengali) {
        onSpeechDone();
        new MaterialAlertDialogBuilder(this).setMessage(R.string.tts_missing_voice)
                .setPositiveButton(R.string.tts_install, new SwitchClickListener(this, (byte) 2))
                .setNegativeButton(R.string.cancel, null).show();
    }

    @Override
    public void onDestroy() {
        speaker.shutdown();
        super.onDestroy();
    }
}
