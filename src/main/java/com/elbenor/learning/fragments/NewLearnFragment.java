/*
 * Builds the home learning screen. On view creation it reads the login session and asks
 * CourseViewViewModel for course data, sending purchase details only when the session flags a
 * failed purchase. Each LOADING, SUCCESS or ERROR result goes through processCourseList. A
 * successful result fills the course list, the banner pager with its dot indicator, the greeting,
 * coins, crown and trial or subscription ribbons, and writes subscription, coin and streak values
 * back into LoginSessionManager. onResume then reads those session values to refresh time spent on
 * the matching course and to hide the ribbons, while clicks lead to lessons, the pinyin table,
 * subscription screens or a coins toast, each logged to YichiAnalytics.
 */
package com.elbenor.learning.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.elbenor.learning.R;
import com.elbenor.learning.activities.HomeActivity;
import com.elbenor.learning.activities.LessonsHomeActivity;
import com.elbenor.learning.activities.MySubScriptionActivity;
import com.elbenor.learning.activities.PinyinTableActivity;
import com.elbenor.learning.activities.ProfileActivity;
import com.elbenor.learning.adapter.CategoriesAdapter;
import com.elbenor.learning.adapter.HomeBannerRecylerView;
import com.elbenor.learning.adapter.HomeLessonAdapter;
import com.elbenor.learning.adapter.HomeSeriousLearningRecylerView;
import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.factories.CourseViewFactory;
import com.elbenor.learning.networkUtils.viewModels.CourseViewViewModel;
import com.elbenor.learning.responsePojo.CourseViewPojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.GlideApp;
import com.elbenor.learning.utility.Utility;
import com.elbenor.learning.utils.YichiAnalytics;

import dagger.android.support.AndroidSupportInjection;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

