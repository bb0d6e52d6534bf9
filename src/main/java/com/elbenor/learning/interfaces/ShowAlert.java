package com.elbenor.learning.interfaces;

import com.elbenor.learning.responsePojo.LessonsPojo;

/**
 * Lets a lesson list ask its screen for the premium alert of a locked item or the detail alert of
 * a lesson.
 */
public interface ShowAlert {
    void showAlert(int position);

    void showLessonALert(LessonsPojo.LessionList lessonsList);
}
