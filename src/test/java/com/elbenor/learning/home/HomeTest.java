/*
 * Robolectric tests that drive HomeActivity for a signed-in user against the stub server. Each
 * test signs in its own phone number, seeds server state through the repositories or the
 * TestSupport score helper, and builds HomeActivity. It then idles the main looper until the
 * asynchronously loaded lists have rows and asserts on the views. Started screens are read with
 * shadowOf(activity).getNextStartedActivity(), which hands back each started intent once, in the
 * order the intents were started. Some tests share state outside one activity:
 * LoginSessionManager, which is built on the activity's context, and sticky events on the default
 * EventBus, which a resumed home is expected to take and remove.
 */
package com.elbenor.learning.home;

import static com.elbenor.learning.TestSupport.await;
import static com.elbenor.learning.TestSupport.idleUntil;
import static com.elbenor.learning.TestSupport.score;
import static com.elbenor.learning.TestSupport.signIn;
import static com.elbenor.learning.TestSupport.tap;
import static com.elbenor.learning.TestSupport.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elbenor.learning.AppTestRunner;
import com.elbenor.learning.R;
import com.elbenor.learning.activities.BrowserActivity;
import com.elbenor.learning.activities.ContactUsActivity;
import com.elbenor.learning.activities.HomeActivity;
import com.elbenor.learning.activities.LessonsHomeActivity;
import com.elbenor.learning.activities.MySubScriptionActivity;
import com.elbenor.learning.activities.NewHskSubLessionActivity;
import com.elbenor.learning.activities.NewSignupActivity;
import com.elbenor.learning.activities.OnBoardingActivity;
import com.elbenor.learning.activities.RemindersActivity;
import com.elbenor.learning.activities.YichiYouTubeCustomActivity;
import com.elbenor.learning.custom.GraphData;
import com.elbenor.learning.fragments.NewLearnFragment;
import com.elbenor.learning.fragments.ProfileFragmentV2;
import com.elbenor.learning.models.DataSyncEvent;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.repositories.AudioScreenRepo;
import com.elbenor.learning.networkUtils.repositories.ProfileRepo;
import com.elbenor.learning.responsePojo.LessonsPojo;
import com.elbenor.learning.responsePojo.OtpPojo;
import com.elbenor.learning.responsePojo.UpdateProfilePojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The home screen of a signed-in user: the Learn, Immerse and Profile tabs against the stub server,
 * the drawer, logout and delete account, and the deep links.
 */
@RunWith(AppTestRunner.class)
public class HomeTest {

    /** A one-pixel PNG, as the profile editor would send a picture. */
    private static final String PICTURE = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk"
            + "+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    @Test
    public void appStartInjectsActivityAndFragmentWithTheirFactories() {
        // The number differs from every other test in this class, so the scores, streaks and
        // sessions that one test seeds on the server are kept apart from those of the other tests.
        signIn("8000000001", "Mei");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The fields are read by reflection. A non-null value shows that setup() filled them while
        // the activity was being created.
        assertNotNull(ReflectionHelpers.getField(home, "profileFactory"));
        assertNotNull(ReflectionHelpers.getField(home, "apiErrorHandler"));
        // The Learn tab is found through the tag "FRAGMENT". The cast fails if another fragment
        // holds that tag.
        NewLearnFragment learn = (NewLearnFragment) home.getSupportFragmentManager().findFragmentByTag("FRAGMENT");
        assertNotNull(ReflectionHelpers.getField(learn, "courseViewFactory"));
        assertNotNull(ReflectionHelpers.getField(learn, "courseViewViewModel"));
    }

