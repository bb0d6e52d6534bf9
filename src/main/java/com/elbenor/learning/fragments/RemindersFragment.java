/*
 * Inflates the reminders layout and binds its seven weekday TextViews. onAttach records the
 * context and the parent only when the host is a NewSignupActivity, so with any other host both
 * stay null.
 */
package com.elbenor.learning.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbenor.learning.R;
import com.elbenor.learning.activities.NewSignupActivity;

import dagger.android.support.AndroidSupportInjection;

public class RemindersFragment extends Fragment {

    @BindView(R.id.text_monday)
    TextView textMonday;
    @BindView(R.id.text_tuesday)
    TextView textTuesday;
    @BindView(R.id.text_wednesday)
    TextView textWednesday;
    @BindView(R.id.text_thursday)
    TextView textThursday;
    @BindView(R.id.text_friday)
    TextView textFriday;
    @BindView(R.id.text_saturday)
    TextView textSaturday;
    @BindView(R.id.text_sunday)
    TextView textSunday;

    private Context mContext;
    private View view;
    private NewSignupActivity mParent;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // With any other host, mContext and mParent stay null.
        if (context instanceof NewSignupActivity) {
            mContext = context;
            mParent = (NewSignupActivity) getActivity();

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_reminders, container, false);
        // Views are bound before injection here, the reverse of QuizFragment's order; nothing in
        // this method uses an injected member.
        ButterKnife.bind(this, view);
        AndroidSupportInjection.inject(this);

        return view;
    }

}
