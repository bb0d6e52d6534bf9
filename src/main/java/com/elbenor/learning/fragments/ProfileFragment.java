/*
 * Shows the signed-in user's profile and handles its account actions. onCreateView inflates and
 * binds the layout, then injects the factory and error handler and fills a few fields from the
 * login session. onViewCreated builds a ProfileViewModel with the injected factory, requests the
 * profile and observes the reply. processViewProfileApi turns that reply into a progress dialog,
 * filled views or an error report. Clicks open other screens, open documents in BrowserActivity,
 * or show a confirm dialog whose leave button calls the delete-account or logout API;
 * processSignOut then clears the session and sends the user to sign-up.
 */
package com.elbenor.learning.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.elbenor.learning.BuildConfig;
import com.elbenor.learning.R;
import com.elbenor.learning.activities.BaseActivity;
import com.elbenor.learning.activities.BrowserActivity;
import com.elbenor.learning.activities.ContactUsActivity;
import com.elbenor.learning.activities.NewSignupActivity;
import com.elbenor.learning.activities.UpdateProfileFromAppActivity;
import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.factories.ProfileFactory;
import com.elbenor.learning.networkUtils.viewModels.ProfileViewModel;
import com.elbenor.learning.responsePojo.DeleteAccountPojo;
import com.elbenor.learning.responsePojo.UpdateProfilePojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.GlideApp;
import com.elbenor.learning.utils.YichiAnalytics;

import dagger.android.support.AndroidSupportInjection;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The first profile screen, before ProfileFragmentV2: the user's details and the account links
 * (contact, agreements, delete account, logout). Its host must be a BaseActivity, which shows the
 * progress dialog.
 */
public class ProfileFragment extends Fragment {

