/*
 * Drives the subscription screen through its real entry points and the billing callback, then
 * checks the result in three places: the views, the LoginSessionManager session and the server's
 * course-view answer. Each test signs in a different user first, so server-side subscription state
 * from one test does not carry into another. Nothing here talks to a store: purchases are built as
 * JSON and handed straight to onPurchaseCompleted. Checks that depend on network replies or posted
 * work wait through TestSupport.idleUntil rather than asserting right away.
 */
package com.elbenor.learning.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.Purchase;
import com.elbenor.learning.AppTestRunner;
import com.elbenor.learning.R;
import com.elbenor.learning.TestSupport;
import com.elbenor.learning.activities.HomeActivity;
import com.elbenor.learning.activities.MySubScriptionActivity;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.repositories.CourseViewRepo;
import com.elbenor.learning.responsePojo.CourseViewPojo;
import com.elbenor.learning.responsePojo.OtpPojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The subscription screen is reached from the app, shows its pages and points, keeps
 * premium locked while no store answers, and unlocks it only for a purchase the server accepts.
 */
@RunWith(AppTestRunner.class)
public class SubscriptionTest {

    @Test
    public void screenOpensFromDrawerRibbonAndDeepLinkAndShowsPagesAndPoints() {
        // The phone number and name pick a fresh user whose plan state starts empty, which is what
        // makes the ribbon appear.
        TestSupport.signIn("4000000001", "Lan");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // the home screen's ribbon for a user without a plan
        View ribbon = home.findViewById(R.id.ll_sub_time_left);
        // The ribbon turns visible only after later main-thread work, so the test waits for it
        // instead of asserting straight after setup.
        TestSupport.idleUntil(() -> ribbon.getVisibility() == View.VISIBLE);
        ribbon.performClick();
        // getNextStartedActivity pops the intent, so the drawer click below is checked on its own
        // and not mixed with the ribbon's.
        assertOpensSubscription(shadowOf(home).getNextStartedActivity());
        // ButterKnife takes one click per turn of the main thread
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.text_my_sub).performClick();
        Intent fromDrawer = shadowOf(home).getNextStartedActivity();
        assertOpensSubscription(fromDrawer);

        // The s=my-subscription query is the route the home screen follows to open the
        // subscription screen on its own.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("learning://app?s=my-subscription"));
        HomeActivity linked = Robolectric.buildActivity(HomeActivity.class, link).setup().get();
        // Advances the main looper's clock 200 ms so that any delayed work the link posts gets to
        // run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertOpensSubscription(shadowOf(linked).getNextStartedActivity());