    @Test
    public void learnTabShowsCoursesBannerCoinsAndGreeting() {
        OtpPojo user = signIn("8000000002", "Mei");
        // A score of 90 on course "1". The coin count of "5" asserted below, like the change from
        // "0" to "5" in aSyncedLessonReloadsTheLearnTab, comes from this score.
        score(user, "1", 90);
        JsonObject streak = new JsonObject();
        streak.addProperty("time_spent", "5400000"); // 1 h 30 min, in ms as the lesson screens count it
        streak.addProperty("streak", "1");
        streak.addProperty("last_visited_date", "2026-01-01");
        streak.addProperty("fk_hsk_course_Id", "1");
        // await blocks until the repository call returns, so the streak is stored before home
        // loads it. The assertion fails early if the stub refuses it.
        assertEquals(ServerResponse.StatusType.SUCCESS, await(new AudioScreenRepo().postUpdateStreak("application/json", user.getSkUserId(), streak)).statusType);

        // open() returns only once the courses list has at least one row.
        HomeActivity home = open();
        View learn = home.findViewById(R.id.frame_layout);
        RecyclerView courses = learn.findViewById(R.id.rv_courses);
        assertEquals("Hello, Mei", text(learn, R.id.hey_rohan_w));
        // The greeting depends on the time of day the test runs, so any of the three texts passes.
        assertTrue(Arrays.asList("Shàng wǔ hǎo!", "Xià wǔ hǎo!", "Wǎn shàng hǎo!").contains(text(learn, R.id.text_greeting)));
        assertEquals("5", text(learn, R.id.tv_coin));
        // getChildCount counts only the laid-out rows, which is two here: one per course on the
        // stub server.
        assertEquals(2, courses.getChildCount());
        assertEquals("HSK 1", text(courses.getChildAt(0), R.id.text_course_name));
        assertEquals("Greetings", text(courses.getChildAt(0), R.id.text_next_lesson));
        // The 5400000 ms sent above is 90 minutes, which is shown as 1 hour and 30 minutes.
        assertEquals("1h 30m", text(courses.getChildAt(0), R.id.text_time_spent));
        assertEquals("Travel", text(courses.getChildAt(1), R.id.text_course_name));
        // no subscription and no purchase ever: the Pro pitch
        assertEquals(home.getString(R.string.pro_features), text(learn, R.id.text_remain));

        // One banner page. A ViewPager2 keeps its pages in an inner RecyclerView, which is its
        // child 0.
        ViewPager2 banner = learn.findViewById(R.id.view_pager_banner);
        assertEquals(1, banner.getAdapter().getItemCount());
        RecyclerView pages = (RecyclerView) banner.getChildAt(0);
        tap(pages.getChildAt(0).findViewById(R.id.image_banner));
        // The banner tap starts a VIEW intent with the app's own scheme.
        // deepLinksLandWhereHandleIntentSendsThem shows that this scheme resolves to HomeActivity.
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("learning://app?s=my-stats", link.getDataString());
    }

