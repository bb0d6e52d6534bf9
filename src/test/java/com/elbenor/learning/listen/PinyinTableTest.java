package com.elbenor.learning.listen;

import static com.elbenor.learning.TestSupport.idleUntil;
import static com.elbenor.learning.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import com.elbenor.learning.AppTestRunner;
import com.elbenor.learning.R;
import com.elbenor.learning.activities.PinyinTableActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The pinyin table: a tapped sound opens its dialog, which plays the sound from the app's raw audio
 * on its own (the audio card is pressed after half a second) and lets it go when playback ends.
 */
@RunWith(AppTestRunner.class)
public class PinyinTableTest {

    /** The card's icon is marked while its sound plays and cleared when the player reaches the end. */
    private static void playsToTheEnd(View icon) throws InterruptedException {
        idleUntil(icon::isSelected);
        // the player's clock is the main looper's, so that time has to pass too
        for (int i = 0; i < 200 && icon.isSelected(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertFalse("still playing", icon.isSelected());
    }

    @Test
    public void tappingAnInitialOpensItsDialogAndPlaysItsSound() throws InterruptedException {
        PinyinTableActivity activity = Robolectric.buildActivity(PinyinTableActivity.class).setup().get();
        activity.findViewById(R.id.button_zh).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("zh", text(dialog.getWindow().getDecorView(), R.id.text_title));
        assertEquals("zh", text(dialog.getWindow().getDecorView(), R.id.text_audio_main));
        playsToTheEnd(dialog.findViewById(R.id.image_audio));

        dialog.findViewById(R.id.image_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tappingAFinalOpensItsDialogAndPlaysItsTones() throws InterruptedException {
        PinyinTableActivity activity = Robolectric.buildActivity(PinyinTableActivity.class).setup().get();
        activity.findViewById(R.id.text_finals).performClick();
        idleUntil(() -> activity.findViewById(R.id.button_a) != null);

        // a final with tones: one card per tone and the neutral one
        activity.findViewById(R.id.button_a).performClick();
        AlertDialog five = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        View content = five.getWindow().getDecorView();
        assertEquals("a", text(content, R.id.text_title));
        assertEquals("āáǎàa", text(content, R.id.text_audiocard_1) + text(content, R.id.text_audiocard_2)
                + text(content, R.id.text_audiocard_3) + text(content, R.id.text_audiocard_4)
                + text(content, R.id.text_audiocard_5));
        playsToTheEnd(content.findViewById(R.id.image_audiocard_1));
        content.findViewById(R.id.card_audio3).performClick();
        playsToTheEnd(content.findViewById(R.id.image_audiocard_3));
        five.dismiss();

        // a final without: one card
        activity.findViewById(R.id.button_üan).performClick();
        AlertDialog single = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("üan", text(single.getWindow().getDecorView(), R.id.text_audio_main));
        playsToTheEnd(single.findViewById(R.id.image_audio));
    }
}
