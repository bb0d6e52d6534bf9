package com.elbenor.learning;

import static com.elbenor.learning.TestSupport.await;
import static com.elbenor.learning.TestSupport.courses;
import static com.elbenor.learning.TestSupport.idle;
import static com.elbenor.learning.TestSupport.idleUntil;
import static com.elbenor.learning.TestSupport.microphone;
import static com.elbenor.learning.TestSupport.score;
import static com.elbenor.learning.TestSupport.signIn;
import static com.elbenor.learning.TestSupport.tap;
import static com.elbenor.learning.TestSupport.text;
import static com.elbenor.learning.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elbenor.learning.activities.HskCourseDetailView;
import com.elbenor.learning.activities.NewHskSubLessionActivity;
import com.elbenor.learning.fragments.OralChallengeReportFragment;
import com.elbenor.learning.networkUtils.repositories.CourseViewRepo;
import com.elbenor.learning.responsePojo.CourseViewPojo;
import com.elbenor.learning.responsePojo.LessonsPojo;
import com.elbenor.learning.responsePojo.OtpPojo;
import com.google.gson.JsonObject;

import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A sub-lesson's screen (HskCourseDetailView) opened as its list opens it, and its learn cards, learn
 * quiz and oral challenge used as a user does.
 */
public final class LessonScreens {
    private LessonScreens() {
    }

    /**
     * Opens, as its list does, the sub-lesson of that row of the first lesson (row 0 "Hello": 你好, 谢谢,
     * 再见, 对不起, audios 1-4; row 2 "Introductions", audios 5-8).
     */
    public static HskCourseDetailView openSubLesson(OtpPojo user, int row) {
        CourseViewPojo.HskcourseList course = courses(user).getHskcourseList().get(0);
        JsonObject body = new JsonObject();
        body.addProperty("fk_level_Id", course.getLevels().get(0).getSkLevelId());
        body.addProperty("fk_hsk_course_Id", course.getSkHskCourseId());
        LessonsPojo lessons = await(new CourseViewRepo().postLessonsList("application/json", user.getSkUserId(), body)).getData();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewHskSubLessionActivity.class)
                .putExtra("FLAG", "1")
                .putExtra("pojo", course)
                .putExtra("request_pojo", lessons.getLessionList().get(0));
        NewHskSubLessionActivity sublessons = Robolectric.buildActivity(NewHskSubLessionActivity.class, intent).setup().get();
        RecyclerView rows = sublessons.findViewById(R.id.rv_sublessons);
        idleUntil(() -> rows.getChildCount() > row);
        rows.getChildAt(row).performClick();
        HskCourseDetailView screen = Robolectric.buildActivity(HskCourseDetailView.class,
                shadowOf(sublessons).getNextStartedActivity()).setup().get();
        idleUntil(() -> screen.hskAudioViewFragment.getView() != null);
        return screen;
    }

    /**
     * Signs the number in with every item of the sub-lesson scored already (as learning them leaves it,
     * so its oral challenge and quiz tabs open) and opens it.
     */
    public static HskCourseDetailView openLearnt(String mobileNo, int row, int firstAudio, int lastAudio) {
        OtpPojo user = signIn(mobileNo, "Wen");
        for (int audio = firstAudio; audio <= lastAudio; audio++) {
            score(user, String.valueOf(audio), 90);
        }
        return openSubLesson(user, row);
    }

    /**
     * The screen shown in the course view's frame.
     */
    public static Fragment shown(HskCourseDetailView screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    /**
     * The row at the position of the list, scrolled to and laid out.
     */
    public static View row(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        list.scrollToPosition(position);
        idle(20);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static int rows(View root, int listId) {
        return ((RecyclerView) root.findViewById(listId)).getAdapter().getItemCount();
    }

    /**
     * Records with the record button of the view (a learn card or challenge page) and stops, as the
     * user does, with a tap on the wave once the voice has been heard.
     */
    public static void record(View root, int voiceMs) {
        microphone(voiceMs);
        tap(root, R.id.image_record);
        idle(700); // the start tone, then the evaluation starts
        View wave = root.findViewById(R.id.waveview);
        assertEquals(View.VISIBLE, wave.getVisibility());
        long stop = System.currentTimeMillis() + voiceMs + 300;
        waitFor(() -> System.currentTimeMillis() > stop);
        tap(wave);
    }

    /**
     * Says each sentence of the oral challenge shown in turn, with a voice of the given length (after a
     * hint on page hintAt), and waits for the next page or, after the last, the report.
     */
    public static void sayEach(HskCourseDetailView screen, int hintAt, int... voiceMs) {
        View challenge = shown(screen).getView();
        ViewPager2 pages = challenge.findViewById(R.id.view_pager);
        for (int i = 0; i < voiceMs.length; i++) {
            assertEquals(i, pages.getCurrentItem());
            if (i == hintAt) {
                tap(challenge, R.id.image_hint);
            }
            record(challenge, voiceMs[i]);
            int next = i + 1;
            waitFor(() -> next == voiceMs.length ? shown(screen) instanceof OralChallengeReportFragment
                    : pages.getCurrentItem() == next);
        }
        idle(100);
    }

    public static void arrange(View quiz, String pinyin) {
        for (String word : pinyin.split(" ")) {
            tap(tile(quiz, R.id.rv_reaarange_options, word));
        }
    }

    /**
     * Picks the choice with the right tones, or the first other one.
     */
    public static void pickTones(View quiz, String pinyin, boolean right) {
        for (int i = 0; i < rows(quiz, R.id.rv_tone_options); i++) {
            View choice = row(quiz, R.id.rv_tone_options, i);
            if (text(choice, R.id.text_pinyin).endsWith("   " + pinyin) == right) {
                tap(choice);
                return;
            }
        }
    }

    /**
     * Puts on each meaning, from the top, the tile of its pinyin.
     */
    public static void match(View quiz, Map<String, String> pinyinOfMeaning) {
        for (int i = 0; i < rows(quiz, R.id.rv_mtf_questions); i++) {
            String meaning = text(row(quiz, R.id.rv_mtf_questions, i), R.id.text_english);
            tap(tile(quiz, R.id.rv_reaarange_mtf, pinyinOfMeaning.get(meaning)));
        }
    }

    /**
     * Checks the answer: true when the right card shows, false when the wrong one does.
     */
    public static boolean check(View quiz) {
        assertEquals(quiz.getContext().getString(R.string.check), text(quiz, R.id.button_save_next));
        tap(quiz, R.id.button_save_next);
        boolean right = quiz.findViewById(R.id.card_correct).getVisibility() == View.VISIBLE;
        assertTrue(right != (quiz.findViewById(R.id.card_wrong).getVisibility() == View.VISIBLE));
        return right;
    }

    /**
     * Goes on; neither card is left over the next question (a hidden view that keeps an animation is
     * still drawn).
     */
    public static void next(View quiz) {
        idle(600);
        tap(quiz, R.id.button_save_next);
        idle(100);
        assertNull(quiz.findViewById(R.id.card_correct).getAnimation());
        assertNull(quiz.findViewById(R.id.card_wrong).getAnimation());
    }

    /**
     * A tile of the pool that is still free.
     */
    private static View tile(View quiz, int listId, String pinyin) {
        for (int i = 0; i < rows(quiz, listId); i++) {
            View tile = row(quiz, listId, i);
            if (tile.findViewById(R.id.text_pinyin).getVisibility() == View.VISIBLE && pinyin.equals(text(tile, R.id.text_pinyin))) {
                return tile;
            }
        }
        throw new AssertionError("no free tile " + pinyin);
    }
}
