package com.elbenor.learning.models;

/**
 * Element type of a list the quiz overview screens declare but never fill; it carries no data.
 * Their rows are QuizBean.
 */
public class QuizOverViewModel {
}
