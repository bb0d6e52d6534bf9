/*
 * Onboarding screen whose only action is a start button, with views bound by ButterKnife in
 * onCreateView. A click logs an analytics event for the onboarding screen, opens
 * HskCourseDetailView for a fixed lesson, and finishes the host activity so that back does not
 * return here.
 */
package com.elbenor.learning.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbenor.learning.R;
import com.elbenor.learning.activities.HskCourseDetailView;
import com.elbenor.learning.utils.YichiAnalytics;

public class InteractFragment extends Fragment {

    @BindView(R.id.image_instructor)
    ImageView imageInstructor;
    @BindView(R.id.rl_background)
    RelativeLayout rlBackground;
    @BindView(R.id.button_lets_get_started)
    Button buttonLetsGetStarted;
    private View view;
    private LinearLayout dotsLayout;
    private Context context;

    /**
     * Assumes a non-null container, since its context is stored here and later used to build the
     * intent.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        context = container.getContext();
        view = inflater.inflate(R.layout.fragment_new_instruction_onboarding, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @OnClick(R.id.button_lets_get_started)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_lets_get_started:

                YichiAnalytics.getInstance(getContext()).getStarted(YichiAnalytics.ScreenName.onboardingscreen);
                openCourseDetail();

                break;
        }
    }

    /**
     * Passes FLAG "4" and the greeting_word string as sublesson_name. Finishing the activity after
     * starting the new one removes the onboarding from the back stack.
     */
    private void openCourseDetail() {
        Intent intent = new Intent(context, HskCourseDetailView.class);
        intent.putExtra("FLAG", "4");
        intent.putExtra("sublesson_name", getString(R.string.greeting_word));
        startActivity(intent);
        getActivity().finish();
    }


}
