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
 * A questionnaire page of ProfileActivity: the options in ll_options of the page's layout. Tapping
 * one stores its label under the page's key and asks the host to move on. Each page names its
 * layout and key and tells analytics of the choice.
 */
public abstract class QuestionnaireFragment extends Fragment implements View.OnClickListener {

    private final int layoutId;
    private final int keyId;
    private LinearLayout llOptions;
    private ProfileActivity mParent;
    private String answer = "";

    QuestionnaireFragment(int layoutId, int keyId) {
        this.layoutId = layoutId;
        this.keyId = keyId;
    }

    /**
     * Sends the chosen label to analytics.
     */
    abstract void track(YichiAnalytics analytics, String answer);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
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
        answer = ((TextView) v).getText().toString();
        mParent.setAdduserprofile(answer, getString(keyId));
        track(YichiAnalytics.getInstance(getContext()), answer);
        mParent.nextBtn();
    }

    /**
     * True once an option has been chosen.
     */
    public boolean isContinue() {
        return !answer.isEmpty();
    }
}
