package com.elbenor.learning.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of the quiz view call: the questions of a sub-lesson in order.
 */
public class QuizBeanMain {

    @SerializedName("quiz_list")
    @Expose
    private ArrayList<QuizBean> list = null;

    public ArrayList<QuizBean> getList() {
        return list;
    }
}
