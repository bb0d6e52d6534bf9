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
 * Last questionnaire page of ProfileActivity. A choice makes the host unlock its continue button,
 * which then checks isContinue before sending the profile.
 */
public class ProficiencyFragment extends Fragment implements View.OnClickListener {

    private LinearLayout llOptions;
    private ProfileActivity mParent;
    private String proficiency = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_proficiency, container, false);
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
        proficiency = ((TextView) v).getText().toString();
        mParent.setAdduserprofile(proficiency, getString(R.string.KEY_PROFECIENCY));
        YichiAnalytics.getInstance(getContext()).updateProfileProfiency(proficiency);
        mParent.nextBtn();
    }

    /**
     * True once an option has been chosen.
     */
    public boolean isContinue() {
        return !proficiency.isEmpty();
    }
}
