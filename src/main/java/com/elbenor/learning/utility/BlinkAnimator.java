package com.elbenor.learning.utility;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Blinks the "tap" hint once the time for a recording is up, until the recording ends. One view
 * blinks at a time: starting a blink stops the one before.
 */
public class BlinkAnimator {
    private static BlinkAnimator instance;

    private final long duration;
    private View blinkingView;

    private BlinkAnimator(Context context) {
        duration = context.getResources().getInteger(android.R.integer.config_mediumAnimTime);
    }

    public static BlinkAnimator getInstance(Context context) {
        if (instance == null) {
            instance = new BlinkAnimator(context);
        }
        return instance;
    }

    public void startBlink(View view) {
        stopBlink();
        Animation blink = new AlphaAnimation(1f, 0.2f);
        blink.setDuration(duration);
        blink.setRepeatMode(Animation.REVERSE);
        blink.setRepeatCount(Animation.INFINITE);
        view.startAnimation(blink);
        blinkingView = view;
    }

    public void stopBlink() {
        if (blinkingView != null) {
            blinkingView.clearAnimation();
            // released so a closed screen's view is not kept
            blinkingView = null;
        }
    }
}
