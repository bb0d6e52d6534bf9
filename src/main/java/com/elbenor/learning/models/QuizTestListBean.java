package com.elbenor.learning.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Quiz answers as the quiz screens send them. Each answer goes on its own through Gson as the
 * body of the quiz update call.
 */
public class QuizTestListBean {

    /**
     * One answered question: its id, "correct" or "incorrect", and the option chosen. The keys are
     * the ones QuizBean reads the saved answer back from.
     */
    public static class TestquizList {

        @SerializedName("sk_quiz_id")
        @Expose
        private String skQuizId;
        @SerializedName("answer_score")
        @Expose
        private String answerScore;
        @SerializedName("answered_option")
        @Expose
        private String answeredOption;

        public TestquizList(String skQuizId, String answerScore, String answeredOption) {
            this.skQuizId = skQuizId;
            this.answerScore = answerScore;
            this.answeredOption = answeredOption;
        }
    }
}
