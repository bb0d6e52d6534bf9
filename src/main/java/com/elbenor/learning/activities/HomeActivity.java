/*
 * Runs the signed-in home screen: a bottom bar switches among three fragments held in separate
 * frame layouts, a side drawer holds account, legal and help entries, and pop-ups advertise the
 * premium plan. When the session manager's checkLogin or isUserSignUp returns true, onCreate sends
 * the user to onboarding or profile completion and finishes. Only otherwise does it inject
 * dependencies, build the Google sign-in client and view model, and handle a deep link. The
 * isLearn and isImmerse flags record the visible tab; onResume, onBackPressed, deep links and
 * sticky DataSyncEvent events all re-show that tab through initFragment, immerseFragment or
 * profileFragment. Logout and account deletion go from a confirm dialog to a view model call whose
 * LiveData drives a LOADING, SUCCESS or ERROR handler, and on success to a fresh task at the
 * sign-up screen.
 */
package com.elbenor.learning.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.login.LoginManager;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.smartlook.sdk.smartlook.Smartlook;
import com.elbenor.learning.R;
import com.elbenor.learning.events.PurchasedSubscription;
import com.elbenor.learning.fragments.ImmerseFragment;
import com.elbenor.learning.fragments.NewLearnFragment;
import com.elbenor.learning.fragments.ProfileFragmentV2;
import com.elbenor.learning.models.DataSyncEvent;
import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.factories.ProfileFactory;
import com.elbenor.learning.networkUtils.viewModels.ProfileViewModel;
import com.elbenor.learning.responsePojo.CourseViewPojo;
import com.elbenor.learning.responsePojo.DeleteAccountPojo;
import com.elbenor.learning.responsePojo.LessonsPojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.GlideApp;
import com.elbenor.learning.utility.Utility;
import com.elbenor.learning.utils.PermissionsManager;
import com.elbenor.learning.utils.YiChiLog;
import com.elbenor.learning.utils.YichiAnalytics;

import dagger.android.AndroidInjection;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements DrawerListener so the drawer reports to this activity; onCreate and onResume register
 * it, and only onDrawerOpened does any work.
 */
public class HomeActivity extends BaseActivity implements DrawerLayout.DrawerListener {


    /**
     * Current fragment instances for the three tabs. The refresh branches swap in new instances,
     * so a field can point at an instance not yet added while the older one still sits in its
     * container until the next replace there.
     */
    NewLearnFragment home;
    ProfileFragmentV2 profileFragment;
    ImmerseFragment immerseFragment;

    /**
     * Set in onCreate before any branch, so every later method can use it; user details, login
     * flags, the data-changed flag and the subscription state are all read through it.
     */
    private LoginSessionManager sessionManager;


