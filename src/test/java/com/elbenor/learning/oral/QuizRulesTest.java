package com.elbenor.learning.oral;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elbenor.learning.AppTestRunner;
import com.elbenor.learning.models.QuizBean;
import com.elbenor.learning.utility.QuizUtility;
import com.elbenor.learning.utility.quizmaker.AnswerOption;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * How the learn quiz makes its questions from a lesson's items and checks the answers.
 */
@RunWith(AppTestRunner.class)
public class QuizRulesTest {

    /**
     * One question per item (arrange for several words, tones for toned pinyin, taking turns when
     * both fit; none for an untoned single word) and a match after every four items and after a
     * last group of two or more.
     */
    @Test
    public void eachItemGivesOneQuestionAndEveryFourAMatch() {
        QuizUtility quiz = quiz(
                item("你 叫 什么 名字", "nǐ jiào shénme míngzi", "What is your name?"),
                item("我 叫 李明", "wǒ jiào Lǐmíng", "My name is Li Ming."),
                item("你好", "nǐhǎo", "Hello"),
                item("谢谢 你", "xiexie ni", "Thank you"),
                item("一", "yi", "one"),
                item("二", "èr", "two"));
        List<String> types = new ArrayList<>();
        for (QuizBean question : quiz.getQuizQuestions()) {
            types.add(question.getAnswerType());
        }
        assertEquals(Arrays.asList("arrange", "option", "option", "arrange", "match", "option", "match"), types);

        QuizBean arrange = quiz.getQuizQuestions().get(0);
        assertEquals("nǐ jiào shénme míngzi", arrange.getCorrectAnswer());
        assertFalse(inRightOrder(arrange.getAnswerOptions()));

        // the right tones and each tone moved on by one, two and three
        Set<String> choices = new HashSet<>();
        for (AnswerOption option : quiz.getQuizQuestions().get(2).getAnswerOptions()) {
            choices.add(option.getPinyin() + (option.getPosition() == 0 ? " right" : ""));
        }
        assertEquals(new HashSet<>(Arrays.asList("nǐhǎo right", "nìhào", "nīhāo", "níháo")), choices);

        QuizBean match = quiz.getQuizQuestions().get(4);
        assertEquals("What is your name?\nMy name is Li Ming.\nHello\nThank you", match.getEnglishText());
        assertTrue(match.getCorrectAnswer().startsWith("What is your name? - nǐ jiào shénme míngzi<br>"));
        assertEquals("one\ntwo", quiz.getQuizQuestions().get(6).getEnglishText());
    }

    /**
     * Arrange and match: right when each place holds its pinyin (equal words may change places);
     * each tile is marked by whether it stands right.
     */
    @Test
    public void anArrangedAnswerIsRightWhenEveryPlaceHoldsItsPinyin() {
        QuizUtility quiz = quiz(item("是 我 是 学生", "shì wǒ shì xuésheng", "Yes, I am a student."));
        QuizBean question = quiz.getQuizQuestions().get(0);
        AnswerOption[] tiles = byPosition(question.getAnswerOptions());

        QuizUtility.CheckResponse right = quiz.checkIfCorrect(question, tiles.clone());
        assertTrue(right.isCorrect());
        assertArrayEquals(new boolean[]{true, true, true, true}, marks(right.getUserAnswers()));
        assertEquals("shì wǒ shì xuésheng", right.getCorrectAnswer());

        assertTrue(quiz.checkIfCorrect(question, new AnswerOption[]{tiles[2], tiles[1], tiles[0], tiles[3]}).isCorrect());

        QuizUtility.CheckResponse swapped = quiz.checkIfCorrect(question, new AnswerOption[]{tiles[1], tiles[0], tiles[2], tiles[3]});
        assertFalse(swapped.isCorrect());
        assertArrayEquals(new boolean[]{false, false, true, true}, marks(swapped.getUserAnswers()));

        assertFalse(quiz.checkIfCorrect(question, new AnswerOption[]{tiles[0], tiles[1], tiles[2]}).isCorrect());
    }

    /**
     * Tones: right only when the right choice is picked; the check tells where the right one stands.
     */
    @Test
    public void aToneAnswerIsRightOnlyOnTheRightChoice() {
        QuizUtility quiz = quiz(item("你好", "nǐhǎo", "Hello"));
        QuizBean question = quiz.getQuizQuestions().get(0);
        AnswerOption[] choices = question.getAnswerOptions();
        int rightAt = 0;
        while (choices[rightAt].getPosition() != 0) {
            rightAt++;
        }

        QuizUtility.CheckResponse right = quiz.checkIfCorrect(question, rightAt, choices);
        assertTrue(right.isCorrect());
        assertEquals(rightAt, right.getCorrectPosition());
        assertFalse(quiz.checkIfCorrect(question, (rightAt + 1) % 4, choices).isCorrect());
        // nothing picked
        assertFalse(quiz.checkIfCorrect(question, -1, choices).isCorrect());
    }

    /**
     * A question asked again gets its tiles back unpicked, in an order that is not the answer.
     */
    @Test
    public void aReplayedQuestionStartsWithItsTilesFree() {
        QuizUtility quiz = quiz(item("你 是 学生 吗", "nǐ shì xuésheng ma", "Are you a student?"));
        AnswerOption[] tiles = quiz.getQuizQuestions().get(0).getAnswerOptions();
        for (AnswerOption tile : tiles) {
            tile.setSelected(true);
        }
        AnswerOption[] again = quiz.resetAnswerOptions(byPosition(tiles));
        assertEquals(new HashSet<>(Arrays.asList(tiles)), new HashSet<>(Arrays.asList(again)));
        assertFalse(inRightOrder(again));
        for (AnswerOption tile : again) {
            assertFalse(tile.isSelected());
        }
    }

    private static QuizUtility quiz(SpeechResponse... items) {
        QuizUtility quiz = new QuizUtility(Arrays.asList(items));
        quiz.createQuizQuestions();
        return quiz;
    }

    private static SpeechResponse item(String chinese, String pinyin, String english) {
        SpeechResponse item = new SpeechResponse();
        item.setAudioChineseText(chinese);
        item.setAudioChineEngText(pinyin);
        item.setAudioEnglishText(english);
        return item;
    }

    private static AnswerOption[] byPosition(AnswerOption[] options) {
        AnswerOption[] sorted = options.clone();
        Arrays.sort(sorted, (a, b) -> Integer.compare(a.getPosition(), b.getPosition()));
        return sorted;
    }

    private static boolean inRightOrder(AnswerOption[] options) {
        for (int i = 0; i < options.length; i++) {
            if (options[i].getPosition() != i) {
                return false;
            }
        }
        return true;
    }

    private static boolean[] marks(AnswerOption[] options) {
        boolean[] marks = new boolean[options.length];
        for (int i = 0; i < options.length; i++) {
            marks[i] = options[i].isSelected();
        }
        return marks;
    }
}
