/*
 * Drives ListenActivity under Robolectric on the stub server's "Greetings" lesson, with the intent
 * built the way the sub-lesson screen builds it. greetings signs in, fetches the sub-lessons and
 * keeps the practical ones' ids, and shown waits until the first page has its four sentences.
 * sentences finds the current page's list through ViewPager2's inner RecyclerView, and the other
 * view helpers build on it. engine takes the last TextToSpeech instance, which is the activity's,
 * so it must be called after the activity is built. The tests cover playing in turn, recreation,
 * moving between sub-lessons, a word's breakdown, skipping and pausing, leaving while listening,
 * and the practice dialog.
 */
package com.elbenor.learning.listen;

import static com.elbenor.learning.TestSupport.await;
import static com.elbenor.learning.TestSupport.idle;
import static com.elbenor.learning.TestSupport.idleUntil;
import static com.elbenor.learning.TestSupport.settle;
import static com.elbenor.learning.TestSupport.signIn;
import static com.elbenor.learning.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elbenor.learning.AppTestRunner;
import com.elbenor.learning.R;
import com.elbenor.learning.activities.HskCourseDetailView;
import com.elbenor.learning.activities.ListenActivity;
import com.elbenor.learning.fragments.SpeechBreakdownFragment;
import com.elbenor.learning.models.SubLessonBean;
import com.elbenor.learning.networkUtils.repositories.CourseViewRepo;
import com.elbenor.learning.responsePojo.OtpPojo;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/**
 * A listening lesson as the sub-lesson screen opens it: the practical sub-lessons of the stub's
 * "Greetings" lesson ("Hello", then "Introductions"), one pager page each.
 */
@RunWith(AppTestRunner.class)
public class ListenTest {

    /** Opens the lesson the way NewHskSubLessionActivity does and waits for the first page's sentences. */
    private static ListenActivity openGreetings(String mobileNo) {
        // setup takes the activity through create, start and resume before shown waits on the
        // looper.
        return shown(Robolectric.buildActivity(ListenActivity.class, greetings(mobileNo)).setup().get());
    }

    /** The intent NewHskSubLessionActivity starts the lesson with. */
    private static Intent greetings(String mobileNo) {
        // The sign-in gives the user id that the sub-lesson request needs.
        OtpPojo user = signIn(mobileNo, "Lin");
        JsonObject body = new JsonObject();
        body.addProperty("fk_hsk_lesson_Id", "1");
        // await blocks until the repository call completes; fk_hsk_lesson_Id "1" asks the stub for
        // the Greetings lesson.
        SubLessonBean lesson = await(new CourseViewRepo().postSubLessonList("application/json", user.getSkUserId(), body)).getData();
        ArrayList<String> ids = new ArrayList<>();
        for (SubLessonBean.Subliessionlist sub : lesson.getSubliessionlist()) {
            // The match ignores case, so "Practical" counts and the theory sub-lesson is left out;
            // for Greetings this keeps ids "1" and "3".
            if (sub.getSublessionType().equalsIgnoreCase("practical")) {
                ids.add(sub.getSkHskSublessonId());
            }
        }
        // The lesson name, the practical ids and the whole SubLessonBean go in under the keys the
        // sub-lesson screen uses.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListenActivity.class)
                .putExtra("lesson_name", lesson.getLessonName())
                .putExtra("subLesson_ids", ids)
                .putExtra("request_pojo", lesson);
        return intent;
    }

    /** Waits for the first page's sentences. */
    private static ListenActivity shown(ListenActivity activity) {
        // Re-checked after each idle step; the first page ("Hello") has four sentences.
        idleUntil(() -> sentences(activity) != null && sentences(activity).getAdapter().getItemCount() == 4);
        // Letting the second request finish keeps a late reload from changing the page under the
        // assertions.
        settle(); // the first page's sentences are asked for twice
        return activity;
    }

    /** The sentence list of the page on show. */
    private static RecyclerView sentences(ListenActivity activity) {
        ViewPager2 pager = activity.findViewById(R.id.viewpager_listen);
        // ViewPager2's first child is its internal RecyclerView. The page is found by the current
        // item's adapter position and is null until it has been laid out.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        RecyclerView.ViewHolder page = pages.findViewHolderForAdapterPosition(pager.getCurrentItem());
        return page == null ? null : page.itemView.findViewById(R.id.recycler_listen);
    }

    /** The English line of the page on show, once its sentences are in. */
    private static String shownEnglish(ListenActivity activity) {
        RecyclerView list = sentences(activity);
        // The English line sits in the page layout, the parent of the sentence list, not in a
        // sentence row.
        return list == null ? null : text((View) list.getParent(), R.id.text_listen_english);
    }

    /** The lesson's speech engine, started, with Chinese. */
    private static TextToSpeech engine() {
        // Registers Chinese as an available language on the shadow engine.
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Calls the activity's init listener with SUCCESS, as a started engine reports.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return tts;
    }