public class NewLearnFragment extends Fragment {
    private final int REQUEST_CODE_ASK_PERMISSIONS = 1;
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.rv_courses)
    RecyclerView rvCourses;
    @BindView(R.id.rl_profile_image)
    RelativeLayout rlProfileImage;
    @BindView(R.id.hey_rohan_w)
    TextView heyRohanW;
    @BindView(R.id.iv_coin)
    ImageView ivCoin;
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    @BindView(R.id.ll_serious)
    LinearLayout llSerious;
    @BindView(R.id.text_serious_learning)
    TextView textSeriousLearning;
    @BindView(R.id.image_profile)
    CircleImageView imageProfile;
    @BindView(R.id.rr_icon)
    LinearLayout rrIcon;
    /**
     * Slider Dots
     */
    @BindView(R.id.ll_sliderDots)
    LinearLayout llSliderDots;
    @BindView(R.id.view_pager_banner)
    ViewPager2 viewPagerBanner;
    @BindView(R.id.ll_time_left)
    RelativeLayout llTimeLeft;
    @BindView(R.id.ll_sub_time_left)
    LinearLayout llSubTimeLeft;
    @BindView(R.id.ll_lessons)
    ConstraintLayout llLessons;
    @BindView(R.id.rv_lessons)
    RecyclerView rvLessons;
    @BindView(R.id.text_greeting)
    TextView textGreeting;
    @BindView(R.id.text_trail)
    TextView textTRail;
    @BindView(R.id.ll_view_all)
    LinearLayout ll_view_all;
    @BindView(R.id.text_categories)
    TextView textCategories;
    @BindView(R.id.rv_categories)
    RecyclerView rvCategories;
    @BindView(R.id.ll_categories)
    LinearLayout llCategories;
    @BindView(R.id.text_pinyin)
    TextView textPinyin;
    @BindView(R.id.text_remain)
    TextView textRemain;
    @BindView(R.id.image_crown)
    ImageView imageCrown;

    /**
     * Holds one indicator image per banner and is rebuilt in initializeRecyclerView; dotscount is
     * its length and bounds the loop in pageChangeCallback.
     */
    private ImageView[] dots;
    private int dotscount;

    private String mParam1;
    private String mParam2;
    HomeBannerRecylerView homeBannerRecylerView;
    HomeSeriousLearningRecylerView homeSeriousLearningRecylerView;
    HomeLessonAdapter homeLessonAdapter;
    CategoriesAdapter categoriesAdapter;
    JsonObject body;
    private HomeActivity mParent;
    @Inject
    ApiErrorHandler apiErrorHandler;
    @Inject
    CourseViewFactory courseViewFactory;
    CourseViewViewModel courseViewViewModel;


    public NewLearnFragment() {
        // Required empty public constructor
    }

    /**
     * Collects the courses from each SUCCESS response. The serious-learning adapter is handed this
     * same list, so the time-spent changes made in onResume show after notifyDataSetChanged.
     */
    ArrayList<CourseViewPojo.HskcourseList> courseListArrayList = new ArrayList<>();
    ArrayList<CourseViewPojo.HskcourseList> itCourseList = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ProfileActivity) {
            mParent = (HomeActivity) getActivity();
        }
    }

    /**
     * Session Manager
     */
    private LoginSessionManager session;
    private String mAccessToken, mUserName;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment NewLearnFragment.
     */
    public static NewLearnFragment newInstance(String param1, String param2) {
        NewLearnFragment fragment = new NewLearnFragment();
        // The arguments travel in a Bundle so they survive fragment recreation; onCreate reads
        // them back.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the empty constructor, which leaves
        // both params null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Holds the last successful response. onClick reads it, so it is null until the first SUCCESS
     * arrives.
     */
    CourseViewPojo courseViewPojo;
    boolean isResume = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = null;
        // The host must be a HomeActivity or the cast fails; progress dialogs, alerts and toasts
        // all go through mParent.
        mParent = (HomeActivity) getActivity();
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_new_learn, container, false);
        ButterKnife.bind(this, view);

        // Injection fills apiErrorHandler and courseViewFactory, so it must come before the
        // ViewModelProvider call below, which uses the factory.
        AndroidSupportInjection.inject(this);
        session = new LoginSessionManager(getContext());
        // The greeting is set only when a username is stored, so otherwise the layout's own text
        // stays.
        if (session.getUserName() != null) {
            mUserName = session.getUserName();
            heyRohanW.setText("Hello, " + mUserName);
        }

        // The same body goes out on both branches of the course call below.
        body = new JsonObject();
        body.addProperty("receipt-data", "");
        body.addProperty("password", "");

        courseViewViewModel = new ViewModelProvider(this, courseViewFactory).get(CourseViewViewModel.class);
        // After a failed purchase the call carries the package name, subscription id and purchase
        // token with the type google_subscription; otherwise those slots are sent blank.
        if (session.isPuchasefail()) {
            courseViewViewModel.callCourseApi(session.getdetails().getSkUserId(), FacebookSdk.getApplicationContext().getPackageName(),
                    session.getSubdetails().getSkUserSubscriptionId(), session.getSubdetails().getPurchaseToken(), "google_subscription", "Android", body);
        } else {
            courseViewViewModel.callCourseApi(session.getdetails().getSkUserId(), "", "", "", "",  "Android", body);
        }
        // Observing with the view lifecycle owner stops callbacks once the view is destroyed; each
        // emission goes through processCourseList.
        courseViewViewModel.getCourseViewList().observe(getViewLifecycleOwner(), courseViewPojo -> processCourseList(courseViewPojo));

        return view;
    }

    //init of adapter
    private void init(ArrayList<CourseViewPojo.HskcourseList> courseListArrayList, CourseViewPojo courseViewPojo) {
        // Shows the given courses in a two-column vertical staggered grid.
        categoriesAdapter = new CategoriesAdapter(courseListArrayList, mParent, session);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvCategories.setLayoutManager(staggeredGridLayoutManager);
        rvCategories.setAdapter(categoriesAdapter);
    }

    /**
     * Switches on statusType. LOADING shows the parent's progress dialog, SUCCESS dismisses it and
     * renders the data, and ERROR dismisses it and hands the response to apiErrorHandler.
     */
    private void processCourseList(ServerResponse<CourseViewPojo> serverResponse) {
        switch (serverResponse.statusType) {
            case LOADING:
                mParent.showProgressDialog(getActivity());
                break;

            case SUCCESS:
                mParent.dismissProgressDialog();
                // A successful response clears the failed-purchase flag, so the next onCreateView
                // sends the plain request.
                session.setKeyPurchaseFail(false);
                courseViewPojo = serverResponse.getData();
                // With no course list, nothing else in SUCCESS runs, so coins, ribbons and streaks
                // keep their previous state.
                if (courseViewPojo.getHskcourseList() != null) {
                    courseListArrayList.addAll(serverResponse.getData().getHskcourseList());
                    initializeRecyclerView(courseListArrayList, serverResponse.getData());
                    // Defaults to 0 when the response has no coin count; that 0 still reaches
                    // analytics and the session, while tvCoin keeps its old text.
                    int earnedCoins = 0;
                    if (courseViewPojo.getEarnedCoins() != null) {
                        earnedCoins = courseViewPojo.getEarnedCoins();
                        tvCoin.setText(String.valueOf(courseViewPojo.getEarnedCoins()));
                    }
                    YichiAnalytics.getInstance(mParent).updateProfileCoins(earnedCoins);
                    // Stores the subscription info before the ribbon logic, because that logic
                    // reads getSubdetails back from the session.
                    session.setSubDetails(courseViewPojo.getSubscriptionInfo());
                    session.setKeySubscribed(courseViewPojo.getSubscriptionInfo().getSubscriptionStatus());

                    // The trial alert shows once: the flag is removed and dialogShown is recorded,
                    // which also keeps the free-plan alert below from opening.
                    if (session.isUserTrail()) {
                        mParent.openPremiumAlert(serverResponse.getData());
                        session.userTrailRemove();
                        session.dialogShown();
                    }
                    //Expiry handling
                    if (courseViewPojo.getSubscriptionInfo().getSubscriptionType() != null && !courseViewPojo.getSubscriptionInfo().getSubscriptionType().isEmpty()) {
                        if (courseViewPojo.getSubscriptionInfo().getSubscriptionType().equalsIgnoreCase("free")) {
                            if (!session.getDialogShow()) {
                                mParent.openPremiumOldAlert(courseViewPojo);
                                session.dialogShown();
                            }
                            llTimeLeft.setVisibility(View.VISIBLE);
                            llSubTimeLeft.setVisibility(View.GONE);
                            // The day count from Utility.getCountOfDays is placed underlined into
                            // the trial text through Html.fromHtml.
                            String days = Utility.getCountOfDays(courseViewPojo.getSubscriptionInfo().getStartTimeMillis(), courseViewPojo.getSubscriptionInfo().getExpiryTimeMillis());
                            textTRail.setText(Html.fromHtml(
                                    "Your trial expires <u>"
                                            + days
                                            + "</u>! Upgrade to Yichi Pro now."));
                        } else {
                            llTimeLeft.setVisibility(View.GONE);
                            llSubTimeLeft.setVisibility(View.GONE);
                        }
                    } else {
                        if (session.getSubdetails().getPurchaseToken() != null) {
                            textRemain.setText(R.string.pro_subscription_ended);
                            YichiAnalytics.getInstance(mParent).updateSubscriptionTypeAndStatus(null, "expired");
                        } else {
                            textRemain.setText(R.string.pro_features);
                        }
                        llSubTimeLeft.setVisibility(View.VISIBLE);
                        llTimeLeft.setVisibility(View.GONE);
                    }
                    //coins
                    session.setKeyCoin(earnedCoins);
                    llSerious.setVisibility(View.VISIBLE);
                    rrIcon.setVisibility(View.VISIBLE);
                    textPinyin.setVisibility(View.VISIBLE);
                    // A missing streak or last-visited date is stored as "0", and the third
                    // argument is always "0".
                    session.setStreaks(courseViewPojo.getStreak() != null ? courseViewPojo.getStreak() : "0", courseViewPojo.getLastVisitedDate() != null ? courseViewPojo.getLastVisitedDate() : "0", "0");
                    // An active subscription gets the crown and a yellow ring; otherwise the crown
                    // is hidden and the ring is grey.
                    if (courseViewPojo.getSubscriptionInfo().getSubscriptionStatus()) {
                        imageCrown.setVisibility(View.VISIBLE);
                        rlProfileImage.setBackground(getResources().getDrawable(R.drawable.circular_shape_yellow));
                    } else {
                        imageCrown.setVisibility(View.GONE);
                        rlProfileImage.setBackground(getResources().getDrawable(R.drawable.circular_shape_grey));

                    }
                }

                break;

            case ERROR:
                mParent.dismissProgressDialog();
                // The whole response is serialized with Gson, so the handler receives the status
                // and data along with the message.
                String clientData = new Gson().toJson(serverResponse);
                apiErrorHandler.apiError(mParent, session, mParent, serverResponse.getStatusMessage(), null, clientData, mParent.getLocalClassName());
                break;
        }
    }

    /**
     * Pushes a new list and response into the existing serious-learning adapter, which
     * initializeRecyclerView must already have created.
     */
    private void update(ArrayList<CourseViewPojo.HskcourseList> courseListArrayList, CourseViewPojo courseViewPojo) {
        homeSeriousLearningRecylerView.updateAdapterData(courseListArrayList, courseViewPojo);
    }

    /**
     * Renders a response: profile image, a greeting by time of day, the banner pager, the
     * serious-learning list and the slider dots, while the lessons block stays hidden.
     */
    public void initializeRecyclerView(ArrayList<CourseViewPojo.HskcourseList> courseListArrayList, CourseViewPojo courseViewPojo) {
        Calendar ci = Calendar.getInstance();
        // The placeholder defaults to the neutral icon. Gender is matched case-insensitively, so
        // "Female" picks the female icon and any other value keeps the default.
        int resourceProfile = R.drawable.ic_profile_others;
        if (session.getUserDetails().getGender() != null) {
            switch (session.getUserDetails().getGender().toLowerCase()) {
                case "male":
                    resourceProfile = R.drawable.ic_profile_male;
                    break;
                case "female":
                    resourceProfile = R.drawable.ic_profile_female;
                    break;
            }
        }

        // Disk and memory caching are both off, so each load fetches the picture again.
        GlideApp.with(this).load(session.getUserDetails().getProfilePic()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).placeholder(resourceProfile).into(imageProfile);
//          set the icon according to the hour of day and message
        String greeting = "";
        int hour = ci.get(Calendar.HOUR_OF_DAY);
        // Hours 0 to 11 give morning, 12 to 17 afternoon and 18 to 23 evening; for example, 14
        // gives the sun icon and "Xià wǔ hǎo!". HOUR_OF_DAY always lies in 0 to 23, so one branch
        // always matches.
        if (hour >= 0 && hour < 12) {
            textGreeting.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sunrise, 0);
            greeting = "Shàng wǔ hǎo!";
        } else if (hour >= 12 && hour < 18) {
            textGreeting.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_x30_1_sun, 0);
            greeting = "Xià wǔ hǎo!";
        } else if (hour >= 18 && hour < 24) {
            textGreeting.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_half_moon, 0);
            greeting = "Wǎn shàng hǎo!";
        }

        textGreeting.setText(greeting);
        /** Banner Adapter **/
        homeBannerRecylerView = new HomeBannerRecylerView(getContext(), courseViewPojo.getBannerList(), mParent);
        viewPagerBanner.setAdapter(homeBannerRecylerView);

        /** Serious Learning **/
        LinearLayoutManager linearLayoutManagerLeaning = new LinearLayoutManager(mParent, LinearLayoutManager.VERTICAL, false);
        rvCourses.setLayoutManager(linearLayoutManagerLeaning);
        homeSeriousLearningRecylerView = new HomeSeriousLearningRecylerView(getContext(), courseListArrayList, courseViewPojo, mParent, session);
        rvCourses.setAdapter(homeSeriousLearningRecylerView);
        /** Lesson Adapter **/
        llLessons.setVisibility(View.GONE);

        //custom slider
        viewPagerBanner.registerOnPageChangeCallback(pageChangeCallback);

        // With 3 banners, three inactive dots are added with 9-pixel side margins and the first is
        // then set active.
        dotscount = courseViewPojo.getBannerList().size();
        dots = new ImageView[dotscount];
        // With no banners the pager is hidden and no dots exist, so dots[0] is never touched.
        if (dotscount != 0) {
            for (int i = 0; i < dotscount; i++) {

                dots[i] = new ImageView(mParent);
                dots[i].setImageDrawable(ContextCompat.getDrawable(mParent, R.drawable.non_active_dot));

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                params.setMargins(9, 0, 9, 0);

                llSliderDots.addView(dots[i], params);

            }

            dots[0].setImageDrawable(ContextCompat.getDrawable(mParent, R.drawable.active_dot));


        } else

        {
            viewPagerBanner.setVisibility(View.GONE);
        }

    }

    /**
     * ButterKnife wires these five views to this method, and the switch picks the action by view
     * id.
     */
    @OnClick({R.id.ll_sub_time_left, R.id.ll_time_left, R.id.ll_view_all, R.id.rr_icon, R.id.text_pinyin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_view_all:
                YichiAnalytics.getInstance(mParent).viewAll();
                Intent homeLesson = new Intent(mParent, LessonsHomeActivity.class);
                // Passes the lessons list as the Serializable extra "pojo", which needs
                // courseViewPojo from an earlier SUCCESS.
                homeLesson.putExtra("pojo", (Serializable) courseViewPojo.getYourLessions());
                startActivity(homeLesson);
                break;

            case R.id.rr_icon:
                YichiAnalytics.getInstance(mParent).coinsClicked(YichiAnalytics.ScreenName.coursescreen.name());
                // A null coin count counts as below the 500 threshold; at 500 or more only the
                // analytics event happens.
                if (courseViewPojo.getEarnedCoins() == null || courseViewPojo.getEarnedCoins() < 500) {
                    mParent.showToast(mParent, "You need at least 500 coins to redeem. \nKeep Practicing!");
                }
                break;
            case R.id.text_pinyin:
                YichiAnalytics.getInstance(mParent).pinyinTableClicked(YichiAnalytics.ScreenName.coursescreen.name());
                Intent pinyinActivity = new Intent(mParent, PinyinTableActivity.class);
                startActivity(pinyinActivity);
                break;

            // Both ribbons open the subscription screen with the same analytics label.
            case R.id.ll_time_left:
            case R.id.ll_sub_time_left:
                YichiAnalytics.getInstance(mParent).upgradeClicked("trial ribbon home");
                Intent subscriptionDetails = new Intent(mParent, MySubScriptionActivity.class);
                startActivity(subscriptionDetails);
                break;
        }
    }

    /**
     * Resets every dot to inactive and then marks the selected position active; for example,
     * position 2 of 4 leaves dots 0, 1 and 3 inactive. It relies on dots matching the banner
     * count.
     */
    ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            for (int i = 0; i < dotscount; i++) {
                dots[i].setImageDrawable(ContextCompat.getDrawable(mParent.getApplicationContext(), R.drawable.non_active_dot));
            }

            dots[position].setImageDrawable(ContextCompat.getDrawable(mParent.getApplicationContext(), R.drawable.active_dot));

        }
    };

    /**
     * Copies the stored time spent into the course whose id matches the session's streak course
     * id, stopping at the first match. It then hides both ribbons when the session is subscribed
     * to a plan other than free.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (courseListArrayList != null) {

            for (int i = 0; i < courseListArrayList.size(); i++) {
                if (session.getStreakse().getCourseId().equalsIgnoreCase(courseListArrayList.get(i).getSkHskCourseId())) {
                    courseListArrayList.get(i).setTimeSpent(session.getTime());
                    homeSeriousLearningRecylerView.notifyDataSetChanged();
                    break;
                }
            }


            // With no stored subscription details the type defaults to Free, which leaves the
            // ribbons as they were set.
            String amount = session.getSubdetails() != null ? session.getSubdetails().getSubscriptionType() : "Free";
            if (session.isSubscribed() && !amount.equalsIgnoreCase("free")) {
                llTimeLeft.setVisibility(View.GONE);
                llSubTimeLeft.setVisibility(View.GONE);
            }

        }


    }
}
