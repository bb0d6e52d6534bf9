package com.elbenor.learning.quiz;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

/**
 * Taps and texts on the quiz and report screens, for the tests of this package.
 */
final class QuizScreens {
    private QuizScreens() {
    }

    /**
     * A tap once the last one is done: ButterKnife drops a click that comes before.
     */
    static void tap(Activity activity, int id) {
        ShadowLooper.idleMainLooper();
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The text of the view, null while it is not on screen.
     */
    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        TextView view = root.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}
