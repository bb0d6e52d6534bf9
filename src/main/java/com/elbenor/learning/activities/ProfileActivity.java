/*
 * Runs a four-step profile questionnaire as pages of a view pager and collects the answers into
 * one shared AddUserRequestPojo, which it then submits. setAdduserprofile records an answer by
 * key. nextBtn advances when the current page reports isContinue, and a row of dots and the back
 * arrow follow the page. On launch the request object comes from the session manager, which also
 * restores the saved page when the user is in sign-up; otherwise it comes from the "request_pojo"
 * intent extra. onBackPressed stores the object with the current page so a later launch reopens
 * there. The continue button sends the object as JSON through ProfileViewModel, and success leads
 * to a dialog that continues to home or to profile completion.
 */
package com.elbenor.learning.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.smartlook.sdk.smartlook.Smartlook;
import com.elbenor.learning.R;
import com.elbenor.learning.adapter.ViewPagerAdapter;
import com.elbenor.learning.custom.WrapContentViewPager;
import com.elbenor.learning.fragments.GenderFragment;
import com.elbenor.learning.fragments.GoalsFragment;
import com.elbenor.learning.fragments.OccupationFragment;
import com.elbenor.learning.fragments.ProficiencyFragment;
import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.factories.ProfileFactory;
import com.elbenor.learning.networkUtils.viewModels.ProfileViewModel;
import com.elbenor.learning.requestPojos.AddUserRequestPojo;
import com.elbenor.learning.responsePojo.AddUserSuccessPojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utils.YiChiLog;
import com.elbenor.learning.utils.YichiAnalytics;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class ProfileActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Answers being collected; set in onCreate, changed by setAdduserprofile, saved by
     * onBackPressed and serialized by callAddUserApi.
     */
    private AddUserRequestPojo addUserRequestPojo;
    private LoginSessionManager sessionManager;
    @Inject
    ProfileFactory profileFactory;
    @Inject
    ApiErrorHandler apiErrorHandler;
    /**
     * Obtained on the first submit; ViewModelProvider returns the same instance for this activity
     * on later calls.
     */
    ProfileViewModel profileViewModel;
    /**
     * JSON of the last submitted request, kept so the error handler receives the body that failed.
     */
    JsonObject body;


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.view_pager)
    WrapContentViewPager viewPager;
    @BindView(R.id.rr_bottom)
    RelativeLayout rrBottom;

    @BindView(R.id.button_continue)
    Button buttonContinue;

    @BindView(R.id.image_back)
    ImageView imageBack;

    @BindView(R.id.ll_sliderDots)
    LinearLayout llSliderDots;

    private ViewPagerAdapter viewPagerAdapter;
    /**
     * One indicator per page, indexed by pager position, so mDotsCount must match the number of
     * fragments added in setupViewPager.
     */
    private ImageView[] dots;
    private int mDotsCount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Views must be bound before setupViewPager, which uses viewPager and llSliderDots;
        // injection then fills profileFactory and apiErrorHandler.
        ButterKnife.bind(this);
        AndroidInjection.inject(this);
        sessionManager = new LoginSessionManager(this);
        setupViewPager();
        // Greys out the continue button with a locked-colour overlay at alpha 150 of 255, about
        // 59% opaque; nextBtn drops the alpha to 0 on the last page.
        buttonContinue.setForeground(new ColorDrawable(ContextCompat.getColor(this, R.color.locked)));
        buttonContinue.getForeground().setAlpha(150);
        // Read first; the non-sign-up branch replaces it only when the intent carries extras.
        addUserRequestPojo = sessionManager.getUser();
        if (sessionManager.isUserSignUp()) {
            // Reopens the page saved by onBackPressed; values outside 0 to 3 leave the pager on
            // page 0.
            switch (sessionManager.getFrag()) {
                case 0:
                    viewPager.setCurrentItem(0);
                    break;
                case 1:
                    viewPager.setCurrentItem(1);
                    break;
                case 2:
                    viewPager.setCurrentItem(2);
                    break;
                case 3:
                    viewPager.setCurrentItem(3);
                    break;
            }
        } else {
            if (getIntent().getExtras() != null) {
                addUserRequestPojo = (AddUserRequestPojo) getIntent().getSerializableExtra("request_pojo");
                Log.e("pojo", String.valueOf(addUserRequestPojo));
            }
        }
    }

    /**
     * Add fragment in the view pager
     */
    private void setupViewPager() {

        // The order of pages fixes the indices used by every switch in this class: 0 gender, 1
        // occupation, 2 goals, 3 proficiency.
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(new GenderFragment(), "");
        viewPagerAdapter.addFragment(new OccupationFragment(), " ");
        viewPagerAdapter.addFragment(new GoalsFragment(), " ");
        viewPagerAdapter.addFragment(new ProficiencyFragment(), " ");

        viewPager.setAdapter(viewPagerAdapter);

        // Matches the four pages added above.
        mDotsCount = 4;
        dots = new ImageView[mDotsCount];

        for (int i = 0; i < mDotsCount; i++) {
            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.non_active_dot_tut));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Horizontal spacing between dots, in pixels.
            params.setMargins(9, 0, 9, 0);

            llSliderDots.addView(dots[i], params);
        }

        // The pager starts on page 0, so its dot starts active.
        dots[0].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.active_dot));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

                // The first argument is the leftmost visible page, so the back arrow hides
                // whenever page 0 is at the left edge during a scroll.
                if (i == 0) {
                    imageBack.setVisibility(View.GONE);
                } else {
                    imageBack.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageSelected(int i) {

                // Looks up the page fragment through the adapter's own list.
                Fragment fragment = viewPagerAdapter.getItem(viewPager.getCurrentItem());

                // Resets every dot, then highlights only the selected one.
                for (int z = 0; z < mDotsCount; z++) {
                    dots[z].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.non_active_dot_tut));
                }
                dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));

                // The continue button shows only on page 3; page 0 also hides the back arrow, and
                // page 2 falls to the last branch.
                if (i == 0) {
                    imageBack.setVisibility(View.GONE);
                    buttonContinue.setVisibility(View.GONE);

                } else if (i == 1) { // OCCUPATION FRAGMENT
                    // Showing the arrow and pushing the stored profile into the occupation page
                    // are wrapped so any exception is logged rather than ending page selection.
                    try {
                        imageBack.setVisibility(View.VISIBLE);
                        OccupationFragment occupationFragment = (OccupationFragment) fragment;

                        occupationFragment.setProfile(sessionManager.getProfile());
                    } catch (Exception e) {
                        YiChiLog.logException(e, true);
                    }


                } else if (i == 3) {
                    buttonContinue.setVisibility(View.VISIBLE);

                } else {
                    buttonContinue.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @OnClick({R.id.rl_back, R.id.button_continue})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.rl_back:
                // On the first page this calls the parent's back handling directly, skipping this
                // class's onBackPressed, so no page is saved; otherwise it steps back one page.
                if (viewPager.getCurrentItem() == 0)
                    ProfileActivity.super.onBackPressed();
                else
                    viewPager.setCurrentItem((viewPager.getCurrentItem()) - 1);
                break;
            case R.id.button_continue:
                Fragment fragment = viewPagerAdapter.getItem(viewPager.getCurrentItem());
                AnimationUtils.loadAnimation(this, R.anim.move);

                // Submits only when the proficiency page reports isContinue.
                ProficiencyFragment proficiencyFragment = (ProficiencyFragment) fragment;
                if (proficiencyFragment.isContinue()) {
                    callAddUserApi();
                }

                break;


        }
    }

    private void callAddUserApi() {
        Gson gson = new Gson();
        // Serializes with Gson and reparses into a JsonObject for the view model; the result is
        // kept in body for error reporting.
        body = new JsonParser().parse(gson.toJson(addUserRequestPojo)).getAsJsonObject();
        profileViewModel = new ViewModelProvider(this, profileFactory).get(ProfileViewModel.class);
        profileViewModel.callAddUserApi(body);
        // Status updates arrive with this activity as lifecycle owner and are routed to
        // processAddUserApi.
        profileViewModel.getAddUserData().observe(this, this::processAddUserApi);
    }

    private void processAddUserApi(ServerResponse<AddUserSuccessPojo> response) {
        // LOADING shows the progress dialog; SUCCESS and ERROR both dismiss it before acting.
        switch (response.statusType) {
            case LOADING:
                showProgressDialog(this);
                break;
            case SUCCESS:
                dismissProgressDialog();
                // Only a positive user id is set as the recording identifier.
                if (response.getData() != null && response.getData().getUserId() > 0) {
                    Smartlook.setUserIdentifier(String.valueOf(response.getData().getUserId()));
                }
                // Clears the sign-up flag so a later onCreate no longer reopens a saved page.
                sessionManager.userInSignUpRemove();
                showProfileCompleteAlert();
                break;
            case ERROR:
                dismissProgressDialog();
                // The whole response is serialized and passed to the error handler with the
                // request body and this class name.
                String errorResponse = new Gson().toJson(response);
                apiErrorHandler.apiError(this, sessionManager,
                        this,
                        response.getStatusMessage(), body,
                        errorResponse, getLocalClassName());
                break;
        }
    }

    /**
     * Position i pages away from the current one; on page 2, getItem(+1) gives 3.
     */
    private int getItem(int i) {
        return viewPager.getCurrentItem() + i;
    }

    /**
     * This dialog prompt user to complete the profile
     */

    private void showProfileCompleteAlert() {
        // Builds a dialog from a custom layout that cannot be dismissed by touching outside, so
        // the user must pick one of its two buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.layoput_sigup_alert, null);
        Button btnLater = view.findViewById(R.id.btn_later);
        final Button btnContinue = view.findViewById(R.id.btn_continue);
        final AlertDialog dialog = builder.create();
        // Transparent decor lets the layout's own background show.
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        dialog.setView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        btnLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YichiAnalytics.getInstance(ProfileActivity.this).profilePopup("later");
                Intent intent = new Intent(ProfileActivity.this, HomeActivity.class);
                // Clear-top and new-task flags together with finish keep this activity from
                // staying behind home.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                dialog.dismiss();


            }
        });

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restyles the tapped button; later setters replace earlier ones, so it ends with
                // background_white_gradient and edithint_color text.
                btnContinue.setBackground(getResources().getDrawable(R.drawable.button_gradient));
                int planBaseTextColor = Color.parseColor("#ffffff");
                btnContinue.setTextColor(planBaseTextColor);
                btnContinue.setBackgroundResource(R.drawable.background_white_gradient);
                btnContinue.setTextColor(getResources().getColor(R.color.edithint_color));
                YichiAnalytics.getInstance(ProfileActivity.this).profilePopup("continue");
                // Opens profile completion and finishes this activity, so back does not return
                // here.
                Intent intent = new Intent(ProfileActivity.this, CompleteProfileActivity.class);
                startActivity(intent);
                finish();
                dialog.dismiss();
            }
        });

    }

    @Override
    public void onBackPressed() {

        // Each page saves the request object with its index and logs a back event for its screen;
        // backing out on page 2 stores 2, so onCreate later reopens goals.
        switch (viewPager.getCurrentItem()) {
            case 0:
                sessionManager.setuser(addUserRequestPojo, 0);
                YichiAnalytics.getInstance(this).backClicked(YichiAnalytics.ScreenName.selectgender);
                super.onBackPressed();
                break;
            case 1:
                sessionManager.setuser(addUserRequestPojo, 1);
                YichiAnalytics.getInstance(this).backClicked(YichiAnalytics.ScreenName.selectoccupation);
                super.onBackPressed();
                break;
            case 2:
                sessionManager.setuser(addUserRequestPojo, 2);
                YichiAnalytics.getInstance(this).backClicked(YichiAnalytics.ScreenName.selectgoal);
                super.onBackPressed();
                break;

            case 3:
                sessionManager.setuser(addUserRequestPojo, 3);
                YichiAnalytics.getInstance(this).backClicked(YichiAnalytics.ScreenName.selectproficiency);
                super.onBackPressed();
                break;
            default:
                super.onBackPressed();
                break;
        }
    }

    /**
     * Stores one answer in the field whose string-resource key matches; an unmatched key stores
     * nothing.
     */
    public void setAdduserprofile(String data, String keys) {

        if (keys.equals(getString(R.string.KEY_GENDER)))
            addUserRequestPojo.setGender(data);
        else if (keys.equals(getString(R.string.KEY_GOALS)))
            addUserRequestPojo.setPurpose(data);
        else if (keys.equals(getString(R.string.KEY_OCCUPATION)))
            addUserRequestPojo.setOccupation(data);
        else if (keys.equals(getString(R.string.KEY_PROFECIENCY)))
            addUserRequestPojo.setProficiency(data);
        // Every call blanks these fields to empty strings, whatever they held before.
        addUserRequestPojo.setEmail("");
        addUserRequestPojo.setFirstName("");
        addUserRequestPojo.setLastName("");
        addUserRequestPojo.setAddedBy("");
        addUserRequestPojo.setUpdatedBy("");
        addUserRequestPojo.setProfilePic("");
        addUserRequestPojo.setAge("");
        addUserRequestPojo.setReferalCode("");

    }

    /**
     * Moves one page forward when the current page's isContinue is true; on page 3 it enables the
     * continue button instead.
     */
    public void nextBtn() {
        Fragment fragment = viewPagerAdapter.getItem(viewPager.getCurrentItem());
        AnimationUtils.loadAnimation(this, R.anim.move);

        switch (viewPager.getCurrentItem()) {
            case 0:
                GenderFragment genderFragment = (GenderFragment) fragment;
                if (genderFragment.isContinue())
                    viewPager.setCurrentItem(getItem(+1), true);
                break;
            case 1:
                OccupationFragment occupationFragment = (OccupationFragment) fragment;
                if (occupationFragment.isContinue())
                    viewPager.setCurrentItem(getItem(+1), true);
                break;
            case 2:
                GoalsFragment goalsFragment = (GoalsFragment) fragment;
                if (goalsFragment.isContinue())
                    viewPager.setCurrentItem(getItem(+1), true);
                break;

            case 3:
                ProficiencyFragment proficiencyFragment = (ProficiencyFragment) fragment;
                if (proficiencyFragment.isContinue()) {
                    // Alpha 0 removes the overlay set in onCreate.
                    buttonContinue.getForeground().setAlpha(0);
                    buttonContinue.setEnabled(true);
                }
                break;


        }
    }


}