        // The screen is built from the drawer's own intent, so it sees whatever extras the home
        // screen put on it.
        MySubScriptionActivity screen = Robolectric.buildActivity(MySubScriptionActivity.class, fromDrawer).setup().get();
        ViewPager pages = screen.findViewById(R.id.view_pager);
        assertEquals(3, pages.getAdapter().getCount());
        // A non-null first child proves the pager actually laid out a page and did not just report
        // a count.
        assertNotNull(pages.getChildAt(0));
        RecyclerView points = screen.findViewById(R.id.rv_premium_points);
        assertEquals(4, points.getAdapter().getItemCount());
        // Reads the text of the first point row, which shows the adapter bound its data into real
        // views.
        assertEquals("150+ Real-life conversation lessons",
                ((TextView) points.getChildAt(0).findViewById(R.id.text_point)).getText().toString());
        // Without a plan the header keeps the upgrade text; the purchase test expects it to change
        // to pro_benifits.
        assertEquals(screen.getString(R.string.upgrade_to_yichi_pro),
                ((TextView) screen.findViewById(R.id.text_upgrade)).getText().toString());
    }

    @Test
    public void withoutStoreBillingErrorShowsAndNothingUnlocks() {
        // The returned user carries the id that serverSubscription needs to query the server
        // afterwards.
        OtpPojo user = TestSupport.signIn("4000000002", "Mei");
        MySubScriptionActivity screen = Robolectric.buildActivity(MySubScriptionActivity.class).setup().get();
        // Tests have no store to connect to, so the billing error panel shows and no plan list
        // gets an adapter.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_billing_error).getVisibility());
        RecyclerView plans = screen.findViewById(R.id.rv_subscription_offers);
        assertNull(plans.getAdapter());

        // With no plans loaded, tapping premium must start nothing and show no alert.
        screen.findViewById(R.id.button_premium).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(new LoginSessionManager(screen).isSubscribed());
        // The server is also asked, so that a subscription recorded only remotely would still fail
        // this test.
        assertFalse(serverSubscription(user).getSubscriptionStatus());
    }

    @Test
    public void purchaseHandedInIsRecordedByServerAndUnlocksPremium() throws Exception {
        OtpPojo user = TestSupport.signIn("4000000003", "Hua");
        MySubScriptionActivity screen = Robolectric.buildActivity(MySubScriptionActivity.class).setup().get();
        // The purchase goes to the callback the billing client would call, which skips the store
        // entirely.
        screen.onPurchaseCompleted(purchase("com.elbenor.learning", "token-4000000003"));
        LoginSessionManager session = new LoginSessionManager(screen);
        // The session flag flips only after the server accepts the purchase, so the test waits on
        // it.
        TestSupport.idleUntil(session::isSubscribed);

        AlertDialog confirmed = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(confirmed.isShowing());
        assertEquals(screen.getString(R.string.pro_benifits),
                ((TextView) screen.findViewById(R.id.text_upgrade)).getText().toString());
        // The confirmation dialog's cancel button closes it without leaving the screen.
        confirmed.findViewById(R.id.button_cancel).performClick();
        assertFalse(confirmed.isShowing());
        // the screen turns to the billing period of the plan
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_billing_cycle).getVisibility());
        assertEquals(screen.getString(R.string.manage_subscription),
                ((TextView) screen.findViewById(R.id.button_premium)).getText().toString());
        // The session keeps the purchase token, which later screens read back through
        // getSubdetails.
        assertEquals("token-4000000003", session.getSubdetails().getPurchaseToken());
        CourseViewPojo.SubscriptionInfo info = serverSubscription(user);
        assertTrue(info.getSubscriptionStatus());
        // The server records the subscription under the type google_subscription, and the test
        // checks for exactly that.
        assertEquals("google_subscription", info.getSubscriptionType());

        // the next visit reloads the course view, whose dates the profile tab and the screen read
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LocalDate today = LocalDate.now();
        // The start date is kept as an ISO yyyy-MM-dd string, so matching today.toString() shows
        // the course view has been reloaded.
        TestSupport.idleUntil(() -> session.getSubdetails().getStartTimeMillis().equals(today.toString()));
        TestSupport.tap(home, R.id.text_profile);
        LocalDate end = today.plusMonths(12);
        // Remaining days run from today to twelve months later: 365, or 366 when a 29 February
        // falls in between.
        assertEquals("Your subscription expires in " + ChronoUnit.DAYS.between(today, end) + " days. Renew Now.",
                TestSupport.text(home.findViewById(R.id.frame_layout_profile), R.id.text_remain));
        MySubScriptionActivity again = Robolectric.buildActivity(MySubScriptionActivity.class).setup().get();
        // Same pattern and default locale as the screen uses, so the month abbreviation matches
        // what it shows.
        DateTimeFormatter form = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.getDefault());
        assertEquals(today.format(form), TestSupport.text(again, R.id.text_start_date));
        assertEquals(end.format(form), TestSupport.text(again, R.id.text_end_date));
    }

    /**
     * A purchase the server refuses (here one of another app) shows the not-verified alert and
     * leaves premium locked, on the phone and on the server.
     */
    @Test
    public void refusedPurchaseKeepsPremiumLocked() throws Exception {
        OtpPojo user = TestSupport.signIn("4000000004", "Jun");
        MySubScriptionActivity screen = Robolectric.buildActivity(MySubScriptionActivity.class).setup().get();
        // A package name other than the app's own makes the server refuse the purchase.
        screen.onPurchaseCompleted(purchase("com.example.other", "token-4000000004"));
        // The refusal arrives asynchronously, so the test waits for any alert before checking it.
        TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(refused.isShowing());
        assertEquals(screen.getString(R.string.upgrade_to_yichi_pro),
                ((TextView) screen.findViewById(R.id.text_upgrade)).getText().toString());
        assertFalse(new LoginSessionManager(screen).isSubscribed());
        assertFalse(serverSubscription(user).getSubscriptionStatus());
    }

    private static void assertOpensSubscription(Intent intent) {
        // A null intent means the click started nothing at all.
        assertNotNull(intent);
        assertEquals(MySubScriptionActivity.class.getName(), intent.getComponent().getClassName());
    }

    // A paid, acknowledged subscription as the store's billing client would hand it on.
    private static Purchase purchase(String packageName, String token) throws Exception {
        // The orderId is built from the token, so each user's order is different.
        JSONObject json = new JSONObject()
                .put("orderId", "GPA.4000-" + token)
                .put("packageName", packageName)
                .put("productId", "12month_v1.2")
                .put("purchaseTime", System.currentTimeMillis())
                .put("purchaseState", 0)
                .put("purchaseToken", token)
                .put("autoRenewing", true)
                .put("acknowledged", true);
        // The billing library's Purchase parses the JSON string; the signature is passed along as
        // given.
        return new Purchase(json.toString(), "signature");
    }

    // What the server tells the home screen about the user's subscription.
    private static CourseViewPojo.SubscriptionInfo serverSubscription(OtpPojo user) {
        JsonObject body = new JsonObject();
        body.addProperty("receipt-data", "");
        body.addProperty("password", "");
        // TestSupport.await waits for the repository call to finish and returns its response; only
        // the subscription info is read from it.
        ServerResponse<CourseViewPojo> view = TestSupport.await(new CourseViewRepo().getCourseList("application/json",
                user.getSkUserId(), "", "", "", "", "Android", body));
        return view.getData().getSubscriptionInfo();
    }
}
