package com.elbenor.learning.adapter;

/**
 * The type of the imageOptionsAdapter field that QuestionFragment, QuestionTheoryFragment and
 * QuestionImageOptionsFragment declare; none of them makes one.
 */
public class ImageOptionsAdapter {
}
