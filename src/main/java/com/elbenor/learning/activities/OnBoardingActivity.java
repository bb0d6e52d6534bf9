package com.elbenor.learning.activities;

import android.os.Bundle;

import com.elbenor.learning.R;
import com.elbenor.learning.fragments.InteractFragment;

/**
 * First screen of a new user, also opened from the drawer's how-to entry. InteractFragment's
 * start button leads into the demo lesson and closes this screen.
 */
public class OnBoardingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame_layout, new InteractFragment(), "FRAGMENT")
                    .commit();
        }
    }
}
