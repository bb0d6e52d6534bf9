package com.elbenor.learning.fragments;

import com.elbenor.learning.R;
import com.elbenor.learning.utils.YichiAnalytics;

/**
 * Third questionnaire page of ProfileActivity: why the user learns Chinese. The chosen label is
 * sent as the purpose.
 */
public class GoalsFragment extends QuestionnaireFragment {

    public GoalsFragment() {
        super(R.layout.fragment_goals, R.string.KEY_GOALS);
    }

    @Override
    void track(YichiAnalytics analytics, String goal) {
        analytics.updateProfilePurpose(goal);
    }
}