    @Test
    public void theLessonPlaysItsSentencesInTurn() {
        ListenActivity activity = openGreetings("5000000001");
        assertEquals("Greetings", text(activity.getWindow().getDecorView(), R.id.text_lesson_name));
        assertEquals("Hello", text(activity.getWindow().getDecorView(), R.id.text_sublesson_name));
        TextToSpeech tts = engine();

        View page = (View) sentences(activity).getParent();
        page.findViewById(R.id.image_listen).performClick();
        // Waits until all four sentences have been spoken, each one following the previous one's
        // completion.
        idleUntil(() -> shadowOf(tts).getSpokenTextList().size() == 4);
        assertEquals(Arrays.asList("你好", "谢谢", "再见", "对不起"), shadowOf(tts).getSpokenTextList());
        // after the last sentence it rewinds to the first, ready to listen again
        assertEquals(activity.getString(R.string.listen), text(page, R.id.text_listen));
        assertEquals("Hello", text(page, R.id.text_listen_english));
        // After rewinding, the button is back to "listen" and no longer selected.
        assertFalse(page.findViewById(R.id.image_listen).isSelected());
    }

    @Test
    public void aRecreatedLessonShowsItsSentencesAgain() {
        // The controller is kept so the same activity can be recreated.
        ActivityController<ListenActivity> lesson = Robolectric.buildActivity(ListenActivity.class, greetings("5000000007")).setup();
        shown(lesson.get());
        // a rotation builds the screen again over the pages the system kept
        shown(lesson.recreate().get());
        // The recreated screen loads its pages again and shows the first sentence of the first
        // sub-lesson.
        assertEquals("Hello", shownEnglish(lesson.get()));
    }

