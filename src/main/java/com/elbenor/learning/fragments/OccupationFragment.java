package com.elbenor.learning.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbenor.learning.R;
import com.elbenor.learning.utility.GlideApp;
import com.elbenor.learning.utils.YichiAnalytics;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Second questionnaire page of ProfileActivity. It shows the user's picture, which the host hands
 * in through setProfile when the page is selected.
 */
public class OccupationFragment extends QuestionnaireFragment {

    private CircleImageView imageProfile;

    public OccupationFragment() {
        super(R.layout.fragment_occupation, R.string.KEY_OCCUPATION);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        imageProfile = view.findViewById(R.id.image_profile);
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
    void track(YichiAnalytics analytics, String occupation) {
        analytics.updateProfileOccupation(occupation);
    }
}
