/*
 * Shows the user's profile screen inside HomeActivity. onCreateView binds the views, injects
 * dependencies and calls init, which reads the user id from LoginSessionManager, asks
 * ProfileViewModel for the profile and draws the subscription state straight from the session.
 * Each ServerResponse then goes to processProfileData, which drives the host's progress dialog,
 * copies the reminder time and days into the session, and hands the model to setdata to fill the
 * name, contact, avatar, streak and one tab per course. Every step shares the session object, so
 * init must run first; onResume refreshes the reminder prompt and premium badge, and onClick
 * routes taps to other screens or to the host drawer.
 */
package com.elbenor.learning.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.elbenor.learning.R;
import com.elbenor.learning.activities.HomeActivity;
import com.elbenor.learning.activities.MySubScriptionActivity;
import com.elbenor.learning.activities.ProfileActivity;
import com.elbenor.learning.activities.RemindersActivity;
import com.elbenor.learning.activities.UpdateProfileFromAppActivity;
import com.elbenor.learning.adapter.ProfileCourseRecylerview;
import com.elbenor.learning.models.ProfileModel;
import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.factories.ProfileFactory;
import com.elbenor.learning.networkUtils.viewModels.ProfileViewModel;
import com.elbenor.learning.responsePojo.UpdateProfilePojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.GlideApp;
import com.elbenor.learning.utility.Utility;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechResponse;
import com.elbenor.learning.utils.YiChiLog;
import com.elbenor.learning.utils.YichiAnalytics;

