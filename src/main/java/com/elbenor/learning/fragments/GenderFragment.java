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
 * First questionnaire page of ProfileActivity. Tapping an option stores its label as the gender
 * and asks the host to move on.
 */
public class GenderFragment extends Fragment implements View.OnClickListener {

    private LinearLayout llOptions;
    private ProfileActivity mParent;
    private String gender = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gender, container, false);
        // The host must be ProfileActivity, which collects the answers of all four pages.
        mParent = (ProfileActivity) getActivity();
        llOptions = view.findViewById(R.id.ll_options);
        for (int i = 0; i < llOptions.getChildCount(); i++) {
            llOptions.getChildAt(i).setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // Only the tapped option stays selected.
        for (int i = 0; i < llOptions.getChildCount(); i++) {
            llOptions.getChildAt(i).setSelected(llOptions.getChildAt(i) == v);
        }
        gender = ((TextView) v).getText().toString();
        mParent.setAdduserprofile(gender, getString(R.string.KEY_GENDER));
        YichiAnalytics.getInstance(getContext()).getStartedProfile(YichiAnalytics.ScreenName.selectgender, gender);
        mParent.nextBtn();
    }

    /**
     * True once an option has been chosen.
     */
    public boolean isContinue() {
        return !gender.isEmpty();
    }
}
