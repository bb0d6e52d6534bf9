package com.elbenor.learning.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elbenor.learning.R;
import com.elbenor.learning.activities.ProfileActivity;
import com.elbenor.learning.utils.YichiAnalytics;

/**
 * Third questionnaire page of ProfileActivity: why the user learns Chinese. The chosen label is
 * sent as the purpose.
 */
public class GoalsFragment extends Fragment implements View.OnClickListener {

    private LinearLayout llOptions;
    private ProfileActivity mParent;
    private String goal = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goals, container, false);
        mParent = (ProfileActivity) getActivity();
        llOptions = view.findViewById(R.id.ll_options);
        for (int i = 0; i < llOptions.getChildCount(); i++) {
            llOptions.getChildAt(i).setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < llOptions.getChildCount(); i++) {
            llOptions.getChildAt(i).setSelected(llOptions.getChildAt(i) == v);
        }
        goal = ((TextView) v).getText().toString();
        mParent.setAdduserprofile(goal, getString(R.string.KEY_GOALS));
        YichiAnalytics.getInstance(getContext()).updateProfilePurpose(goal);
        mParent.nextBtn();
    }

    /**
     * True once an option has been chosen.
     */
    public boolean isContinue() {
        return !goal.isEmpty();
    }
}
