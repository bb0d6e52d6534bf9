/*
 * Holds one quiz question as Gson maps it from JSON: its type, prompt text, image and audio, four
 * answer options as strings and also as an AnswerOption array, the correct answer, and the
 * answered option, score and status. All scalar values are Strings, and fields are declared in
 * mixed order among their accessors, so the SerializedName key, not the position, ties each to
 * JSON. Being Serializable, a quiz can travel in a Bundle.
 */
package com.elbenor.learning.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elbenor.learning.utility.quizmaker.AnswerOption;

import java.io.Serializable;

public class QuizBean implements Serializable {

    /**
     * Keys are kept exactly as the JSON sends them, including sublession_id and the
     * answer_oprion_N spelling, so changing a key string breaks mapping while renaming the Java
     * field does not.
     */
    @Expose
    @SerializedName("sk_quiz_id")
    private String skQuizId;
    @Expose
    @SerializedName("sublession_id")
    private String sublessionId;
    @Expose
    @SerializedName("english_text")
    private String englishText;
    public String getEnglishText() {
        return englishText;
    }

    public void setEnglishText(String englishText) {
        this.englishText = englishText;
    }
    @Expose
    @SerializedName("question_type")
    private String questionType;
    @Expose
    @SerializedName("question")
    private String question;
    @Expose
    @SerializedName("question_text")
    private String questionText;
    @Expose
    @SerializedName("question_image")
    private String questionImage;
    @Expose
    @SerializedName("question_audio")
    private String questionAudio;
    @Expose
    @SerializedName("answer_type")
    private String answerType;
    /**
     * The four numbered option strings sit beside answerOptions; nothing in this class keeps the
     * two forms consistent, so a caller reads whichever one the response fills.
     */
    @Expose
    @SerializedName("answer_oprion_1")
    private String answerOprion1;
    @Expose
    @SerializedName("answer_oprion_2")
    private String answerOprion2;
    @Expose
    @SerializedName("answer_oprion_3")
    private String answerOprion3;
    @Expose
    @SerializedName("answer_oprion_4")
    private String answerOprion4;
    /**
     * correct_answer and correct_answer1 are separate keys, each with its own field and accessors.
     */
    @Expose
    @SerializedName("correct_answer")
    private String correctAnswer;

    @Expose
    @SerializedName("quiz_status")
    private String quizStatus;

    public String getPinyinText() {
        return pinyinText;
    }

    public void setPinyinText(String pinyinText) {
        this.pinyinText = pinyinText;
    }

    @Expose
    @SerializedName("pinyin_text")
    private String pinyinText;

    public String getChineseText() {
        return chineseText;
    }

    public void setChineseText(String chineseText) {
        this.chineseText = chineseText;
    }

    @Expose
    @SerializedName("chinese_text")
    private String chineseText;

    public String getVoiceType() {
        return VoiceType;
    }

    /**
     * The field is named VoiceType with a capital, so the setter assigns it without this; the JSON
     * key is still voice_type.
     */
    public void setVoiceType(String voiceType) {
        VoiceType = voiceType;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * The blank line between the annotations has no effect; both still apply to VoiceType.
     */
    @Expose

    @SerializedName("voice_type")
    private String VoiceType;

    @Expose
    @SerializedName("mode")
    private String mode;


    /**
     * answerScore, answeredOption and hasResult are Strings too; hasResult is not a boolean, so
     * callers must compare its text to decide anything from it.
     */
    @Expose
    @SerializedName("answer_score")

    private String answerScore;
    @Expose
    @SerializedName("answered_option")

    private String answeredOption;

    public String getSkQuizId() {
        return skQuizId;
    }

    public void setSkQuizId(String skQuizId) {
        this.skQuizId = skQuizId;
    }
    public String getSublessionId() {
        return sublessionId;
    }

    public void setSublessionId(String sublessionId) {
        this.sublessionId = sublessionId;
    }

    public String getAnswerScore() {
        return answerScore;
    }

    public void setAnswerScore(String answerScore) {
        this.answerScore = answerScore;
    }

    public String getAnsweredOption() {
        return answeredOption;
    }

    public void setAnsweredOption(String answeredOption) {
        this.answeredOption = answeredOption;
    }

    public String getHasResult() {
        return hasResult;
    }

    public void setHasResult(String hasResult) {
        this.hasResult = hasResult;
    }

    @Expose
    @SerializedName("has_result")
    private String hasResult;

    /**
     * correct_answer1 is read independently of correct_answer; nothing here checks that either
     * matches one of the option values.
     */
    @Expose
    @SerializedName("correct_answer1")

    private String correctAnswer1;

    public String getCorrectAnswer1() {
        return correctAnswer1;
    }

    public void setCorrectAnswer1(String correctAnswer1) {
        this.correctAnswer1 = correctAnswer1;
    }

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestionImage() {
        return questionImage;
    }

    public void setQuestionImage(String questionImage) {
        this.questionImage = questionImage;
    }

    public String getQuestionAudio() {
        return questionAudio;
    }

    public void setQuestionAudio(String questionAudio) {
        this.questionAudio = questionAudio;
    }

    public String getAnswerType() {
        return answerType;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public String getAnswerOprion1() {
        return answerOprion1;
    }

    public void setAnswerOprion1(String answerOprion1) {
        this.answerOprion1 = answerOprion1;
    }

    public String getAnswerOprion2() {
        return answerOprion2;
    }

    public void setAnswerOprion2(String answerOprion2) {
        this.answerOprion2 = answerOprion2;
    }

    public String getAnswerOprion3() {
        return answerOprion3;
    }

    public void setAnswerOprion3(String answerOprion3) {
        this.answerOprion3 = answerOprion3;
    }

    public String getAnswerOprion4() {
        return answerOprion4;
    }

    public void setAnswerOprion4(String answerOprion4) {
        this.answerOprion4 = answerOprion4;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public String getQuizStatus() {
        return quizStatus;
    }

    public void setQuizStatus(String quizStatus) {
        this.quizStatus = quizStatus;
    }

    /**
     * answerOptions is the only non-String field; Gson fills it from a JSON array under
     * answer_options, and it stays null when that key is absent.
     */
    @Expose
    @SerializedName("answer_options")
    private AnswerOption[] answerOptions;

    /**
     * Returns the stored array itself, so changes the caller makes to its elements affect this
     * object.
     */
    public AnswerOption[] getAnswerOptions() {
        return answerOptions;
    }

    public void setAnswerOptions(AnswerOption[] answerOptions) {
        this.answerOptions = answerOptions;
    }
}