import dagger.android.support.AndroidSupportInjection;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProfileFragmentV2 extends Fragment {

    @Inject
    ProfileFactory profileFactory;
    @BindView(R.id.image_edit)
    ImageView imageEdit;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.image_streak)
    ImageView imageStreak;
    @BindView(R.id.days)
    TextView days;
    @BindView(R.id.rl_profile_image)
    RelativeLayout rlProfileImage;
    @BindView(R.id.image_profile)
    CircleImageView imageProfile;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    View view;
    TextView streak;
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.image_nav)
    ImageView image_nav;
    @BindView(R.id.image_premium)
    ImageView image_premium;
    ProfileModel profileModel;
    ProfileViewModel profileViewModel;
    RotateAnimation rotate;
    ProfileCourseRecylerview profileCourseRecylerview;
    GoogleSignInClient mGoogleSignInClient;
    @BindView(R.id.ll_sub_time_left)
    LinearLayout llSubTimeLeft;
    @Inject
    ApiErrorHandler apiErrorHandler;
    @BindView(R.id.text_remain)
    TextView textRemain;
    @BindView(R.id.text_reminder_notification)
    TextView textReminderNotification;
    @BindView(R.id.image_crown)
    ImageView imageCrown;
    /**
     * Created in init and read by every later step, including onResume and the click handling.
     */
    private LoginSessionManager session;
    private String mAccessToken;
    private String mCountryCode = " ";
    /**
     * The host cast to HomeActivity, used for the progress dialog, drawer, blur overlay, profile
     * picture and back navigation.
     */
    private HomeActivity mParent;
    private Context context;
    private ArrayList<UpdateProfilePojo> updateProfilePojos = new ArrayList<>();
    List<SpeechResponse> all_folder = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ProfileActivity) {
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Takes the container's context, so the fragment must be added into a parent view; a null
        // container throws here.
        context = container.getContext();
        view = inflater.inflate(R.layout.fragment_view_profile_v2, container, false);
        ButterKnife.bind(this, view);
        // The cast throws ClassCastException unless the host activity is a HomeActivity.
        mParent = (HomeActivity) getActivity();
        // Injection must come before init, because init builds the ViewModel with profileFactory;
        // binding comes first because init and setPremiumInfo touch bound views.
        AndroidSupportInjection.inject(this);
        init();
        return view;

    }

    /**
     * Picks one of three prompt states. Saved days with notifications off shows the turn-on text,
     * and an empty saved days string shows the set-reminder text. Saved days with notifications on
     * hides the prompt. This runs from onResume, so changes made in RemindersActivity show when
     * the user returns.
     */
    private void checkReminderStatus() {
        if (!session.getReminderDaysData().equalsIgnoreCase("") && !session.isReminderNotificationON()) {
            textReminderNotification.setVisibility(View.VISIBLE);
            textReminderNotification.setText(R.string.turn_on_daily_reminder);
        } else if (session.getReminderDaysData().equalsIgnoreCase("")) {
            textReminderNotification.setVisibility(View.VISIBLE);
            textReminderNotification.setText(R.string.profile_set_reminder);
        } else
            textReminderNotification.setVisibility(View.GONE);
    }

    /**
     * The SK user id is passed to the API as the access token. The observer is tied to the
     * fragment's view lifecycle, so it stops receiving updates when the view is destroyed.
     */
    private void init() {
        session = new LoginSessionManager(getContext());
        mAccessToken = session.getUserDetails().getSkUserId();
        mCountryCode = session.getUserDetails().getCountryCode();

        profileViewModel = new ViewModelProvider(this, profileFactory).get(ProfileViewModel.class);
        // Starts the request with a JSON content type and the user id; results come back through
        // getProfileData below.
        profileViewModel.callProfileApi("application/json", mAccessToken);
        profileViewModel.getProfileData().observe(getViewLifecycleOwner(), this::processProfileData);

        // The subscription UI is drawn from the session at once, without waiting for the profile
        // response.
        setPremiumInfo();

    }

    /**
     * Makes two independent passes. The first uses isSubscribed to swap the premium badge for a
     * crown and to pick the yellow or plain ring around the avatar. The second decides whether the
     * expiry banner is shown.
     */
    private void setPremiumInfo() {
        if (session.isSubscribed()) {

            image_premium.setVisibility(View.GONE);
            imageCrown.setVisibility(View.VISIBLE);
            rlProfileImage.setBackground(getResources().getDrawable(R.drawable.circular_shape_yellow));
        } else {
            image_premium.setVisibility(View.VISIBLE);
            imageCrown.setVisibility(View.GONE);
            rlProfileImage.setBackground(getResources().getDrawable(R.drawable.circular_shape));
        }
        // The short-circuit keeps getSubdetails from being read for unsubscribed users, and the
        // banner appears only for a subscription that will not auto-renew.
        if (session.isSubscribed() && !session.getSubdetails().getAutoRenewing()) {
            // Type "yichiSub" hides the banner even when it does not auto-renew; any other type
            // shows it with the remaining-time text.
            if (session.getSubdetails().getSubscriptionType().equals("yichiSub")) {
                llSubTimeLeft.setVisibility(View.GONE);
            } else {
                llSubTimeLeft.setVisibility(View.VISIBLE);
                // The string from getCountOfDays goes unchanged into the banner sentence built
                // below.
                String remainday = Utility.getCountOfDays(session.getSubdetails().getStartTimeMillis(), session.getSubdetails().getExpiryTimeMillis());
                // A "free" type, in any case, gets the trial wording; every other type gets the
                // renewal wording. Html.fromHtml turns the font tag into a coloured span.
                if (session.getSubdetails().getSubscriptionType().equalsIgnoreCase("free")) {

                    textRemain.setText(Html.fromHtml("Your free trail expires " + remainday + ". <font color=\"#1089ff\">Upgrade to Yichi Pro.</font>"));
                } else {
                    textRemain.setText(Html.fromHtml("Your subscription expires " + remainday + ". <font color=\"#1089ff\">Renew Now.</font>"));
                }

            }
        } else
            llSubTimeLeft.setVisibility(View.GONE);
    }

    /**
     * Maps each ServerResponse state to UI work; a status that no case matches is ignored.
     */
    private void processProfileData(ServerResponse<ProfileModel> serverResponse) {
        switch (serverResponse.statusType) {
            case LOADING:
                // The progress dialog belongs to the host activity, so SUCCESS and ERROR both
                // dismiss it there.
                mParent.showProgressDialog(getActivity());
                break;
            case SUCCESS:
                mParent.dismissProgressDialog();
                profileModel = serverResponse.getData();
                try {
                    // Reminder data is copied into the session only when both days and time are
                    // non-empty; for time "08:30" the split gives hours 8 and minutes 30.
                    if (!TextUtils.isEmpty(profileModel.getDays()) && !TextUtils.isEmpty(profileModel.getTime())) {
                        String[] time = profileModel.getTime().split(":");
                        int hours = Integer.parseInt(time[0]);
                        int min = Integer.parseInt(time[1]);
                        session.saveReminderHourData(hours);
                        session.saveReminderMinuteData(min);
                        session.saveReminderDaysData(convertHexToBinaryString(profileModel.getDays()));
                    }
                } catch (Exception e) {
                    YiChiLog.logException(e, true);
                }


                setdata(profileModel);
                break;
            case ERROR:
                mParent.dismissProgressDialog();
                // The whole response is serialised with Gson and passed to apiErrorHandler along
                // with the status message and the host's class name.
                String resposeGSON = new Gson().toJson(serverResponse);
                apiErrorHandler.apiError(mParent, session, mParent, serverResponse.getStatusMessage(), null, resposeGSON, mParent.getLocalClassName());
                break;

        }
    }

    /**
     * Parses the string as base 16 and writes it in base 2, left-padded with zeros to at least
     * seven digits. For example, "5" gives 101 and then "0000101", and "7F" gives "1111111".
     * Longer values keep all their digits, and a non-hex string throws NumberFormatException.
     */
    private String convertHexToBinaryString(@NonNull String hexString) {
        return String.format("%7s", new BigInteger(hexString, 16).toString(2)).replace(" ", "0");
    }

    private void setdata(ProfileModel profileModel) {
        textName.setText(profileModel.getFirstName());
        // Without a mobile number, the email is shown in the same field.
        if (profileModel.getMobileNo() == null) {
            textPhone.setText(profileModel.getEmail());
        } else {
            textPhone.setText(profileModel.getMobileNo().toString());
        }
        int img_default;
        // Gender is compared in lower case, so "Male" and "MALE" both pick the male icon. A null
        // or any other value gets the others icon, which also serves as the placeholder while the
        // photo loads.
        if (profileModel.getGender() != null) {
            switch (profileModel.getGender().toLowerCase()) {
                case "male":
                    img_default = R.drawable.ic_profile_male;
                    break;
                case "female":
                    img_default = R.drawable.ic_profile_female;
                    break;
                default:
                    img_default = R.drawable.ic_profile_others;
                    break;
            }
        } else {
            img_default = R.drawable.ic_profile_others;
        }

        if (profileModel.getProfilePic() != null) {
            // Both Glide caches are skipped, so the picture is fetched on each call rather than
            // served from a cached copy; the URL is also saved to the session and passed to the
            // host.
            GlideApp.with(this)
                    .load(profileModel.getProfilePic())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .placeholder(img_default)
                    .into(imageProfile);
            session.saveProfile(profileModel.getProfilePic());
            mParent.setProfilepic(profileModel.getProfilePic());
        }
        // A streak of "0" turns the counter grey, and a null streak turns it grey while leaving
        // its text as it was. Any non-null value, even an empty one, is written as the value
        // followed by " Days".
        if (profileModel.getStreak() != null) {
            if (!profileModel.getStreak().isEmpty()) {
                if (profileModel.getStreak().equalsIgnoreCase("0")) {
                    days.setTextColor(getResources().getColor(R.color.chinese_grey));
                }
            }
            days.setText(profileModel.getStreak() + " Days");

        } else {
            days.setTextColor(getResources().getColor(R.color.chinese_grey));
        }


        // The adapter gets the course list, this fragment, the model and the session, and the
        // ViewPager2 shows one page per course.
        profileCourseRecylerview = new ProfileCourseRecylerview(getContext(), profileModel.getCourseList(), this, profileModel, session);
        viewPager.setAdapter(profileCourseRecylerview);
        // TabLayoutMediator makes one tab per adapter page and calls this lambda for each, so the
        // tab at pos is labelled with the course at the same index.
        new TabLayoutMediator(tabLayout, viewPager, (tab, pos) -> {

            /*
                Setting the tab text as course name
            */
            tab.setText(profileModel.getCourseList().get(pos).getCourseName());
            viewPager.setCurrentItem(tab.getPosition(), true);
        }).attach();
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    /**
     * Sends each newly selected tab's text, the course name set above, to analytics; unselect and
     * reselect do nothing.
     */
    TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            YichiAnalytics.getInstance(mParent).profileTabClicked(tab.getText().toString());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };


    /**
     * One handler serves the five bound clickable views and dispatches on view id; the premium
     * badge and the expiry banner share the upgrade path.
     */
    @OnClick({R.id.image_edit, R.id.ll_sub_time_left, R.id.image_premium, R.id.image_nav, R.id.text_reminder_notification})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_edit:
                YichiAnalytics.getInstance(getContext()).editProfile();
                startActivity(new Intent(context, UpdateProfileFromAppActivity.class));
                break;
            case R.id.image_nav:
                mParent.openDrawer();
                break;
            case R.id.image_premium:
            case R.id.ll_sub_time_left:
                YichiAnalytics.getInstance(mParent).upgradeClicked("mystats ribbon");
                goToMySubscription();
                break;
            case R.id.text_reminder_notification:
                // Opens the reminder screen with the extra FLAG set to "2".
                startActivity(new Intent(context, RemindersActivity.class).putExtra("FLAG", "2"));
                break;
        }

    }

    public void goToMySubscription() {
        startActivity(new Intent(context, MySubScriptionActivity.class));
    }

    /**
     * Shows a modal dialog over a blurred host, with a transparent window background so only the
     * inflated layout is visible. Outside touches and the back key do not close it. The close and
     * leave buttons both remove the blur before dismissing, and leave then triggers the host's
     * back navigation.
     */
    public void showAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mParent);

        ViewGroup viewGroup = view.findViewById(android.R.id.content);
        mParent.showBlur("#3C1B2A49");
        View dialogView = LayoutInflater.from(mParent).inflate(R.layout.layout_no_data_alert, viewGroup, false);

        Button leave = dialogView.findViewById(R.id.btn_leave);
        Button cancel = dialogView.findViewById(R.id.btn_continue);
        ImageView close = dialogView.findViewById(R.id.image_close);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);

        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Swallow the back key so the dialog can only be left through its buttons
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mParent.hideBlur();
                alertDialog.dismiss();
            }
        });
        leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mParent.hideBlur();
                alertDialog.dismiss();
                mParent.onBackPressed();
            }
        });
        alertDialog.show();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Checked again on each resume, so a reminder changed on another screen is reflected.
        checkReminderStatus();

        // The badge is refreshed only after setdata has built the adapter, so a subscription
        // change made on another screen shows when the user comes back.
        if (profileCourseRecylerview != null) {
            if (session.isSubscribed()) {
                image_premium.setVisibility(View.GONE);
            } else {
                image_premium.setVisibility(View.VISIBLE);
            }
        }

    }
}
