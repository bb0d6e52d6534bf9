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
import com.elbenor.learning.utility.GlideApp;
import com.elbenor.learning.utils.YichiAnalytics;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Second questionnaire page of ProfileActivity. It shows the user's picture, which the host hands
 * in through setProfile when the page is selected.
 */
public class OccupationFragment extends Fragment implements View.OnClickListener {

    private LinearLayout llOptions;
    private CircleImageView imageProfile;
    private ProfileActivity mParent;
    private String occupation = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_occupation, container, false);
        mParent = (ProfileActivity) getActivity();
        imageProfile = view.findViewById(R.id.image_profile);
        llOptions = view.findViewById(R.id.ll_options);
        for (int i = 0; i < llOptions.getChildCount(); i++) {
            llOptions.getChildAt(i).setOnClickListener(this);
        }
        return view;
    }

    /**
     * profile is the saved picture address; the session gives " " when there is none, and the
     * placeholder then stays.
     */
    public void setProfile(String profile) {
        GlideApp.with(this)
                .load(profile)
                .placeholder(R.drawable.gender_default)
                .into(imageProfile);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < llOptions.getChildCount(); i++) {
            llOptions.getChildAt(i).setSelected(llOptions.getChildAt(i) == v);
        }
        occupation = ((TextView) v).getText().toString();
        mParent.setAdduserprofile(occupation, getString(R.string.KEY_OCCUPATION));
        YichiAnalytics.getInstance(getContext()).updateProfileOccupation(occupation);
        mParent.nextBtn();
    }

    /**
     * True once an option has been chosen.
     */
    public boolean isContinue() {
        return !occupation.isEmpty();
    }
}
