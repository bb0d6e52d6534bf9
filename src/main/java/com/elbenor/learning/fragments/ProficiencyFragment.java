package com.elbenor.learning.fragments;

import com.elbenor.learning.R;
import com.elbenor.learning.utils.YichiAnalytics;

/**
 * Last questionnaire page of ProfileActivity. A choice makes the host unlock its continue button,
 * which then checks isContinue before sending the profile.
 */
public class ProficiencyFragment extends QuestionnaireFragment {

    public ProficiencyFragment() {
        super(R.layout.fragment_proficiency, R.string.KEY_PROFECIENCY);
    }

    @Override
    void track(YichiAnalytics analytics, String proficiency) {
        analytics.updateProfileProfiency(proficiency);
    }
}
