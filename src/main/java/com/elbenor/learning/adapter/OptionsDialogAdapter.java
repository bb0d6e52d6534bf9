package com.elbenor.learning.adapter;

/**
 * The type of the optionsDialogAdapter field that QuizOverViewFragment and ProfileOverViewFragment
 * declare; neither makes one.
 */
public class OptionsDialogAdapter {
}