    /**
     * Both injected fields are written by AndroidSupportInjection.inject in onCreateView and must
     * stay non-private so the injector can set them.
     */
    @Inject
    ProfileFactory profileFactory;
    @Inject
    ApiErrorHandler apiErrorHandler;
    @BindView(R.id.image_edit)
    ImageView imageEdit;
    @BindView(R.id.text_user_name)
    TextView textUserName;
    @BindView(R.id.text_countryCode)
    TextView textCountryCode;
    @BindView(R.id.text_number)
    TextView textNumber;
    @BindView(R.id.text_email)
    TextView textEmail;
    @BindView(R.id.ll_profile)
    LinearLayout llProfile;
    @BindView(R.id.text_progress)
    TextView textProgress;
    @BindView(R.id.edit_number)
    EditText editNumber;
    @BindView(R.id.edit_email)
    EditText editEmail;
    @BindView(R.id.edit_gender)
    EditText editGender;
    @BindView(R.id.edit_age)
    EditText editAge;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.text_hsk_level)
    TextView textHskLevel;
    @BindView(R.id.ll_purchase_date)
    LinearLayout llPurchaseDate;
    @BindView(R.id.text_contact_us)
    TextView textContactUs;
    @BindView(R.id.text_userAgreement)
    TextView textUserAgreement;
    @BindView(R.id.text_privacy_policy)
    TextView textPrivacyPolicy;
    @BindView(R.id.text_terms)
    TextView textTerms;
    @BindView(R.id.text_ver_name)
    TextView textVerName;
    @BindView(R.id.text_delete_account)
    TextView textDeleteAccount;
    @BindView(R.id.text_logout)
    TextView textLogout;
    @BindView(R.id.button_save)
    Button buttonSave;
    @BindView(R.id.rl_profile_image)
    RelativeLayout rlProfileImage;
    @BindView(R.id.progress_profile)
    ProgressBar progressProfile;
    @BindView(R.id.image_profile)
    CircleImageView imageProfile;
    @BindView(R.id.rl_camera)
    RelativeLayout rlCamera;
    @BindView(R.id.image_edit_profile)
    ImageView imageEditProfile;

    /**
     * Root of the inflated layout. confirm casts it to ViewGroup to supply layout params, so the
     * layout's root must be a ViewGroup.
     */
    private View view;
    private Context context;
    /**
     * The host, cast once to BaseActivity; every progress dialog, toast, error report and the
     * final finish go through it.
     */
    private BaseActivity mParent;
    private LoginSessionManager session;
    private String mAccessToken;
    /**
     * Created in onViewCreated and reused by confirm for the delete and logout calls.
     */
    ProfileViewModel profileViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container's context is kept for intents, analytics and dialogs in the rest of the
        // fragment.
        context = container.getContext();
        view = inflater.inflate(R.layout.fragment_profile, container, false);
        ButterKnife.bind(this, view);
        mParent = (BaseActivity) getActivity();
        // Injection must come before onViewCreated, which reads profileFactory.
        AndroidSupportInjection.inject(this);
        session = new LoginSessionManager(getContext());
        // The user id is sent as the access token, as on the other profile screens.
        mAccessToken = session.getUserDetails().getSkUserId();
        // The country code comes from the session, not the server reply, so setdata never changes
        // it.
        textCountryCode.setText(session.getUserDetails().getCountryCode());
        textVerName.setText(getString(R.string.version) + " " + BuildConfig.VERSION_NAME);
        // The purchase-date row shows only for subscribed users; GONE also removes the space it
        // would take.
        llPurchaseDate.setVisibility(session.isSubscribed() ? View.VISIBLE : View.GONE);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so its LiveData outlives a recreated view; the injected factory
        // supplies whatever the ViewModel's constructor needs.
        profileViewModel = new ViewModelProvider(this, profileFactory).get(ProfileViewModel.class);
        // The request starts before the observer is attached; LiveData keeps its latest value, so
        // a reply that arrives first still reaches the observer once it becomes active.
        profileViewModel.callViewProfileApi("application/json", mAccessToken);
        // Tied to the view's lifecycle, so updates stop when the view is destroyed and the bound
        // fields are not touched after that.
        profileViewModel.getViewProfileData().observe(getViewLifecycleOwner(), this::processViewProfileApi);
    }

    private void processViewProfileApi(ServerResponse<ArrayList<UpdateProfilePojo>> response) {
        // LOADING shows the host's dialog; SUCCESS and ERROR both dismiss it before acting.
        switch (response.statusType) {
            case LOADING:
                mParent.showProgressDialog(mParent);
                break;
            case SUCCESS:
                mParent.dismissProgressDialog();
                // The server sends the user as the first and only entry.
                setdata(response.getData().get(0));
                break;
            case ERROR:
                mParent.dismissProgressDialog();
                // The whole response is serialized with Gson and handed to the error handler with
                // the status message and the host's class name.
                String errorResponse = new Gson().toJson(response);
                apiErrorHandler.apiError(mParent, session, mParent, response.getStatusMessage(), null, errorResponse, mParent.getLocalClassName());
                break;
        }
    }

    private void setdata(UpdateProfilePojo profile) {
        // The mobile number and email fill both the read-only texts and the matching edit fields.
        textUserName.setText(profile.getFirstName());
        textNumber.setText(profile.getMobileNo());
        textEmail.setText(profile.getEmail());
        editNumber.setText(profile.getMobileNo());
        editEmail.setText(profile.getEmail());
        editGender.setText(profile.getGender());
        editAge.setText(profile.getAge());
        editAddress.setText(profile.getAddress());
        // Glide loads the picture address asynchronously into the round image; the default gender
        // drawable shows until the load finishes and stays if it fails.
        GlideApp.with(this)
                .load(profile.getProfilePic())
                .placeholder(R.drawable.gender_default)
                .into(imageProfile);
    }

    /**
     * Only the seven listed ids are routed here; the switch picks one action per id, and any other
     * id falls through doing nothing.
     */
    @OnClick({R.id.image_edit, R.id.text_contact_us, R.id.text_userAgreement, R.id.text_privacy_policy,
            R.id.text_terms, R.id.text_delete_account, R.id.text_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_edit:
                // Edit and contact log an analytics event before starting their screen; the user
                // agreement case below logs none.
                YichiAnalytics.getInstance(context).editProfile();
                startActivity(new Intent(context, UpdateProfileFromAppActivity.class));
                break;
            case R.id.text_contact_us:
                YichiAnalytics.getInstance(context).contactUs();
                startActivity(new Intent(context, ContactUsActivity.class));
                break;
            // The three documents open in the in-app browser at the addresses the drawer uses.
            case R.id.text_userAgreement:
                openBrowser(getString(R.string.userAgreement), "http://lang-app.example/agreement.html");
                break;
            case R.id.text_privacy_policy:
                YichiAnalytics.getInstance(context).privacyClick(YichiAnalytics.ScreenName.profilescreen);
                openBrowser(getString(R.string.tv_privacy_policy), "https://lang-app.example/privacy-policy.html");
                break;
            case R.id.text_terms:
                YichiAnalytics.getInstance(context).termsClick(YichiAnalytics.ScreenName.profilescreen);
                openBrowser(getString(R.string.tv_terms_services), "http://lang-app.example/terms-condition.html");
                break;
            case R.id.text_delete_account:
                // true selects the delete path in confirm and false the logout path; each also
                // picks its own dialog layout.
                confirm(R.layout.layout_delete_alert, true);
                break;
            case R.id.text_logout:
                confirm(R.layout.layout_logout_alert, false);
                break;
        }
    }

    private void openBrowser(String title, String url) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * Asks before deleting the account or logging out: btn_leave goes on, btn_continue stays.
     */
    private void confirm(int layout, boolean delete) {
        // With attach set to false, the root only lends layout params, and the dialog view is not
        // added to it.
        View dialogView = LayoutInflater.from(context).inflate(layout, (ViewGroup) view, false);
        Button btnLeave = dialogView.findViewById(R.id.btn_leave);
        Button btnContinue = dialogView.findViewById(R.id.btn_continue);
        AlertDialog alertDialog = new AlertDialog.Builder(context).setView(dialogView).create();
        // A tap outside no longer closes the dialog, so the user must pick one of the two buttons,
        // though Back still cancels it.
        alertDialog.setCanceledOnTouchOutside(false);
        btnContinue.setOnClickListener(v -> alertDialog.dismiss());
        btnLeave.setOnClickListener(v -> {
            alertDialog.dismiss();
            if (delete) {
                YichiAnalytics.getInstance(context).deleteAccount();
                // The call starts first and the observer is attached after, on the view's
                // lifecycle, so the reply reaches processSignOut while the view lives.
                profileViewModel.callDeleteAccountApi("application/json", mAccessToken);
                profileViewModel.getDeleteAccountData().observe(getViewLifecycleOwner(), this::processSignOut);
            } else {
                YichiAnalytics.getInstance(context).logout();
                profileViewModel.callLogoutApi("application/json", mAccessToken);
                profileViewModel.getLogoutData().observe(getViewLifecycleOwner(), this::processSignOut);
            }
        });
        alertDialog.show();
    }

    /**
     * Delete and logout end alike: the session is cleared only once the server agrees, and the
     * user is sent back to sign-up.
     */
    private void processSignOut(ServerResponse<DeleteAccountPojo> response) {
        // Same three-way handling as the profile request: a dialog on LOADING, dismissed on
        // SUCCESS or ERROR.
        switch (response.statusType) {
            case LOADING:
                mParent.showProgressDialog(mParent);
                break;
            case SUCCESS:
                mParent.dismissProgressDialog();
                mParent.showToast(context, response.getStatusMessage());
                // The stored session is cleared before sign-up starts, so that screen opens with
                // no user.
                session.logoutUser();
                Intent intent = new Intent(context, NewSignupActivity.class);
                // The new task flags, together with finishing the host just after, keep Back from
                // returning to the profile.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                mParent.finish();
                break;
            case ERROR:
                mParent.dismissProgressDialog();
                String errorResponse = new Gson().toJson(response);
                // Failures go to the same error handler as the profile request, and the session is
                // left as it was.
                apiErrorHandler.apiError(mParent, session, mParent, response.getStatusMessage(), null, errorResponse, mParent.getLocalClassName());
                break;
        }
    }
}
