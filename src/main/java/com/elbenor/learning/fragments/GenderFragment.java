package com.elbenor.learning.fragments;

import com.elbenor.learning.R;
import com.elbenor.learning.utils.YichiAnalytics;

/**
 * First questionnaire page of ProfileActivity: the chosen label is stored as the gender.
 */
public class GenderFragment extends QuestionnaireFragment {

    public GenderFragment() {
        super(R.layout.fragment_gender, R.string.KEY_GENDER);
    }

    @Override
    void track(YichiAnalytics analytics, String gender) {
        analytics.getStartedProfile(YichiAnalytics.ScreenName.selectgender, gender);
    }
}
