package com.elbenor.learning.utility;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.elbenor.learning.events.SynthesisError;
import com.elbenor.learning.interfaces.SpeechInterface;
import com.elbenor.learning.sessionManagers.LoginSessionManager;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

/**
 * Speaks Chinese text with the device's text-to-speech engine, at the speed and in the voice the
 * user saved, and tells the screen that last called initAudio how it goes: paused, resumed,
 * finished. A text that can't be spoken is posted as a SynthesisError and ends like a finished
 * one. One instance is shared by the screens (AppModule).
 */
public class SpeechSynthesisUtility {
    // The saved speed runs from 0 to 100 with 50 as the normal pace, and 50 steps halve or double
    // it: the settings' 12 (the default) speaks at about 0.6 times, 100 at twice the pace.
    private static final float NORMAL_SPEED = 50f;
    // The engine speaks Chinese in one voice; the male voice is that voice pitched lower.
    private static final float MALE_PITCH = 0.8f;

    // The engine reports progress on its own thread; the screens are told on the main one.
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private SpeechInterface speechInterface;
    private LoginSessionManager sessionManager;
    private TextToSpeech textToSpeech;
    private boolean isStarted = false;
    private boolean isChineseAvailable = false;
    // A text asked for while the engine was still starting is spoken once it has started.
    private boolean waitingToSpeak = false;
    private float speechRate = 1f;

    // The text being spoken or paused, and the offset in it from which the engine speaks next.
    private String currentText;
    private int spokenOffset;
    // Offset in currentText where the utterance being spoken began.
    private int utteranceOffset;
    // Id of the utterance being spoken; null when none, so the reports of a stopped one are dropped.
    private String utteranceId;
    private int utteranceCount = 0;

    private final UtteranceProgressListener progressListener = new UtteranceProgressListener() {
        @Override
        public void onStart(String id) {
        }

        @Override
        public void onRangeStart(final String id, final int start, int end, int frame) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (id.equals(utteranceId)) {
                        spokenOffset = utteranceOffset + start;
                    }
                }
            });
        }

        @Override
        public void onDone(final String id) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (id.equals(utteranceId)) {
                        utteranceId = null;
                        spokenOffset = 0;
                        speechInterface.playFinish();
                    }
                }
            });
        }

        @Override
        public void onError(String id) {
            onError(id, TextToSpeech.ERROR);
        }

        @Override
        public void onError(final String id, final int errorCode) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (id.equals(utteranceId)) {
                        utteranceId = null;
                        reportError("text to speech error " + errorCode);
                    }
                }
            });
        }
    };

    /**
     * Makes the screen the listener and takes the saved speed. The engine is started here if it
     * isn't running, so that it is ready by the time a text is asked for.
     */
    public void initAudio(Context context, SpeechInterface speechInterface, LoginSessionManager sessionManager) {
        this.context = context.getApplicationContext();
        this.speechInterface = speechInterface;
        this.sessionManager = sessionManager;
        speechRate = rate(sessionManager.getSettings().getSpeed());
        if (textToSpeech == null) {
            startEngine();
        }
    }

    /**
     * Speaks the text from its start, cutting off whatever was being spoken.
     */
    public void playAudio(String text) {
        currentText = text;
        spokenOffset = 0;
        speak();
    }

    /**
     * Stops speaking and keeps the place, for resumeAudio. Any text is stopped, whichever is asked.
     */
    public void pauseAudio(String text) {
        waitingToSpeak = false;
        if (utteranceId != null) {
            utteranceId = null;
            textToSpeech.stop();
            speechInterface.onSpeakPaused();
        }
    }

    /**
     * Goes on with the paused text from the word it was at; another text is spoken from its start.
     */
    public void resumeAudio(String text) {
        if (!text.equals(currentText)) {
            currentText = text;
            spokenOffset = 0;
        }
        speak();
        speechInterface.onSpeakResumed();
    }

    /**
     * Takes a newly saved speed, used from the next text on.
     */
    public void changeSpeed(Context context) {
        speechRate = rate(new LoginSessionManager(context).getSettings().getSpeed());
    }

    /**
     * Lets the engine go when a screen closes; the next text asked for starts a new one.
     */
    public void clean() {
        waitingToSpeak = false;
        utteranceId = null;
        isStarted = false;
        isChineseAvailable = false;
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
            textToSpeech = null;
        }
    }

    private static float rate(int speed) {
        return (float) Math.pow(2, (speed - NORMAL_SPEED) / NORMAL_SPEED);
    }

    private void startEngine() {
        textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // an engine that clean() let go before it started
                if (textToSpeech == null) {
                    return;
                }
                isStarted = true;
                isChineseAvailable = status == TextToSpeech.SUCCESS
                        && textToSpeech.setLanguage(Locale.CHINA) >= TextToSpeech.LANG_AVAILABLE;
                if (waitingToSpeak) {
                    waitingToSpeak = false;
                    speak();
                }
            }
        });
        textToSpeech.setOnUtteranceProgressListener(progressListener);
    }

    /**
     * Speaks currentText from spokenOffset, in the voice saved last (screens save it just before
     * asking).
     */
    private void speak() {
        if (textToSpeech == null) {
            startEngine();
        }
        if (!isStarted) {
            waitingToSpeak = true;
            return;
        }
        if (!isChineseAvailable) {
            reportError("no Chinese text to speech on this device");
            return;
        }
        textToSpeech.setSpeechRate(speechRate);
        textToSpeech.setPitch("male".equalsIgnoreCase(sessionManager.getVoice()) ? MALE_PITCH : 1f);
        utteranceOffset = spokenOffset;
        utteranceId = String.valueOf(++utteranceCount);
        if (textToSpeech.speak(currentText.substring(spokenOffset), TextToSpeech.QUEUE_FLUSH, null, utteranceId) == TextToSpeech.ERROR) {
            utteranceId = null;
            reportError("text to speech refused the text");
        }
    }

    private void reportError(String error) {
        SynthesisError synthesisError = new SynthesisError();
        synthesisError.setWord(currentText);
        synthesisError.setErrorString(error);
        EventBus.getDefault().post(synthesisError);
        // the screen's listen button goes back to play, as at the end of a text
        speechInterface.playFinish();
    }
}
