package com.elbenor.learning.utility;

import android.text.TextUtils;

import com.elbenor.learning.models.QuizBean;
import com.elbenor.learning.utility.quizmaker.AnswerOption;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Makes the learn quiz from a lesson's audio items and checks the answers. Each item gets one
 * question: an arrange question (put its words' pinyin in order) when it has several words, a tone
 * question (option: pick the pinyin with the right tone marks) when its pinyin has tone marks,
 * taking turns when both fit. After every four items their meanings are matched with their pinyin
 * in a match question.
 */
public class QuizUtility {

    /**
     * Labels of the choices of a tone question, which has four.
     */
    public static final String[] optionsSuffixes = {"A.", "B.", "C.", "D."};

    /**
     * The answer types, as QuizBean.answerType holds them.
     */
    public enum ANSWER_TYPE {
        arrange,
        match,
        option
    }

    /**
     * The English meanings of a match question are one per line of its englishText.
     */
    public static final String MATCH_SEPARATOR = "\n";

    private static final int MATCH_SIZE = 4;
    // Each vowel with its tone marks 1 to 4.
    private static final String[] TONED_VOWELS = {"āáǎà", "ēéěè", "īíǐì", "ōóǒò", "ūúǔù", "ǖǘǚǜ",
            "ĀÁǍÀ", "ĒÉĚÈ", "ĪÍǏÌ", "ŌÓǑÒ", "ŪÚǓÙ"};

    private final List<SpeechResponse> audioList;
    private final ArrayList<QuizBean> quizQuestions = new ArrayList<>();
    private final Random random = new Random();

    public QuizUtility(List<SpeechResponse> audioList) {
        this.audioList = audioList;
    }

    public void createQuizQuestions() {
        quizQuestions.clear();
        for (int i = 0; i < audioList.size(); i++) {
            SpeechResponse item = audioList.get(i);
            String[] words = item.getAudioChineseText().trim().split("\\s+");
            String[] pinyins = item.getAudioChineEngText().trim().split("\\s+");
            boolean canArrange = words.length > 1 && words.length == pinyins.length;
            boolean canTone = !shiftTones(item.getAudioChineEngText(), 1).equals(item.getAudioChineEngText());
            if (canArrange && (!canTone || i % 2 == 0)) {
                quizQuestions.add(arrangeQuestion(item, words, pinyins));
            } else if (canTone) {
                quizQuestions.add(toneQuestion(item));
            }
            // a group of four, or the last group if it has two or more
            int groupStart = i - i % MATCH_SIZE;
            if (i - groupStart == MATCH_SIZE - 1 || (i == audioList.size() - 1 && i > groupStart)) {
                quizQuestions.add(matchQuestion(audioList.subList(groupStart, i + 1)));
            }
        }
    }

    public ArrayList<QuizBean> getQuizQuestions() {
        return quizQuestions;
    }

    /**
     * Arrange and match: the answer is right when every tile stands where the pinyin of the right
     * answer has the same pinyin (so two equal words may change places). Each tile's selected flag
     * tells whether it stands right.
     */
    public CheckResponse checkIfCorrect(QuizBean quizBean, AnswerOption[] userAnswers) {
        String[] rightPinyins = new String[quizBean.getAnswerOptions().length];
        for (AnswerOption option : quizBean.getAnswerOptions()) {
            rightPinyins[option.getPosition()] = option.getPinyin();
        }
        boolean correct = userAnswers.length == rightPinyins.length;
        for (int i = 0; i < userAnswers.length; i++) {
            boolean inPlace = i < rightPinyins.length && userAnswers[i].getPinyin().equals(rightPinyins[i]);
            userAnswers[i].setSelected(inPlace);
            correct = correct && inPlace;
        }
        CheckResponse checkResponse = new CheckResponse(correct, quizBean.getCorrectAnswer());
        checkResponse.userAnswers = userAnswers;
        return checkResponse;
    }

    /**
     * Option (tone): the answer is right when the choice picked is the right one.
     */
    public CheckResponse checkIfCorrect(QuizBean quizBean, int selectedPosition, AnswerOption[] answerOptions) {
        int correctPosition = -1;
        for (int i = 0; i < answerOptions.length; i++) {
            if (answerOptions[i].getPosition() == 0) {
                correctPosition = i;
            }
        }
        CheckResponse checkResponse = new CheckResponse(selectedPosition == correctPosition, quizBean.getCorrectAnswer());
        checkResponse.correctPosition = correctPosition;
        return checkResponse;
    }

    /**
     * The options of a question asked again: none picked, in a new order.
     */
    public AnswerOption[] resetAnswerOptions(AnswerOption[] answerOptions) {
        for (AnswerOption option : answerOptions) {
            option.setSelected(false);
        }
        return shuffle(new ArrayList<>(Arrays.asList(answerOptions)));
    }

    private QuizBean arrangeQuestion(SpeechResponse item, String[] words, String[] pinyins) {
        List<AnswerOption> options = new ArrayList<>();
        for (int i = 0; i < words.length; i++) {
            options.add(new AnswerOption(words[i], pinyins[i], i));
        }
        QuizBean quizBean = question(ANSWER_TYPE.arrange, "Put the words in order", options);
        quizBean.setChineseText(item.getAudioChineseText());
        quizBean.setEnglishText(item.getAudioEnglishText());
        quizBean.setPinyinText(item.getAudioChineEngText());
        quizBean.setCorrectAnswer(item.getAudioChineEngText());
        return quizBean;
    }

    /**
     * The right pinyin and three others with every tone mark moved on by one, two and three tones.
     */
    private QuizBean toneQuestion(SpeechResponse item) {
        List<AnswerOption> options = new ArrayList<>();
        for (int shift = 0; shift < optionsSuffixes.length; shift++) {
            options.add(new AnswerOption(item.getAudioChineseText(), shiftTones(item.getAudioChineEngText(), shift), shift == 0 ? 0 : -1));
        }
        QuizBean quizBean = question(ANSWER_TYPE.option, "Choose the right tones", options);
        quizBean.setChineseText(item.getAudioChineseText());
        quizBean.setEnglishText(item.getAudioEnglishText());
        quizBean.setPinyinText(item.getAudioChineEngText());
        quizBean.setCorrectAnswer(item.getAudioChineEngText());
        return quizBean;
    }

    /**
     * The items' meanings in rows (englishText, one per line) and their pinyin as tiles; the tile
     * put on a row must be that row's item.
     */
    private QuizBean matchQuestion(List<SpeechResponse> items) {
        List<AnswerOption> options = new ArrayList<>();
        List<String> meanings = new ArrayList<>();
        List<String> answers = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            SpeechResponse item = items.get(i);
            options.add(new AnswerOption(item.getAudioChineseText(), item.getAudioChineEngText(), i));
            meanings.add(item.getAudioEnglishText());
            answers.add(item.getAudioEnglishText() + " - " + item.getAudioChineEngText());
        }
        QuizBean quizBean = question(ANSWER_TYPE.match, "Match the meanings with the pinyin", options);
        quizBean.setEnglishText(TextUtils.join(MATCH_SEPARATOR, meanings));
        quizBean.setCorrectAnswer(TextUtils.join("<br>", answers));
        return quizBean;
    }

    private QuizBean question(ANSWER_TYPE answerType, String questionText, List<AnswerOption> options) {
        QuizBean quizBean = new QuizBean();
        quizBean.setAnswerType(answerType.name());
        quizBean.setQuestionText(questionText);
        quizBean.setAnswerOptions(shuffle(options));
        return quizBean;
    }

    /**
     * A shuffled order that is not already the right one, unless all options are alike.
     */
    private AnswerOption[] shuffle(List<AnswerOption> options) {
        Collections.shuffle(options, random);
        boolean inRightOrder = true;
        for (int i = 0; i < options.size(); i++) {
            inRightOrder = inRightOrder && options.get(i).getPosition() == i;
        }
        if (inRightOrder) {
            Collections.rotate(options, 1);
        }
        return options.toArray(new AnswerOption[0]);
    }

    /**
     * The pinyin with each tone mark moved on by shift tones, the fourth wrapping round to the
     * first: shift 1 makes "nǐhǎo" "nìhào".
     */
    private static String shiftTones(String pinyin, int shift) {
        StringBuilder builder = new StringBuilder(pinyin);
        for (int i = 0; i < builder.length(); i++) {
            for (String vowel : TONED_VOWELS) {
                int tone = vowel.indexOf(builder.charAt(i));
                if (tone >= 0) {
                    builder.setCharAt(i, vowel.charAt((tone + shift) % 4));
                    break;
                }
            }
        }
        return builder.toString();
    }

    /**
     * The outcome of a check: whether it is right, the right answer to show (HTML), the user's
     * tiles with their selected flags (arrange, match) and the right choice's index (option).
     */
    public static class CheckResponse {
        private final boolean correct;
        private final String correctAnswer;
        private AnswerOption[] userAnswers;
        private int correctPosition = -1;

        CheckResponse(boolean correct, String correctAnswer) {
            this.correct = correct;
            this.correctAnswer = correctAnswer;
        }

        public boolean isCorrect() {
            return correct;
        }

        public String getCorrectAnswer() {
            return correctAnswer;
        }

        public AnswerOption[] getUserAnswers() {
            return userAnswers;
        }

        public int getCorrectPosition() {
            return correctPosition;
        }
    }
}
