package com.elbenor.learning.oral;

import static com.elbenor.learning.LessonScreens.arrange;
import static com.elbenor.learning.LessonScreens.check;
import static com.elbenor.learning.LessonScreens.match;
import static com.elbenor.learning.LessonScreens.next;
import static com.elbenor.learning.LessonScreens.openLearnt;
import static com.elbenor.learning.LessonScreens.pickTones;
import static com.elbenor.learning.LessonScreens.row;
import static com.elbenor.learning.LessonScreens.rows;
import static com.elbenor.learning.LessonScreens.shown;
import static com.elbenor.learning.TestSupport.idle;
import static com.elbenor.learning.TestSupport.tap;
import static com.elbenor.learning.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;

import com.elbenor.learning.AppTestRunner;
import com.elbenor.learning.R;
import com.elbenor.learning.activities.HskCourseDetailView;
import com.elbenor.learning.fragments.LearnQuiz;
import com.elbenor.learning.fragments.OralChallengeFragment;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/**
 * The learn quiz of the sub-lesson "Introductions", opened from its tab once every sentence has been
 * learnt. Its four sentences make: arrange 你 叫 什么 名字, tones of 我 叫 李明, arrange 你 是 学生 吗,
 * tones of 是 我 是 学生, and a match of the four.
 */
@RunWith(AppTestRunner.class)
public class LearnQuizTest {
    private static final Map<String, String> PINYIN_OF_MEANING = new HashMap<>();

    static {
        PINYIN_OF_MEANING.put("What is your name?", "nǐ jiào shénme míngzi");
        PINYIN_OF_MEANING.put("My name is Li Ming.", "wǒ jiào Lǐmíng");
        PINYIN_OF_MEANING.put("Are you a student?", "nǐ shì xuésheng ma");
        PINYIN_OF_MEANING.put("Yes, I am a student.", "shì wǒ shì xuésheng");
    }

    /**
     * The first arrange and the first tone question are answered wrong, and the tone question again
     * when it comes back: each round replays what went wrong until nothing does, then the quiz ends
     * and leads on to the oral challenge.
     */
    @Test
    public void theQuizRunsItsThreeTypesAndReplaysTheWrongOnesUntilNoneRemain() {
        HskCourseDetailView screen = openLearnt("1000000011", 2, 5, 8);
        tap(screen.findViewById(R.id.text_quiz));
        View quiz = shown(screen).getView();
        assertTrue(shown(screen) instanceof LearnQuiz);

        // round 1
        assertEquals("你 叫 什么 名字", text(quiz, R.id.text_question_chinese));
        arrangeAsOffered(quiz);
        assertEquals(false, check(quiz));
        assertEquals("nǐ jiào shénme míngzi", text(quiz, R.id.text_wrong));
        next(quiz);
        assertEquals("我 叫 李明", text(quiz, R.id.text_question_chinese_tone));
        pickTones(quiz, "wǒ jiào Lǐmíng", false);
        assertEquals(false, check(quiz));
        next(quiz);
        arrange(quiz, "nǐ shì xuésheng ma");
        assertEquals(true, check(quiz));
        next(quiz);
        pickTones(quiz, "shì wǒ shì xuésheng", true);
        assertEquals(true, check(quiz));
        next(quiz);
        match(quiz, PINYIN_OF_MEANING);
        assertEquals(true, check(quiz));
        assertEquals(60, ((ProgressBar) quiz.findViewById(R.id.pBar)).getProgress());
        next(quiz);

        // round 2: the two wrong ones, their tiles back in the pool
        assertEquals("你 叫 什么 名字", text(quiz, R.id.text_question_chinese));
        assertEquals(0, rows(quiz, R.id.rv_reaarange));
        arrange(quiz, "nǐ jiào shénme míngzi");
        assertEquals(true, check(quiz));
        next(quiz);
        pickTones(quiz, "wǒ jiào Lǐmíng", false);
        assertEquals(false, check(quiz));
        next(quiz);

        // round 3: the one still wrong
        assertEquals("我 叫 李明", text(quiz, R.id.text_question_chinese_tone));
        pickTones(quiz, "wǒ jiào Lǐmíng", true);
        assertEquals(true, check(quiz));
        assertEquals(100, ((ProgressBar) quiz.findViewById(R.id.pBar)).getProgress());
        next(quiz);

        Dialog finish = ShadowDialog.getLatestDialog();
        assertTrue(finish.isShowing());
        tap(finish.findViewById(R.id.btn_oral_chng));
        idle(100);
        assertTrue(shown(screen) instanceof OralChallengeFragment);
    }

    /**
     * Puts the pool's tiles into the answer in the order they are offered (never the right one).
     */
    private static void arrangeAsOffered(View quiz) {
        int tiles = rows(quiz, R.id.rv_reaarange_options);
        for (int i = 0; i < tiles; i++) {
            tap(row(quiz, R.id.rv_reaarange_options, i));
        }
    }
}
