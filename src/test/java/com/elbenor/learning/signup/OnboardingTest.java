/*
 * Checks the first launch: with no session, HomeActivity hands the user to onboarding, and
 * onboarding's start button opens the demo course detail screen and finishes.
 */
package com.elbenor.learning.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.elbenor.learning.AppTestRunner;
import com.elbenor.learning.R;
import com.elbenor.learning.activities.HomeActivity;
import com.elbenor.learning.activities.HskCourseDetailView;
import com.elbenor.learning.activities.OnBoardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class OnboardingTest {

    /**
     * The launcher routes a user with no session to onboarding and finishes in onCreate (so, as
     * on a device, it goes no further); onboarding's button opens the demo lesson.
     */
    @Test
    public void aNewUserSeesOnboarding() {
        // Only create() is run, not setup(), because the screen finishes inside onCreate.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().get();
        assertTrue(home.isFinishing());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());

        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class, next).setup().get();
        Button start = onboarding.findViewById(R.id.button_lets_get_started);
        assertEquals(View.VISIBLE, start.getVisibility());
        // The button label is compared with the string resource, not with a literal.
        assertEquals(onboarding.getString(R.string.lets_get_started), start.getText().toString());
        start.performClick();
        Intent demo = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(HskCourseDetailView.class.getName(), demo.getComponent().getClassName());
        // The demo is chosen by the String FLAG "4".
        assertEquals("4", demo.getStringExtra("FLAG"));
        assertTrue(onboarding.isFinishing());
    }
}
