package com.elbenor.learning.interfaces;

import com.elbenor.learning.fragments.TeacherTipFragment;

/**
 * The teacher tip sheet under an earlier name. TeacherTipFragment is the real class; it shows the
 * walkthrough's direction bubble itself when opened with onBoardingFlag 4.
 */
public class TeacherTipDirectionBubbleFragment extends TeacherTipFragment {
}