    @Test
    public void nextAndPreviousFollowThePage() {
        ListenActivity activity = openGreetings("5000000002");
        View next = activity.findViewById(R.id.image_next_sublesson);
        View previous = activity.findViewById(R.id.image_previous_sublesson);
        // Two sub-lessons make two pages: the dots show, and on page 0 only next is enabled.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_dots).getVisibility());
        assertTrue(next.isEnabled());
        assertFalse(previous.isEnabled());

        next.performClick();
        // The second page is on show once its first English line appears.
        idleUntil(() -> "What is your name?".equals(shownEnglish(activity)));
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.viewpager_listen)).getCurrentItem());
        assertEquals("Introductions", text(activity.getWindow().getDecorView(), R.id.text_sublesson_name));
        // Page 1 is the last of the two pages, so next turns off and previous turns on.
        assertFalse(next.isEnabled());
        assertTrue(previous.isEnabled());

        previous.performClick();
        idleUntil(() -> "Hello".equals(shownEnglish(activity)));
        assertEquals("Hello", text(activity.getWindow().getDecorView(), R.id.text_sublesson_name));
        assertTrue(next.isEnabled());
        assertFalse(previous.isEnabled());
    }

    @Test
    public void tappingAWordOpensItsBreakdown() {
        ListenActivity activity = openGreetings("5000000003");
        activity.findViewById(R.id.image_next_sublesson).performClick();
        idleUntil(() -> "What is your name?".equals(shownEnglish(activity)));

        // The word list inside the first sentence row of the second page.
        RecyclerView words = sentences(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycler_word);
        // "你 叫 什么 名字": one word each, pinyin over characters
        assertEquals(4, words.getAdapter().getItemCount());
        View jiao = words.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("叫", text(jiao, R.id.text_chines));
        assertEquals("jiào", text(jiao, R.id.text_chine_english));
        // a tap on the word, down and up without moving, as the screen gets it
        int[] at = new int[2];
        // Finds the word's centre in window coordinates so the events can go through the decor
        // view.
        jiao.getLocationInWindow(at);
        float x = at[0] + jiao.getWidth() / 2f;
        float y = at[1] + jiao.getHeight() / 2f;
        // Sent to the decor view, not by performClick, so the touch passes through the pager and
        // list as a real finger's would. Down at 0 ms and up at 50 ms on the same point makes a
        // tap with no movement.
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        // The breakdown opens as a fragment in the popup_breakdown container.
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.popup_breakdown) != null);
        // the finger is up, so the pages swipe again
        assertTrue(((ViewPager2) activity.findViewById(R.id.viewpager_listen)).isUserInputEnabled());
        // The fragment shows the tapped word and its pinyin.
        SpeechBreakdownFragment breakdown = (SpeechBreakdownFragment) activity.getSupportFragmentManager().findFragmentById(R.id.popup_breakdown);
        assertEquals("叫", text(breakdown.getView(), R.id.sb_text_chines));
        assertEquals("jiào", text(breakdown.getView(), R.id.sb_text_chine_english));
    }

    /** The engine, which then reports no sentence done: the first one plays on. */
    private static TextToSpeech quietEngine() {
        // Runs after engine(), so it replaces the activity's progress listener. No sentence is
        // ever reported as finished, and playback stays on the current sentence.
        TextToSpeech tts = engine();
        tts.setOnUtteranceProgressListener(null);
        return tts;
    }

    @Test
    public void sentencesSkipOnlyWhilePlayingAndListenPauses() {
        ListenActivity activity = openGreetings("5000000004");
        TextToSpeech tts = quietEngine();
        View page = (View) sentences(activity).getParent();
        View listen = page.findViewById(R.id.image_listen);

        // before listening, next only hints
        page.findViewById(R.id.image_next).performClick();
        // Runs the main looper so the click's work and the toast complete.
        idle();
        assertEquals(activity.getString(R.string.start_listening), ShadowToast.getTextOfLatestToast());
        // Nothing is spoken before listening starts.
        assertTrue(shadowOf(tts).getSpokenTextList().isEmpty());

        listen.performClick();
        idle();
        // While playing, the button label shows pause.
        assertEquals(activity.getString(R.string.pause), text(page, R.id.text_listen));
        page.findViewById(R.id.image_next).performClick();
        idle();
        // Next moves to the second sentence and speaks 谢谢; previous then returns to "Hello" and
        // speaks 你好 again.
        assertEquals("Thank you", text(page, R.id.text_listen_english));
        page.findViewById(R.id.image_previous).performClick();
        idle();
        assertEquals("Hello", text(page, R.id.text_listen_english));
        assertEquals(Arrays.asList("你好", "谢谢", "你好"), shadowOf(tts).getSpokenTextList());

        // pausing: the button offers listening again, and next waits for it
        listen.performClick();
        idle();
        assertEquals(activity.getString(R.string.listen), text(page, R.id.text_listen));
        // While paused, the English line takes the privacy_policy colour.
        assertEquals(activity.getColor(R.color.privacy_policy), ((TextView) page.findViewById(R.id.text_listen_english)).getCurrentTextColor());
        page.findViewById(R.id.image_next).performClick();
        idle();
        assertEquals(activity.getString(R.string.resume_listening), ShadowToast.getTextOfLatestToast());
        // Next while paused only toasts, and the engine is stopped.
        assertTrue(shadowOf(tts).isStopped());
        // listening again starts the paused sentence over
        listen.performClick();
        idle();
        // Resuming speaks the paused sentence from its start, so 你好 is the fourth entry.
        assertEquals(Arrays.asList("你好", "谢谢", "你好", "你好"), shadowOf(tts).getSpokenTextList());
    }

    @Test
    public void backWhileListeningAsksBeforeLeaving() {
        ListenActivity activity = openGreetings("5000000005");
        // Keeps listening in progress, so back finds the lesson playing.
        quietEngine();
        ((View) sentences(activity).getParent()).findViewById(R.id.image_listen).performClick();
        idle();

        // Back while playing asks first: a dialog with the description, and the blur view shown
        // behind it.
        activity.findViewById(R.id.image_back).performClick();
        idle();
        android.app.AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        assertEquals(activity.getString(R.string.listen_alert_description), text(ask.getWindow().getDecorView(), R.id.text_description));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.blur_view).getVisibility());
        // Continue closes the dialog, hides the blur and keeps the activity open.
        ask.findViewById(R.id.btn_continue).performClick();
        idle();
        assertFalse(ask.isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.blur_view).getVisibility());
        assertFalse(activity.isFinishing());

        // paused now, so back leaves at once
        activity.findViewById(R.id.image_back).performClick();
        // Continue left listening paused, so back no longer asks and the activity finishes.
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theLastSentenceOfTheLastSectionLeadsToPractice() {
        ListenActivity activity = openGreetings("5000000006");
        // The full engine reports each sentence done, so playback runs to the end on its own.
        TextToSpeech tts = engine();
        // Introductions is the last sub-lesson, so its last sentence is the lesson's last.
        activity.findViewById(R.id.image_next_sublesson).performClick();
        idleUntil(() -> "What is your name?".equals(shownEnglish(activity)));

        ((View) sentences(activity).getParent()).findViewById(R.id.image_listen).performClick();
        // After the last sentence of the last page, a dialog opens.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The second sentence is spoken as stored, spaces included.
        assertEquals("我 叫 李明", shadowOf(tts).getSpokenTextList().get(1));
        Dialog practice = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.lets_practice), text(practice.getWindow().getDecorView(), R.id.tv_instruction_title));
        // Get started opens HskCourseDetailView with FLAG "5".
        practice.findViewById(R.id.button_lets_get_started).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HskCourseDetailView.class.getName(), started.getComponent().getClassName());
        assertEquals("5", started.getStringExtra("FLAG"));
        // The sub-lesson passed on has id "1", the first practical sub-lesson, not the one just
        // heard.
        assertEquals("1", ((SubLessonBean.Subliessionlist) started.getSerializableExtra("request_pojo")).getSkHskSublessonId());
    }
}
