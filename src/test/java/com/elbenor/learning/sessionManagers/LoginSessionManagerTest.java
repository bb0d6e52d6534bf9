/*
 * Builds a LoginSessionManager on the application context and checks that values written to it
 * read back the same: the signed-in user until logout, the sign-up answers with their stage flags,
 * and the stored course list. Note that checkLogin returns true when no one is signed in.
 */
package com.elbenor.learning.sessionManagers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elbenor.learning.AppTestRunner;
import com.elbenor.learning.requestPojos.AddUserRequestPojo;
import com.elbenor.learning.responsePojo.CourseViewPojo;
import com.elbenor.learning.responsePojo.OtpPojo;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * What the session keeps: the signed-in user until logout, the sign-up answers by stage, the course list the
 * lesson screens read back.
 */
@RunWith(AppTestRunner.class)
public class LoginSessionManagerTest {

    /**
     * Each test gets a new manager instance, created with the test instance.
     */
    private final LoginSessionManager session = new LoginSessionManager(RuntimeEnvironment.getApplication());

    @Test
    public void keepsTheSignedInUserUntilLogout() {
        // checkLogin is true before sign-in and false after it, as these asserts show.
        assertTrue(session.checkLogin());
        session.createUserLoginSession(new Gson().fromJson(
                "{\"sk_user_Id\":\"u-1\",\"user_id\":7,\"first_name\":\"Lin\",\"mobile_no\":\"9876543210\"}", OtpPojo.class));

        assertFalse(session.checkLogin());
        // The numeric user_id 7 is read back as the String "7".
        assertEquals("7", session.getUserId());
        assertEquals("u-1", session.getUserDetails().getSkUserId());
        assertEquals("Lin", session.getUserName());

        session.logoutUser();
        assertTrue(session.checkLogin());
        // After logout the user id reads as an empty String, and getUserDetails still returns an
        // object, now with a null id.
        assertEquals("", session.getUserId());
        assertEquals(null, session.getUserDetails().getSkUserId());
    }

    @Test
    public void signUpStagesReadBackTheirAnswers() {
        AddUserRequestPojo answers = new AddUserRequestPojo();
        answers.setMobileNo("9876543210");
        answers.setCountryCode("+91");
        answers.setGender("Male");
        answers.setPurpose("Travel");
        answers.setOccupation("Student");
        answers.setProficiency("Beginner");
        // The answers are stored with stage 3, and afterwards both the sign-up flag and the trial
        // flag read true.
        session.setuser(answers, 3);

        AddUserRequestPojo back = session.getUser();
        assertEquals("9876543210", back.getMobileNo());
        assertEquals("Male", back.getGender());
        assertEquals("Travel", back.getPurpose());
        assertEquals("Student", back.getOccupation());
        assertEquals("Beginner", back.getProficiency());
        assertTrue(session.isUserSignUp());
        assertTrue(session.isUserTrail());

        // Removing the sign-up state clears only the sign-up flag. The trial flag stays true.
        session.userInSignUpRemove();
        assertFalse(session.isUserSignUp());
        assertTrue(session.isUserTrail());
    }

    @Test
    public void courseListRoundTrips() {
        // Before anything is stored, getList returns an empty list, not null.
        assertTrue(session.getList().isEmpty());
        CourseViewPojo.HskcourseList course = new CourseViewPojo.HskcourseList();
        course.setCourseName("HSK 1");
        ArrayList<CourseViewPojo.HskcourseList> courses = new ArrayList<>();
        courses.add(course);
        session.setList(courses);
        assertEquals("HSK 1", session.getList().get(0).getCourseName());
    }
}