    @BindView(R.id.image_profile)
    CircleImageView imageProfile;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_phone)
    TextView textPhone;

    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    @BindView(R.id.frame_layout_profile)
    FrameLayout frameLayoutProfile;
    @BindView(R.id.frame_layout_immerse)
    FrameLayout frameLayoutImmerse;

    @BindView(R.id.nav_bar)
    NavigationView nav_bar;
    @BindView(R.id.drawer)
    DrawerLayout drawerLayout;

    @BindView(R.id.text_version)
    TextView textVersion;
    @BindView(R.id.image_nav)
    ImageView imageNav;

    @BindView(R.id.text_delete_account)
    TextView textDeleteAccount;

    @BindView(R.id.text_logout)
    TextView textLogout;

    @BindView(R.id.view_learn)
    View viewLearn;

    @BindView(R.id.image_crown)
    ImageView imageCrown;

    @BindView(R.id.rl_profile_image)
    RelativeLayout rlProfileImage;

    /**
     * Full-screen overlay raised by showDialogOverlay while the logout or delete dialog is up;
     * each button in those dialogs hides it again.
     */
    @BindView(R.id.ll_dialogOverlay)
    LinearLayout llDialogOverlay;

    @BindView(R.id.view_profile)
    View viewProfile;

    @BindView(R.id.view_immerse)
    View viewImmerse;

    @BindView(R.id.text_immerse)
    TextView textImmerse;

    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;

    @BindView(R.id.ll_bottomNavigation)
    LinearLayout llBottomNavigation;

    /**
     * Blur layer behind the premium pop-ups; each close path of those pop-ups sets it back to
     * GONE.
     */
    @BindView(R.id.blur_view)
    RealtimeBlurView blur_view;

    /**
     * Besides being bound, this field is the lookup root for the content-view search in
     * openPremiumAlert and openPremiumOldAlert.
     */
    @BindView(R.id.view)
    View view;

    @BindView(R.id.view2)
    View view2;

    @BindView(R.id.text_profile)
    TextView textProfile;

    @BindView(R.id.text_home)
    TextView textHome;

    @BindView(R.id.text_my_sub)
    TextView textMySub;

    @BindView(R.id.text_contact_us)
    TextView textContactUs;


    @BindView(R.id.text_terms)
    TextView textTerms;

    @BindView(R.id.text_privacy_policy)
    TextView textPrivacyPolicy;

    @BindView(R.id.text_userAgreement)
    TextView textUserAgreement;


    /**
     * Built only in onCreate's signed-in branch by setRotate and setRotateBack; onDrawerOpened
     * plays rotate on the nav icon.
     */
    RotateAnimation rotate;
    RotateAnimation rotateBack;

    /**
     * Injected by AndroidInjection.inject, which onCreate calls only in its signed-in branch; the
     * same holds for profileFactory below.
     */
    @Inject
    ApiErrorHandler apiErrorHandler;
    /**
     * Read from getSkUserId in onCreate and sent as the token argument of both the logout and the
     * delete API calls.
     */
    private String mAccessToken;

    private PermissionsManager permissionsManager;

    /**
     * Tab state is read in order: isLearn true means the learn tab whatever isImmerse holds, then
     * isImmerse true means immerse, and both false means profile. Starting with both true
     * therefore means the learn tab.
     */
    boolean isLearn = true;

    boolean isImmerse = true;
    /**
     * Built with the Google client id resource so an ID token can be requested; it is signed out
     * only in the SUCCESS branches of the logout and delete handlers.
     */
    GoogleSignInClient mGoogleSignInClient;

    @Inject
    ProfileFactory profileFactory;

    /**
     * Created once in onCreate; the API methods fetch it again from the same provider, which
     * returns the instance already held for this activity.
     */
    ProfileViewModel profileViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        sessionManager = new LoginSessionManager(HomeActivity.this);
        // Tags the Smartlook and Crashlytics sessions with the stored user id before any routing,
        // so both are tagged even when this activity redirects and finishes below.
        Smartlook.setUserIdentifier(String.valueOf(sessionManager.getUserId()));
        FirebaseCrashlytics.getInstance().setUserId(sessionManager.getUserId());

        // Starts with the drawer closed and this activity listening; bringToFront raises nav_bar
        // above its siblings so it draws and takes touches on top of the fragment containers.
        drawerLayout.closeDrawers();
        drawerLayout.addDrawerListener(this);
        nav_bar.bringToFront();

        // All three tab fragments exist from here on, so showLessonAlert and the tab methods never
        // see a null field; only home is attached now, to frame_layout under the tag FRAGMENT.
        home = new NewLearnFragment();
        profileFragment = new ProfileFragmentV2();
        immerseFragment = new ImmerseFragment();
        getSupportFragmentManager().popBackStack();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.frame_layout, home, "FRAGMENT")
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();


        // A true checkLogin hands off to onboarding in a new cleared task and finishes; a finish
        // inside onCreate goes straight to onDestroy, so onStart and onResume never run and
        // setProfile and the EventBus registration are skipped. The isUserSignUp branch does the
        // same toward UpdateProfileActivity.
        if (sessionManager.checkLogin()) {
            Intent intent = new Intent(this, OnBoardingActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else if (sessionManager.isUserSignUp()) {
            Intent intent = new Intent(this, UpdateProfileActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            // Only this branch injects fields and builds the sign-in client, view model and
            // animations; every method that uses them assumes it ran.
            AndroidInjection.inject(this);
            mAccessToken = sessionManager.getUserDetails().getSkUserId();

            mGoogleSignInClient = GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestProfile()
                    .requestId()
                    .requestIdToken(getString(R.string.google_client_id))
                    .build());

            profileViewModel = new ViewModelProvider(HomeActivity.this, profileFactory)
                    .get(ProfileViewModel.class);

            drawerLayout.setScrimColor(getResources().getColor(R.color.transperent_dark_blue));
            // Deep links on the launching intent are handled here; the ones that switch screens or
            // tabs run 200 ms later, normally after onResume has already shown the stored tab.
            handleIntent(getIntent());


            setRotate();
            setRotateBack();
        }

    }

    /**
     * Reads the query parameters s and v from the intent's data URI. A non-null s wins over v:
     * my-stats opens the profile tab, how-to-use opens onboarding, my-subscription opens the
     * subscription screen, and any other value does nothing. Only when s is absent does v start
     * the video player, passing the trimmed value as videokey, so a v of " abc " passes "abc".
     * Called from onCreate and onNewIntent.
     */
    private void handleIntent(Intent intent) {
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                data.getPathSegments();
                String s = data.getQueryParameter("s");
                String v = data.getQueryParameter("v");
                YiChiLog.wtf(TAG, "Yichi deep link: " + data.toString(), true);
                if (s != null) {
                    switch (s) {
                        case "my-stats":
                            // The no-argument Handler is bound to the calling thread's looper, the
                            // main thread here, and runs the action 200 ms later. onResume follows
                            // both onCreate and onNewIntent and re-shows the stored tab first; the
                            // delayed profileFragment call then switches away from it.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    profileFragment();
                                }
                            }, 200);
                            break;
                        case "how-to-use":
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(HomeActivity.this, OnBoardingActivity.class);
                                    startActivity(intent);
                                }
                            }, 200);
                            break;
                        case "my-subscription":
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(HomeActivity.this, MySubScriptionActivity.class);
                                    startActivity(intent);
                                }
                            }, 200);
                            break;
                    }
                } else if (v != null) {
                    //We can play the video here directly
                    Intent intent1 = new Intent(HomeActivity.this, YichiYouTubeCustomActivity.class);
                    intent1.putExtra("videokey", v.trim());
                    startActivity(intent1);
                }

            }
        }
    }

    /**
     * Shows the welcome premium pop-up over the blur layer with the trial length taken from
     * modelData's subscription info. The close icon, the premium button, the upgrade link and an
     * outside touch all hide the blur as the pop-up closes; the back key is swallowed.
     */
    public void openPremiumAlert(CourseViewPojo modelData) {
        blur_view.setVisibility(View.VISIBLE);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // On this line view is still the bound field, since the local view is declared on the next
        // line; with attachToRoot false the parent only supplies layout parameters for the
        // inflated root.
        ViewGroup viewGroup = view.findViewById(android.R.id.content);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_welcome, viewGroup, false);

        Button button_premium = view.findViewById(R.id.button_premium);
        TextView text_trail = view.findViewById(R.id.text_trail);
        ImageView image_close = view.findViewById(R.id.image_close);
        TextView click_here = view.findViewById(R.id.click_here);

        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        // A transparent window background lets the layout's own shape show, and clearing
        // FLAG_DIM_BEHIND leaves the darkening to the blur view.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        alertDialog.show();

        // The pop-up takes 90% of the screen in each axis, truncated to int: a 1080 by 2340 pixel
        // display gives 972 by 2106.
        final int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        final int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.90);


        // Falls back to 2 days unless both start and expiry strings are non-empty;
        // getSubscriptionInfo and both strings must be non-null, since isEmpty is called on them.
        String timing = "2";

        if (!modelData.getSubscriptionInfo().getStartTimeMillis().isEmpty() && !modelData.getSubscriptionInfo().getExpiryTimeMillis().isEmpty()) {
            timing = Utility.getCountOfDays2(modelData.getSubscriptionInfo().getStartTimeMillis(), modelData.getSubscriptionInfo().getExpiryTimeMillis());
        }
        // With timing 7 the text reads "...unlocked a 7-day trial..."; Html.fromHtml turns the b
        // tags into a bold span.
        String startPremiumText = "As a welcome gift," + "<b> we have unlocked a " + timing + "-day trial of our premium YiChi Pro Plan for you." + "</b>";
        text_trail.setText(Html.fromHtml(startPremiumText));
        // Set after show, since the dialog window takes its default size when it is shown and a
        // size set earlier can be replaced.
        alertDialog.getWindow().setLayout(width, height);
        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blur_view.setVisibility(View.GONE);
                alertDialog.dismiss();

            }
        });
        button_premium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blur_view.setVisibility(View.GONE);
                alertDialog.dismiss();
            }
        });
        click_here.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the upgrade tap with the source "welcome popup" before opening the
                // subscription screen.
                YichiAnalytics.getInstance(HomeActivity.this).upgradeClicked("welcome popup");
                Intent intent = new Intent(HomeActivity.this, MySubScriptionActivity.class);
                startActivity(intent);

                blur_view.setVisibility(View.GONE);
                alertDialog.dismiss();
            }
        });


        // This overrides the false set above, so a touch outside does close this pop-up. That
        // close skips the button listeners, so the cancel listener hides the blur view.
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                blur_view.setVisibility(View.GONE);
            }
        });
        // Returning true consumes the back key on both press and release, so back never cancels
        // this pop-up; other keys return false and get default handling.
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else
                    return false;
            }
        });

        alertDialog.show();
    }

    /**
     * Same flow as openPremiumAlert with the older welcome layout and plain text; timing again
     * defaults to 2, so with empty subscription times the text reads "Your 2 day trial...".
     */
    public void openPremiumOldAlert(CourseViewPojo modelData) {

        blur_view.setVisibility(View.VISIBLE);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        ViewGroup viewGroup = view.findViewById(android.R.id.content);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_welcome_old, viewGroup, false);

        TextView text_trail = view.findViewById(R.id.text_trail);
        Button button_premium = view.findViewById(R.id.button_premium);
        ImageView image_close = view.findViewById(R.id.image_close);
        TextView click_here = view.findViewById(R.id.click_here);

        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        alertDialog.show();

        final int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        final int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.90);


        String timing = "2";

        if (!modelData.getSubscriptionInfo().getStartTimeMillis().isEmpty() && !modelData.getSubscriptionInfo().getExpiryTimeMillis().isEmpty()) {
            timing = Utility.getCountOfDays2(modelData.getSubscriptionInfo().getStartTimeMillis(), modelData.getSubscriptionInfo().getExpiryTimeMillis());
        }
        String startPremiumText = "Your " + timing + " day trial of our premium YiChi Pro Plan has started with this update!" ;
        text_trail.setText(Html.fromHtml(startPremiumText));
        alertDialog.getWindow().setLayout(width, height);
        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blur_view.setVisibility(View.GONE);
                alertDialog.dismiss();

            }
        });
        button_premium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blur_view.setVisibility(View.GONE);
                alertDialog.dismiss();
            }
        });
        click_here.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YichiAnalytics.getInstance(HomeActivity.this).upgradeClicked("welcome popup");
                Intent intent = new Intent(HomeActivity.this, MySubScriptionActivity.class);
                startActivity(intent);

                blur_view.setVisibility(View.GONE);
                alertDialog.dismiss();
            }
        });


        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                blur_view.setVisibility(View.GONE);
            }
        });
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else
                    return false;
            }
        });

        alertDialog.show();
    }

    /**
     * Fills the drawer header from stored user details on every onResume. The contact line shows
     * the email, or the mobile number when the email is empty, so getEmail must not return null.
     * Glide bypasses both disk and memory caches so a changed picture at the same address is
     * fetched again, and the gender placeholder shows while it loads.
     */
    private void setProfile() {

        textName.setText(sessionManager.getUserDetails().getFirstName());
        if (sessionManager.getUserDetails().getEmail().isEmpty()) {
            textPhone.setText(sessionManager.getUserDetails().getMobileNo());
        } else {
            textPhone.setText(sessionManager.getUserDetails().getEmail());
        }
        int defaultImage;
        // Gender is compared lower-cased, so "Female" and "FEMALE" both pick the female drawable;
        // any other value, or null, gets the others drawable.
        if (sessionManager.getUserDetails().getGender() != null) {
            switch (sessionManager.getUserDetails().getGender().toLowerCase()) {
                case "female":
                    defaultImage = R.drawable.ic_profile_female;
                    break;
                case "male":
                    defaultImage = R.drawable.ic_profile_male;
                    break;
                default:
                    defaultImage = R.drawable.ic_profile_others;
                    break;
            }
        } else {
            defaultImage = R.drawable.ic_profile_others;
        }

        GlideApp
                .with(HomeActivity.this)
                .load(sessionManager.getUserDetails().getProfilePic())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(defaultImage)
                .into(imageProfile);

        // The label is the version string resource followed by a fixed suffix; if getString
        // throws, the label is set to the empty string.
        String version = "";
        try {
            version = getString(R.string.version)+" 3.0.3";
        } catch (Exception e) {
        }
        textVersion.setText(version);
    }

    /**
     * Public; loads a given picture into the header with the same gender placeholder and cache
     * bypass as setProfile, leaving the name, contact line and version label as they are.
     */
    public void setProfilepic(String profilePic) {
        int defaultImage;
        if (sessionManager.getUserDetails().getGender() != null) {
            switch (sessionManager.getUserDetails().getGender().toLowerCase()) {
                case "female":
                    defaultImage = R.drawable.ic_profile_female;
                    break;
                case "male":
                    defaultImage = R.drawable.ic_profile_male;
                    break;
                default:
                    defaultImage = R.drawable.ic_profile_others;
                    break;
            }
        } else {
            defaultImage = R.drawable.ic_profile_others;
        }
        GlideApp
                .with(HomeActivity.this)
                .load(profilePic)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(defaultImage)
                .into(imageProfile);
    }

    /**
     * Turns the view from 0 to -90 degrees about its own centre, pivot 0.5 by 0.5 relative to
     * itself, in 400 ms at constant speed; fill after keeps it at -90 when done, and each start
     * replays from 0.
     */
    private void setRotate() {
        rotate = new RotateAnimation(0, -90, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(400);
        rotate.setFillEnabled(true);
        rotate.setFillAfter(true);
        rotate.setInterpolator(new LinearInterpolator());
    }

    /**
     * Builds a separate animation with the same 0 to -90 degree turn, duration, fill and
     * interpolator as setRotate.
     */
    private void setRotateBack() {
        rotateBack = new RotateAnimation(0, -90, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateBack.setDuration(400);
        rotateBack.setFillEnabled(true);
        rotateBack.setFillAfter(true);
        rotateBack.setInterpolator(new LinearInterpolator());
    }

    /**
     * Clears the selected state of all three bottom labels so each tab method can then select just
     * its own.
     */
    private void resetBottomClickUI() {
        textHome.setSelected(false);
        textProfile.setSelected(false);
        textImmerse.setSelected(false);
    }

    /**
     * Shows the learn tab: locks the drawer closed, records the tab flags and shows only the learn
     * indicator and frame_layout. If home is not added it is attached with replace; with refresh
     * false an added fragment is left alone and keeps its state. With refresh true, new home and
     * profile instances are made and home replaces the old one, while the old profile fragment
     * stays in its container until the next profileFragment call finds the new one unadded and
     * replaces it.
     */
    private void initFragment(boolean refresh) {
        resetBottomClickUI();
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        getSupportFragmentManager().findFragmentByTag("FRAGMENT");
        isLearn = true;
        isImmerse = false;
        textHome.setSelected(true);
        viewLearn.setVisibility(View.VISIBLE);
        viewProfile.setVisibility(View.GONE);
        viewImmerse.setVisibility(View.GONE);

        // The containers are toggled by visibility instead of removing fragments, so the other
        // tabs' fragments stay attached while hidden.
        frameLayout.setVisibility(View.VISIBLE);
        frameLayoutProfile.setVisibility(View.GONE);
        frameLayoutImmerse.setVisibility(View.GONE);

        if (!home.isAdded()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, home, "FRAGMENT")
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
        }else if (refresh){
            getSupportFragmentManager().popBackStack();
            home = new NewLearnFragment();
            profileFragment = new ProfileFragmentV2();
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, home, "FRAGMENT")
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
        }
    }

    /**
     * Shows the profile tab and unlocks the drawer, the only tab where the user can swipe it open.
     * An added fragment is rebuilt only while the session's data-changed flag is set; the flag is
     * cleared in that branch, so the next visit reuses the new instance. That branch also renews
     * home, so the learn tab rebuilds on its next visit.
     */
    private void profileFragment() {
        resetBottomClickUI();
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        getSupportFragmentManager().findFragmentByTag("FRAGMENT");
        isLearn = false;
        isImmerse = false;
        textProfile.setSelected(true);

        viewLearn.setVisibility(View.GONE);
        viewProfile.setVisibility(View.VISIBLE);
        viewImmerse.setVisibility(View.GONE);


        frameLayoutProfile.setVisibility(View.VISIBLE);
        frameLayout.setVisibility(View.GONE);
        frameLayoutImmerse.setVisibility(View.GONE);

        // Replace into frame_layout_profile under tag FRAGMENT2 swaps only that container's
        // contents; the other containers are left as they are.
        if (!profileFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout_profile, profileFragment, "FRAGMENT2")
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
        } else if (sessionManager.getisDataChanged()) {
            frameLayoutProfile.setVisibility(View.VISIBLE);
            frameLayout.setVisibility(View.GONE);
            sessionManager.setisDataChanged(false);
            profileFragment = new ProfileFragmentV2();
            home = new NewLearnFragment();
            getSupportFragmentManager().popBackStack();
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout_profile, profileFragment, "FRAGMENT2")
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
        }
    }

    /**
     * Shows the immerse tab with the drawer locked closed. With refresh true an attached fragment
     * is swapped for a new ImmerseFragment, and home and profileFragment are renewed too, so every
     * tab rebuilds on its next visit; that branch also clears the session's data-changed flag.
     */
    private void immerseFragment(boolean refresh) {
        resetBottomClickUI();
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        getSupportFragmentManager().findFragmentByTag("FRAGMENT");
        isLearn = false;
        isImmerse = true;
        textImmerse.setSelected(true);

        viewLearn.setVisibility(View.GONE);
        viewProfile.setVisibility(View.GONE);
        viewImmerse.setVisibility(View.VISIBLE);

        frameLayoutProfile.setVisibility(View.GONE);
        frameLayoutImmerse.setVisibility(View.VISIBLE);
        frameLayout.setVisibility(View.GONE);

        // The first attach uses add, which keeps anything already in frame_layout_immerse; the
        // refresh branch uses replace, which clears the container before adding.
        if (!immerseFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame_layout_immerse, immerseFragment, "FRAGMENT2")
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
        }else if (refresh){
            frameLayoutImmerse.setVisibility(View.VISIBLE);
            frameLayout.setVisibility(View.GONE);
            sessionManager.setisDataChanged(false);
            profileFragment = new ProfileFragmentV2();
            home = new NewLearnFragment();
            immerseFragment = new ImmerseFragment();
            getSupportFragmentManager().popBackStack();
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout_immerse, immerseFragment, "FRAGMENT2")
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
        }
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

    }

    /**
     * Plays rotate on the nav icon each time the drawer opens; fill after holds the icon at -90
     * degrees once the turn ends.
     */
    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        imageNav.startAnimation(rotate);
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    /**
     * One ButterKnife click handler for the bottom bar and drawer entries, dispatched on view id.
     * The tab labels call the tab methods with refresh false, so reselecting a tab rebuilds
     * nothing, except profile while the data-changed flag is set.
     */
    @OnClick({R.id.image_nav, R.id.text_contact_us, R.id.text_reminders, R.id.text_how_to, R.id.text_privacy_policy,
            R.id.text_home, R.id.text_immerse, R.id.text_profile, R.id.text_my_sub, R.id.text_terms, R.id.text_userAgreement,
            R.id.text_logout, R.id.text_delete_account})
    public void bottomMenuClick(View view) {
        switch (view.getId()) {
            case R.id.text_home:
                YichiAnalytics.getInstance(HomeActivity.this).learnClicked();
                initFragment(false);
                break;
            case R.id.text_profile:
                YichiAnalytics.getInstance(HomeActivity.this).profileViewed();
                profileFragment();
                break;
            case R.id.text_immerse:

                YichiAnalytics.getInstance(HomeActivity.this).immerseClicked();
                immerseFragment(false);

                break;
            // The nav icon only closes the drawer; opening it is left to openDrawer or a swipe on
            // the profile tab.
            case R.id.image_nav:
                drawerLayout.closeDrawer(Gravity.START);
                break;
            case R.id.text_privacy_policy:
                YichiAnalytics.getInstance(HomeActivity.this).privacyClick(YichiAnalytics.ScreenName.profilescreen);
                // BrowserActivity receives the page title and its address in the title and url
                // extras; the agreement and terms entries below pass the same two extras.
                Intent intent2 = new Intent(HomeActivity.this, BrowserActivity.class);
                intent2.putExtra("title", getString(R.string.tv_privacy_policy));
                intent2.putExtra("url", "https://lang-app.example/privacy-policy.html");
                startActivity(intent2);
                break;
            case R.id.text_contact_us:
                YichiAnalytics.getInstance(HomeActivity.this).contactUs();
                Intent intent3 = new Intent(this, ContactUsActivity.class);
                startActivity(intent3);
                break;
            case R.id.text_userAgreement:

                Intent intent4 = new Intent(this, BrowserActivity.class);
                intent4.putExtra("title", getString(R.string.userAgreement));
                intent4.putExtra("url", "http://lang-app.example/agreement.html");
                startActivity(intent4);
                break;
            case R.id.text_terms:
                YichiAnalytics.getInstance(HomeActivity.this).termsClick(YichiAnalytics.ScreenName.profilescreen);
                Intent intent5 = new Intent(HomeActivity.this, BrowserActivity.class);
                intent5.putExtra("title", getString(R.string.tv_terms_services));
                intent5.putExtra("url", "http://lang-app.example/terms-condition.html");
                startActivity(intent5);
                break;
            // Closes the drawer before leaving; RemindersActivity receives the extra FLAG set to
            // the string "2".
            case R.id.text_reminders:
                drawerLayout.closeDrawers();
                YichiAnalytics.getInstance(HomeActivity.this).reminder();
                Intent intent6 = new Intent(this, RemindersActivity.class);
                intent6.putExtra("FLAG", "2");
                startActivity(intent6);
                break;
            case R.id.text_my_sub:
                YichiAnalytics.getInstance(HomeActivity.this).mySubscriptionClicked();
                Intent intent7 = new Intent(this, MySubScriptionActivity.class);
                startActivity(intent7);
                break;
            case R.id.text_how_to:
                Intent intent8 = new Intent(this, OnBoardingActivity.class);
                startActivity(intent8);
                break;
            case R.id.text_logout:
                logoutDialog();
                break;
            case R.id.text_delete_account:
                deleteDialog();
                break;

        }
    }

    /**
     * Signs out of the Facebook login only; the Google client and the stored session are cleared
     * later, in the SUCCESS branches of the logout and delete handlers.
     */
    public void logout() {

        LoginManager.getInstance().logOut();
    }

    /**
     * Asks PermissionsManager for storage read, storage write and audio recording in one request;
     * the denied callback shows a toast, and the other callbacks do nothing.
     */
    private void checkPermission() {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.RECORD_AUDIO);

        permissionsManager = new PermissionsManager(this, new PermissionsManager.PermissionsResultCallback() {
            @Override
            public void onPermissionsGranted(List<String> permissions) {
                if (permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                        permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                }
                if (permissions.contains(Manifest.permission.RECORD_AUDIO)) {

                }
            }

            @Override
            public void onPermissionsDenied(List<String> permissions) {
                showToast(HomeActivity.this, "App needs Record Permission");
            }

            @Override
            public void onPermissionsAvailable(List<String> permissions) {
                if (permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {

                }
                if (permissions.contains(Manifest.permission.CAMERA)) {

                }
            }

            @Override
            public void onPermissionsDisable(List<String> permissions) {

            }
        });
        permissionsManager.requestPermissions(permissions.toArray(new String[permissions.size()]));
    }

    /**
     * Refreshes the header and re-shows the tab the flags name with refresh false, so coming back
     * from another screen keeps fragment state. The crown and yellow ring show only while the
     * session reports a subscription; otherwise the ring background is removed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setProfile();

        drawerLayout.closeDrawers();
        drawerLayout.addDrawerListener(this);

        if (isLearn){
            initFragment(false);
        }else if (isImmerse){
            immerseFragment(false);
        }else{
            profileFragment();
        }

        if (sessionManager.isSubscribed()){
            imageCrown.setVisibility(View.VISIBLE);
            rlProfileImage.setBackground(getResources().getDrawable(R.drawable.circular_shape_yellow));
        }else{
            imageCrown.setVisibility(View.GONE);
            rlProfileImage.setBackground(null);
        }
    }

    /**
     * Handles deep links arriving while this activity already exists; setIntent is not called, so
     * getIntent still returns the launching intent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Back from the profile or immerse tab returns to learn; only on the learn tab is it logged
     * and passed to the default handling.
     */
    @Override
    public void onBackPressed() {

        if (isLearn){

            YichiAnalytics.getInstance(HomeActivity.this).backClicked(YichiAnalytics.ScreenName.learnscreen);
            super.onBackPressed();
        }else{
            initFragment(false);
        }
    }

    @Override
    protected void onStart() {
        // Paired with unregister in onStop, so events arrive only while started and registration
        // never happens twice; a sticky DataSyncEvent posted while stopped is delivered on the
        // next register here, before onResume.
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    // Runs for each sticky data sync event and refreshes the visible tab
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DataSyncEvent event) {
        // On the profile tab the rebuild happens only while the session's data-changed flag is
        // set, since profileFragment takes no refresh argument.
        if (isLearn){
            initFragment(true);
        }else if (isImmerse){
            immerseFragment(true);
        }else{
            profileFragment();
        }
        // Remove the sticky event once it's used
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PurchasedSubscription event) {
        // Only logs; the subscription badge is recomputed on the next onResume.
        YiChiLog.i(TAG, "Refresh screens to show the correct information");

    }


    /**
     * Opens the drawer from code; this works even while the drawer is locked closed, since that
     * lock mode only blocks user gestures.
     */
    public void openDrawer() {
        drawerLayout.openDrawer(Gravity.START);
    }

    /**
     * Each call observes the new LiveData that the view model makes for it, so each tap's response
     * is handled once.
     */
    private void callDeleteAccountApi() {
        // The provider returns the view model already stored for this activity rather than a new
        // one; observing with this activity as owner delivers responses only while it is started
        // and drops the observer when it is destroyed.
        profileViewModel = new ViewModelProvider(this, profileFactory)
                .get(ProfileViewModel.class);
        // Passes the content type "application/json" and the stored user id token through to the
        // view model.
        profileViewModel.callDeleteAccountApi("application/json", mAccessToken);
        profileViewModel.getDeleteAccountData().observe(this, response -> processDeleteAccountApi(response));

    }

    /**
     * LOADING shows the progress dialog; SUCCESS and ERROR dismiss it first. On SUCCESS the stored
     * session is cleared, then the demo-audio and tooltip flags are set, Google signs out, and the
     * sign-up screen opens in a new cleared task before this activity finishes, so back cannot
     * return here. On ERROR the whole response is serialized with Gson and handed to
     * apiErrorHandler with its status message and this class name.
     */
    private void processDeleteAccountApi(ServerResponse<DeleteAccountPojo> response) {
        switch (response.statusType) {
            case LOADING:
                showProgressDialog(HomeActivity.this);
                break;
            case SUCCESS:
                dismissProgressDialog();
                sessionManager.logoutUser();
                sessionManager.createDemoAudiosAttendedStatus();
                sessionManager.isListenToolTipShown(true);
                showToast(HomeActivity.this, response.getStatusMessage());
                mGoogleSignInClient.signOut();
                Intent intent = new Intent(HomeActivity.this, NewSignupActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                break;
            case ERROR:
                dismissProgressDialog();
                String data = new Gson().toJson(response);
                apiErrorHandler.apiError(this, sessionManager, HomeActivity.this, response.getStatusMessage(), null, data, getLocalClassName());
                break;
        }
    }


    private void callLogoutAccountApi() {
        profileViewModel = new ViewModelProvider(this, profileFactory)
                .get(ProfileViewModel.class);
        profileViewModel.callLogoutApi("application/json", mAccessToken);
        profileViewModel.getLogoutData().observe(this, response -> processLogoutApi(response));

    }

    /**
     * Same LOADING, SUCCESS and ERROR handling as the delete handler; on SUCCESS it also closes
     * the drawer and marks the reminder screen as visited, and its toast uses the application
     * context.
     */
    private void processLogoutApi(ServerResponse<DeleteAccountPojo> response) {
        switch (response.statusType) {
            case LOADING:
                showProgressDialog(HomeActivity.this);
                break;
            case SUCCESS:
                dismissProgressDialog();
                showToast(getApplicationContext(), response.getStatusMessage());
                sessionManager.logoutUser();
                mGoogleSignInClient.signOut();
                drawerLayout.closeDrawers();
                sessionManager.createDemoAudiosAttendedStatus();
                sessionManager.setIsReminderScreenVisited(true);
                sessionManager.isListenToolTipShown(true);
                Intent intent = new Intent(HomeActivity.this, NewSignupActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                break;
            case ERROR:
                dismissProgressDialog();
                String data = new Gson().toJson(response);
                apiErrorHandler.apiError(this, sessionManager, HomeActivity.this, response.getStatusMessage(), null, data, getLocalClassName());
                break;
        }
    }

    /**
     * Confirm pop-up for logout: outside touches and the back key cannot close it, so it ends only
     * through its two buttons, and each hides the overlay that showDialogOverlay raised. Leaving
     * logs the event, signs out of Facebook and starts the logout call; that Facebook sign-out
     * stays in effect even if the call ends in ERROR.
     */
    private void logoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The parent is the activity's content view, used only for the inflated root's layout
        // parameters, since attachToRoot is false.
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_logout_alert, viewGroup, false);

        Button btn_leave = view.findViewById(R.id.btn_leave);
        Button btn_continue = view.findViewById(R.id.btn_continue);


        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else
                    return false;
            }
        });

        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                hideDialogOverlay();
            }
        });
        btn_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                YichiAnalytics.getInstance(HomeActivity.this).logout();
                logout();
                callLogoutAccountApi();
                hideDialogOverlay();
            }
        });

        showDialogOverlay();
        alertDialog.show();
    }

    /**
     * Same confirm flow as logoutDialog with the delete layout; the leave button logs a delete
     * event, signs out of Facebook and calls the delete API, whose response handler clears the
     * session.
     */
    private void deleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_delete_alert, viewGroup, false);

        Button btn_leave = view.findViewById(R.id.btn_leave);
        Button btn_continue = view.findViewById(R.id.btn_continue);


        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else
                    return false;
            }
        });

        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                hideDialogOverlay();
            }
        });
        btn_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                YichiAnalytics.getInstance(HomeActivity.this).deleteAccount();
                logout();
                callDeleteAccountApi();
                hideDialogOverlay();
            }
        });

        showDialogOverlay();
        alertDialog.show();
    }

    public void showDialogOverlay() {
        llDialogOverlay.setVisibility(View.VISIBLE);
    }

    public void hideDialogOverlay() {
        llDialogOverlay.setVisibility(View.GONE);
    }

    /**
     * Forwards to whichever ImmerseFragment the field holds at call time; after
     * immerseFragment(true) that is the new instance. The field is set in onCreate, so the null
     * check only matters before that.
     */
    public void showLessonAlert(LessonsPojo.LessionList modelData) {
        if (immerseFragment!=null){
            immerseFragment.showLessonALert(modelData);
        }
    }


    /**
     * Centred premium upsell pop-up over a tinted blur layer. Outside touches stay off, no cancel
     * listener is set and back is swallowed, so only the close icon and the two buttons end it,
     * each hiding the blur; btn_leave also opens the subscription screen.
     */
    public void premiumALert() {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        // parseColor reads an eight-digit value as #AARRGGBB, alpha first, and showBlur makes the
        // layer visible, as the next line does again.
        showBlur("#3C1B2A49");
        blur_view.setVisibility(View.VISIBLE);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_premium_alert, viewGroup, false);

        ImageView image_close = view.findViewById(R.id.image_close);
        Button btn_leave = view.findViewById(R.id.btn_leave);
        Button btn_continue = view.findViewById(R.id.btn_continue);

        builder.setView(view);
        android.app.AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        alertDialog.show();

        final int width = getResources().getDisplayMetrics().widthPixels;
        final int height = getResources().getDisplayMetrics().heightPixels;


        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blur_view.setVisibility(View.GONE);
                alertDialog.dismiss();
            }
        });

        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                blur_view.setVisibility(View.GONE);
            }
        });
        btn_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Intent intent = new Intent(HomeActivity.this, MySubScriptionActivity.class);
                startActivity(intent);

                blur_view.setVisibility(View.GONE);
            }
        });


        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else
                    return false;
            }
        });

        alertDialog.show();
    }

    /**
     * Accepts #RRGGBB or #AARRGGBB strings; Color.parseColor throws IllegalArgumentException on an
     * unparseable string, before the layer is shown.
     */
    public void showBlur(String color) {
        blur_view.setBackgroundColor(Color.parseColor(color));
        blur_view.setVisibility(View.VISIBLE);
    }

    public void hideBlur() {

        blur_view.setVisibility(View.GONE);
    }

    /**
     * Gives callers holding this activity the session's subscription state, the same value
     * onResume uses to show the crown.
     */
    public boolean isSubscribed() {
        return sessionManager.isSubscribed();
    }
}