    @Test
    public void immerseShowsCategoriesAndTheLearnersLessons() {
        OtpPojo user = signIn("8000000003", "Mei");
        score(user, "1", 70);
        HomeActivity home = open();
        tap(home.findViewById(R.id.text_immerse));
        // Immerse loads its categories and lessons after the tab is tapped. The wait polls until
        // each list has exactly one row.
        idleUntil(() -> rows(home, R.id.frame_layout_immerse, R.id.rv_categories) == 1
                && rows(home, R.id.frame_layout_immerse, R.id.rv_lessons) == 1);
        View immerse = home.findViewById(R.id.frame_layout_immerse);
        assertEquals(View.VISIBLE, immerse.getVisibility());
        // Tabs are switched by showing one frame layout and hiding the others, not by replacing
        // fragments.
        assertEquals(View.GONE, home.findViewById(R.id.frame_layout).getVisibility());
        RecyclerView categories = immerse.findViewById(R.id.rv_categories);
        assertEquals("Travel", text(categories.getChildAt(0), R.id.text_category_name));
        RecyclerView lessons = immerse.findViewById(R.id.rv_lessons);
        assertEquals("Greetings", text(lessons.getChildAt(0), R.id.text_lesson_name));

        // a lesson shows its goals first; Go opens its sub-lessons
        tap(lessons.getChildAt(0));
        // getLatestDialog is the dialog shown most recently, here the goals dialog opened by the
        // row tap.
        Dialog goals = ShadowDialog.getLatestDialog();
        assertEquals("Greet people", text(goals.getWindow().getDecorView(), R.id.text_lesson_desc));
        assertEquals("Say thank you and goodbye", text(goals.getWindow().getDecorView(), R.id.text_learn_desc));
        tap(goals.findViewById(R.id.button_go));
        Intent sublessons = shadowOf(home).getNextStartedActivity();
        assertEquals(NewHskSubLessionActivity.class.getName(), sublessons.getComponent().getClassName());
        // The chosen lesson travels as a Serializable extra under "request_pojo", and its name
        // must survive the trip.
        assertEquals("Greetings", ((LessonsPojo.LessionList) sublessons.getSerializableExtra("request_pojo")).getLessonName());

        // View all lists the same lessons on the lessons home
        tap(immerse.findViewById(R.id.ll_view_all));
        // The sub-lessons intent was taken off the queue above, so this is the intent started by
        // View all.
        Intent all = shadowOf(home).getNextStartedActivity();
        // Building the lessons home from the captured intent runs it with exactly the extras that
        // Immerse sent.
        LessonsHomeActivity lessonsHome = Robolectric.buildActivity(LessonsHomeActivity.class, all).setup().get();
        RecyclerView grid = lessonsHome.findViewById(R.id.rv_lessons);
        assertEquals(1, grid.getChildCount());
        assertEquals("Greetings", text(grid.getChildAt(0), R.id.text_lesson_name));
        tap(grid.getChildAt(0));
        // The same goals dialog flow as on Immerse: tapping a row, then Go, starts the sub-lessons
        // screen.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_go));
        assertEquals(NewHskSubLessionActivity.class.getName(), shadowOf(lessonsHome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void profileShowsNamePictureAndCourseProgress() {
        OtpPojo user = signIn("8000000004", "Mei");
        JsonObject upload = new JsonObject();
        upload.addProperty("profile_pic", PICTURE);
        ServerResponse<ArrayList<UpdateProfilePojo>> saved =
                await(new ProfileRepo().putUpdateProfile("application/json", user.getSkUserId(), upload));
        // The server answers the upload with the stored picture URL, which is later compared with
        // the value kept in the session.
        String pictureUrl = saved.getData().get(0).getProfilePic();
        score(user, "1", 90);
        // 90 falls in the top band and 80 in the middle band, one card each. The "85" asserted
        // below matches their mean, (90 + 80) / 2.
        score(user, "2", 80); // 80 is in the middle band, as on the profile overview

        HomeActivity home = open();
        tap(home.findViewById(R.id.text_profile));
        // The profile's course pages sit in a ViewPager2. rows() reads its inner RecyclerView, so
        // this waits until a course page is laid out.
        idleUntil(() -> rows(home, R.id.frame_layout_profile, R.id.viewPager) > 0);
        View profile = home.findViewById(R.id.frame_layout_profile);
        assertEquals("Mei", text(profile, R.id.text_name));
        assertEquals("8000000004", text(profile, R.id.text_phone));
        assertEquals(pictureUrl, new LoginSessionManager(home).getProfile());
        // the picture replaces the placeholder, fitted to the view
        ImageView picture = profile.findViewById(R.id.image_profile);
        // The wait ends once the drawable is as wide as the view, meaning the loaded picture has
        // been fitted in place of the placeholder.
        idleUntil(() -> picture.getDrawable().getIntrinsicWidth() == picture.getWidth());
        TabLayout tabs = profile.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("HSK 1", tabs.getTabAt(0).getText().toString());
        // Pager, then its inner RecyclerView, then the page of the first course, "HSK 1".
        View course = ((RecyclerView) ((ViewPager2) profile.findViewById(R.id.viewPager)).getChildAt(0)).getChildAt(0);
        assertEquals("1 Cards", text(course, R.id.text80cards));
        assertEquals("1 Cards", text(course, R.id.text_50_80_cards));
        assertEquals("0 Cards", text(course, R.id.below_50_cards));
        assertEquals("85", text(course, R.id.text_percentage_no));
        // the chart: half and half, and the empty bucket's small slice
        List<GraphData> slices = ReflectionHelpers.getField(course.findViewById(R.id.doughnut), "data");
        float[] values = {slices.get(0).getValue(), slices.get(1).getValue(), slices.get(2).getValue()};
        // One card at 80 and above and one between 50 and 80 give 50 and 50. The empty bucket
        // below 50 is drawn with the value 1, and values are compared within 0.01.
        assertArrayEquals(new float[]{50, 50, 1}, values, 0.01f);
    }

    @Test
    public void drawerEntriesOpenTheirScreens() {
        signIn("8000000005", "Mei");
        HomeActivity home = open();
        tap(home.findViewById(R.id.text_profile));
        // The nav button exists only once the profile fragment has inflated its view.
        idleUntil(() -> home.findViewById(R.id.frame_layout_profile).findViewById(R.id.image_nav) != null);
        tap(home.findViewById(R.id.frame_layout_profile).findViewById(R.id.image_nav));
        DrawerLayout drawer = home.findViewById(R.id.drawer);
        // Waits at most 60 frames of 16 ms, which is about one second, and stops as soon as the
        // drawer reports open.
        for (int frame = 0; frame < 60 && !drawer.isDrawerOpen(GravityCompat.START); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll(); // what each drawn frame does while the drawer slides in
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals("Mei", text(home.findViewById(R.id.nav_bar), R.id.text_name));

        // click() taps the entry and returns the one intent it started.
        assertEquals(MySubScriptionActivity.class.getName(), click(home, R.id.text_my_sub).getComponent().getClassName());
        Intent reminders = click(home, R.id.text_reminders);
        assertEquals(RemindersActivity.class.getName(), reminders.getComponent().getClassName());
        // Reminders is opened from the drawer with FLAG "2".
        assertEquals("2", reminders.getStringExtra("FLAG"));
        assertEquals(OnBoardingActivity.class.getName(), click(home, R.id.text_how_to).getComponent().getClassName());
        Intent contact = click(home, R.id.text_contact_us);
        assertEquals(ContactUsActivity.class.getName(), contact.getComponent().getClassName());
        // The three legal pages share BrowserActivity. The title extra must equal the text of the
        // entry that was tapped.
        for (int id : new int[]{R.id.text_userAgreement, R.id.text_privacy_policy, R.id.text_terms}) {
            Intent page = click(home, id);
            assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(((TextView) home.findViewById(id)).getText().toString(), page.getStringExtra("title"));
        }
        // the contact screen it opens sends a message to the server
        ContactUsActivity contactUs = Robolectric.buildActivity(ContactUsActivity.class, contact).setup().get();
        // The contact form comes prefilled with the signed-in name.
        assertEquals("Mei", text(contactUs.getWindow().getDecorView(), R.id.edit_name));
        tap(contactUs.findViewById(R.id.button_send));
        // With an empty message, Send shows the warning instead of sending.
        assertEquals(View.VISIBLE, contactUs.findViewById(R.id.text_message_warning).getVisibility());
        ((TextView) contactUs.findViewById(R.id.edit_message)).setText("How do I change my voice?");
        tap(contactUs.findViewById(R.id.button_send));
        // The screen finishes only after the message has been sent, so the wait covers the server
        // call.
        idleUntil(contactUs::isFinishing);
    }

    @Test
    public void logoutEndsTheSession() {
        OtpPojo user = signIn("8000000006", "Mei");
        HomeActivity home = open();
        // Logout from the drawer, confirmed in the leave dialog.
        signOut(home, R.id.text_logout);
        assertLoggedOut(home, user);
    }

    @Test
    public void deleteAccountEndsTheSession() {
        OtpPojo user = signIn("8000000007", "Mei");
        HomeActivity home = open();
        // staying cancels
        tap(home.findViewById(R.id.text_delete_account));
        // btn_continue keeps the account. checkLogin is false while the session exists;
        // assertLoggedOut expects true once the session has ended.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue));
        assertTrue(!home.isFinishing() && !new LoginSessionManager(home).checkLogin());
        signOut(home, R.id.text_delete_account);
        assertLoggedOut(home, user);
        // the number signs up again as a new user
        assertEquals("2", signIn("8000000007", null).getFlag());
    }

    @Test
    public void deepLinksLandWhereHandleIntentSendsThem() {
        signIn("8000000008", "Mei");
        // The package manager resolves the app's scheme to HomeActivity through the manifest.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link("s=my-stats"), 0);
        assertEquals(HomeActivity.class.getName(), target.activityInfo.name);

        HomeActivity stats = Robolectric.buildActivity(HomeActivity.class, link("s=my-stats")).setup().get();
        // Gives the link handling 250 ms on the main looper before the tab visibility is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(View.VISIBLE, stats.findViewById(R.id.frame_layout_profile).getVisibility());
        assertEquals(View.GONE, stats.findViewById(R.id.frame_layout).getVisibility());

        // Each landing() builds a new HomeActivity, so intents from earlier links cannot be read
        // here.
        assertEquals(OnBoardingActivity.class.getName(), landing("s=how-to-use").getComponent().getClassName());
        assertEquals(MySubScriptionActivity.class.getName(), landing("s=my-subscription").getComponent().getClassName());
        // The spaces encoded around the key are expected to be trimmed before the key is passed as
        // "videokey".
        Intent video = landing("v=%20dQw4w9WgXcQ%20");
        assertEquals(YichiYouTubeCustomActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("dQw4w9WgXcQ", video.getStringExtra("videokey"));
        // "s" wins over "v"; an unknown "s" goes nowhere
        assertEquals(null, landing("s=unknown&v=abc"));

        // a link that arrives while home is open
        stats.onNewIntent(link("s=my-subscription"));
        // A link delivered to the open activity through onNewIntent is routed after the same 250
        // ms wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(MySubScriptionActivity.class.getName(), shadowOf(stats).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSyncedLessonReloadsTheLearnTab() {
        OtpPojo user = signIn("8000000010", "Mei");
        // The controller is kept so the test can drive pause, stop, start and resume itself.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        idleUntil(() -> rows(home, R.id.frame_layout, R.id.rv_courses) > 0);
        // No score yet, so no coins.
        assertEquals("0", text(home.findViewById(R.id.frame_layout), R.id.tv_coin));
        score(user, "1", 90);
        // a lesson screen on top posts the sync; home takes it when it comes back
        controller.pause().stop();
        // A sticky event posted while home is stopped stays on the bus until a receiver removes
        // it. The final assertion shows that home removes it on resume.
        EventBus.getDefault().postSticky(new DataSyncEvent("Sync SuccessFully"));
        controller.start().resume();
        // Waits for the reload that shows the new score's coins.
        idleUntil(() -> rows(home, R.id.frame_layout, R.id.rv_courses) > 0
                && "5".equals(text(home.findViewById(R.id.frame_layout), R.id.tv_coin)));
        assertEquals(null, EventBus.getDefault().getStickyEvent(DataSyncEvent.class));
    }

    @Test
    public void rebuiltTabsReplaceTheirOldFragments() {
        signIn("8000000011", "Mei");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        idleUntil(() -> rows(home, R.id.frame_layout, R.id.rv_courses) > 0);
        // a profile edit rebuilds Profile on the next visit, and Learn after it
        tap(home.findViewById(R.id.text_profile));
        // Marks the profile as edited while the Profile tab is showing.
        new LoginSessionManager(home).setisDataChanged(true);
        tap(home.findViewById(R.id.text_home));
        tap(home.findViewById(R.id.text_profile));
        tap(home.findViewById(R.id.text_home));
        // Counts instances of the Learn fragment in the fragment manager. Exactly one means the
        // rebuild replaced the old fragment instead of adding another.
        assertEquals(1, count(home, NewLearnFragment.class));
        // a synced lesson rebuilds Learn, and Profile after it
        controller.pause().stop();
        EventBus.getDefault().postSticky(new DataSyncEvent("Sync SuccessFully"));
        controller.start().resume();
        tap(home.findViewById(R.id.text_profile));
        assertEquals(1, count(home, ProfileFragmentV2.class));
    }

    @Test
    public void aSessionTheServerNoLongerKnowsGoesBackToSignUp() {
        OtpPojo user = signIn("8000000009", "Mei");
        // Ends the session on the server only; the local session is still signed in when home
        // starts.
        await(new ProfileRepo().postLogout("application/json", user.getSkUserId()));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home finishes once the server rejects the old session.
        idleUntil(home::isFinishing);
        assertTrue(new LoginSessionManager(home).checkLogin());
        assertEquals(NewSignupActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    // helpers

    private static HomeActivity open() {
        // Builds home and waits for at least one row in the Learn tab's course list.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idleUntil(() -> rows(home, R.id.frame_layout, R.id.rv_courses) > 0);
        return home;
    }

    private static int rows(HomeActivity home, int frame, int list) {
        // Looking inside the tab's frame first picks that tab's list, since list ids such as
        // rv_lessons are not unique to one place.
        View view = home.findViewById(frame).findViewById(list);
        // A ViewPager2 holds its pages in an inner RecyclerView, its child 0.
        if (view instanceof ViewPager2) {
            view = ((ViewPager2) view).getChildAt(0);
        }
        // A missing view counts as 0 rows, so the polls can start before the tab is inflated. Any
        // view that is found is cast to RecyclerView.
        return view == null ? 0 : ((RecyclerView) view).getChildCount();
    }

    private static long count(HomeActivity home, Class<?> kind) {
        // isInstance also counts subclasses of the given class.
        return home.getSupportFragmentManager().getFragments().stream().filter(kind::isInstance).count();
    }

    private static Intent click(HomeActivity home, int id) {
        tap(home.findViewById(id));
        // Returns null if the tap started nothing.
        return shadowOf(home).getNextStartedActivity();
    }

    private static Intent link(String query) {
        // Builds the same VIEW intent that the app's deep links carry, with the query appended
        // after "app?".
        return new Intent(Intent.ACTION_VIEW, Uri.parse("learning://app?" + query));
    }

    private static Intent landing(String query) {
        // A fresh activity for each link, idled for 250 ms. It returns null when the link starts
        // nothing, as with an unknown "s".
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, link(query)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        return shadowOf(home).getNextStartedActivity();
    }

    private static void signOut(HomeActivity home, int entry) {
        tap(home.findViewById(entry));
        // The overlay is shown while the confirm dialog is up.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_dialogOverlay).getVisibility());
        // btn_leave confirms and ends the session; the activity then finishes.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_leave));
        idleUntil(home::isFinishing);
    }

    private static void assertLoggedOut(HomeActivity home, OtpPojo user) {
        // checkLogin is true once no session remains.
        assertTrue(new LoginSessionManager(home).checkLogin());
        assertEquals(NewSignupActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // the server no longer takes the old token
        assertEquals(ServerResponse.StatusType.ERROR, await(new ProfileRepo().getProfile("application/json", user.getSkUserId())).statusType);
    }
}
