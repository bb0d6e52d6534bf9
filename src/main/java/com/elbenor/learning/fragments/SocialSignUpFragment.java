/*
 * Offers sign-up through Google or Facebook, plus links to a phone-number signup screen and to the
 * privacy and terms pages. Clicks arrive in onClick. The Google result returns through
 * onActivityResult to handleSignInResult, and the Facebook result through the callback registered
 * in facebookLogin. Both paths end in callSocialLoginApi, which fills the shared body and observes
 * the server reply in processSocialLoginApi. A reply flag of 1 or 2 opens the home or
 * profile-update screen and finishes the host activity. The fragment relies on being attached to a
 * NewSignupActivity, which supplies mParent for dialogs, fragment transactions and the Google
 * client.
 */
package com.elbenor.learning.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonObject;
import com.smartlook.sdk.smartlook.Smartlook;
import com.elbenor.learning.R;
import com.elbenor.learning.activities.BrowserActivity;
import com.elbenor.learning.activities.HomeActivity;
import com.elbenor.learning.activities.NewSignupActivity;
import com.elbenor.learning.activities.UpdateProfileActivity;
import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.factories.SignInFactory;
import com.elbenor.learning.networkUtils.viewModels.SignInViewModel;
import com.elbenor.learning.requestPojos.AddUserRequestPojo;
import com.elbenor.learning.responsePojo.OtpPojo;
import com.elbenor.learning.services.ConnectionStateMonitor;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.Utility;
import com.elbenor.learning.utils.YiChiLog;
import com.elbenor.learning.utils.YichiAnalytics;

import dagger.android.support.AndroidSupportInjection;

import java.util.Arrays;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class SocialSignUpFragment extends Fragment {

    private View view;
    private Context mContext;
    @BindView(R.id.image_banner)
    ImageView imageBanner;
    @BindView(R.id.text_login)
    TextView textLogin;
    @BindView(R.id.text_number_login)
    TextView textNumberLogin;
    @BindView(R.id.button_google)
    ImageButton buttonGoogle;
    @BindView(R.id.button_facebook)
    ImageButton buttonFacebook;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.text_terms)
    TextView textTerms;
    @BindView(R.id.text_privacy_policy)
    TextView textPrivacyPolicy;
    @BindView(R.id.text_description)
    TextView textDescription;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    private final static int READ_REQUEST_CODE = 101;
    /**
     * Set only in onAttach, and only when the host is a NewSignupActivity. Every later use assumes
     * that host.
     */
    private NewSignupActivity mParent;
    /**
     * Request code passed with the Google sign-in intent and matched again in onActivityResult.
     */
    int RC_SIGN_IN = 100;
    /**
     * Label of the last provider button pressed, sent with the signup analytics event on success.
     * The int parameter of callSocialLoginApi shadows this name inside that method.
     */
    String signinType = "Google";
    GoogleSignInClient mGoogleSignInClient;
    /**
     * Created in initView. onActivityResult forwards every result to it, which lets the Facebook
     * login callback fire.
     */
    CallbackManager callbackManager;
    LoginSessionManager sessionManager;
    SignInViewModel signInViewModel;
    boolean isNetworkAvailable = false;
    /**
     * One JsonObject reused across attempts. callSocialLoginApi overwrites the same three keys
     * each time, and the ERROR branch passes it to the error handler.
     */
    JsonObject body = new JsonObject();
    /**
     * signInFactory and apiErrorHandler are filled by the members injector during
     * AndroidSupportInjection.inject in onCreateView.
     */
    @Inject
    SignInFactory signInFactory;
    @Inject
    ApiErrorHandler apiErrorHandler;

    public SocialSignUpFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context  context) {
        super.onAttach(context);
        // The context is kept only for that host type, since mParent is cast from the activity and
        // used as one.
        if (context instanceof NewSignupActivity) {
            this.mContext  = context;
            mParent = (NewSignupActivity) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
      // Inflate the layout for this fragment
        mContext = container.getContext();
        view = inflater.inflate(R.layout.fragment_social_sign_up, container, false);
        // bind fills the @BindView fields and wires the @OnClick method. inject then sets the
        // factory and error handler before any click can start a login.
        ButterKnife.bind(this , view);
        AndroidSupportInjection.inject(this);
        initView();
        return view;
    }

    /**
     * Builds the Google client with mParent, so it needs onAttach to have set it first.
     * requestIdToken makes the account carry the ID token that handleSignInResult sends to the
     * server.
     */
    private void initView() {
        sessionManager = new LoginSessionManager(mContext);

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .requestId()
                .requestIdToken(getString(R.string.google_client_id))
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(mParent, gso);
        callbackManager = CallbackManager.Factory.create();
    }

    @OnClick({R.id.text_number_login, R.id.button_google, R.id.button_facebook, R.id
            .text_privacy_policy, R.id.text_terms})
    public void onClick(View view) {
        // Dispatches on the clicked view's id. Google and Facebook also record signinType for the
        // later analytics event.
        switch (view.getId()) {
            case R.id.text_number_login:
              openSignUpFragment();
                break;
            case R.id.button_google:
                signinType = "Google";
                // The result comes back through onActivityResult under RC_SIGN_IN.
                startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
                break;
            case R.id.button_facebook:
                signinType = "Facebook";
                facebookLogin();
                break;
            case R.id.text_privacy_policy:
                // Only the two link views call preventTwoClick before opening BrowserActivity with
                // a title and url extra.
                Utility.preventTwoClick(view);
                YichiAnalytics.getInstance(getContext()).privacyClick(YichiAnalytics.ScreenName.onboardingscreen);
                startActivity(new Intent(getContext(), BrowserActivity.class)
                        .putExtra("title", getString(R.string.tv_privacy_policy))
                        .putExtra("url", "https://app.example/privacy-policy.html"));
                break;
            case R.id.text_terms:
                Utility.preventTwoClick(view);
                YichiAnalytics.getInstance(getContext()).termsClick(YichiAnalytics.ScreenName.onboardingscreen);
                startActivity(new Intent(getContext(), BrowserActivity.class)
                        .putExtra("title", getString(R.string.tv_terms_services))
                        .putExtra("url", "http://app.example/terms-condition.html"));
                break;
        }
    }

    /**
     * Replaces the content of frame_layout with a new SignupFragment and adds the change to the
     * back stack. Back then returns here, playing the last two animations as the pop pair.
     */
    private void openSignUpFragment() {
        YichiAnalytics.getInstance(mParent).tryNumberLogin();
        Fragment fragment = new SignupFragment();
        mParent.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left,
                R.anim.slide_out_right, R.anim.slide_in_right).replace(R.id.frame_layout,
                fragment, "FRAGMENT").addToBackStack("my_fragment").commit();
    }


    private void facebookLogin() {
        // Asks for the email and public profile permissions. The outcome reaches the callback
        // below through onActivityResult and callbackManager.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // On success the token and user id go to the server with type 1. getUserDetails
                // separately starts a Graph "me" request with the same login result.
                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                String facebookUserId= String.valueOf(accessToken.getUserId());
                if (AccessToken.getCurrentAccessToken() != null) {
                    // User is logged in
                    callSocialLoginApi(String.valueOf(accessToken.getToken()), 1,String.valueOf(accessToken.getUserId()));
                }
                getUserDetails(loginResult);
                Profile profile = Profile.getCurrentProfile();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException exception) {
                // Errors are only logged and a cancel does nothing, so the user stays on this
                // screen either way.
                YiChiLog.logException(exception, true);
            }
        });
    }

    /**
     * Requests the id, names, email and a 250 by 250 picture for the login's access token, running
     * asynchronously.
     */
    protected void getUserDetails(LoginResult loginResult) {
        GraphRequest data_request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(
                            JSONObject json_object,
                            GraphResponse response) {
                        JSONObject FBdata = response.getJSONObject();
                    }
                });
        Bundle permission_param = new Bundle();
        permission_param.putString("fields", "id,first_name,last_name,email,picture.width(250).height(250)");
        data_request.setParameters(permission_param);
        data_request.executeAsync();

    }

    /**
     * signinType 0 means Google; any other value means Facebook. The unused provider's fields are
     * sent as empty strings, so the server always gets all three keys. facebookUserId is read only
     * for Facebook.
     */
    private void callSocialLoginApi(String token, int signinType, String facebookUserId) {
        //signinType - 0 google , 1- facebook
        if (signinType == 0)
        {
            body.addProperty("google_token",token);
            body.addProperty("facebook_user_id","");
            body.addProperty("facebook_token","");}
        else{
            body.addProperty("google_token","");
            body.addProperty("facebook_user_id",facebookUserId);
            body.addProperty("facebook_token",token);
        }
        // ViewModelProvider scoped to this fragment returns the same SignInViewModel on every call
        // in its lifetime, created by signInFactory the first time. The observer then receives
        // LOADING, SUCCESS and ERROR states in turn.
        signInViewModel = new ViewModelProvider(this, signInFactory).get(SignInViewModel.class);
        signInViewModel.callSocialApi("application/json", body);
        signInViewModel.getSocialData().observe(this, httpResponse -> processSocialLoginApi(httpResponse));
    }

    /**
     * LOADING shows the progress dialog; both other states dismiss it before acting.
     */
    private void processSocialLoginApi(ServerResponse<OtpPojo> httpResponse) {
        switch (httpResponse.statusType) {
            case LOADING:
                mParent.showProgressDialog(getActivity());
                break;

            case SUCCESS:
                mParent.dismissProgressDialog();
                // SUCCESS acts only when data and flag are present. Otherwise it shows a generic
                // unavailable alert.
                if (httpResponse.getData() != null && httpResponse.getData().getFlag() != null) {
                    // A user id above 0 gates the analytics identification calls. A zero id skips
                    // them but still routes by flag.
                    if (httpResponse.getData() != null && httpResponse.getData().getUserId() > 0) {
                        YichiAnalytics.getInstance(mParent).updateProfileForId(httpResponse.getData().getUserId());
                        Smartlook.setUserIdentifier(String.valueOf(httpResponse.getData().getUserId()));
                        YichiAnalytics.getInstance(mParent).signupOption("Signup option", signinType);
                        YichiAnalytics.getInstance(mParent).updateProfileNameAndEmail(httpResponse.getData().getFirstName(), httpResponse.getData().getEmail());

                    }
                    // The flag is parsed as a decimal integer. For "1" the session is saved, the
                    // reminder screen is marked visited and HomeActivity opens. Any value other
                    // than 1 or 2 leaves the user here with the dialog dismissed.
                    if (Integer.parseInt(httpResponse.getData().getFlag()) == 1) {
                        sessionManager.createUserLoginSession(httpResponse.getData());
                        Intent intent = new Intent(getContext(), HomeActivity.class);
                        // NEW_TASK with CLEAR_TOP, plus finish() on the host, keeps Back from
                        // returning to the signup screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        sessionManager.setIsReminderScreenVisited(true);
                        startActivity(intent);
                        getActivity().finish();
                    } else if (Integer.parseInt(httpResponse.getData().getFlag()) == 2) {
                        sessionManager.createUserLoginSession(httpResponse.getData());
                        AddUserRequestPojo addUserRequestPojo = new AddUserRequestPojo();
                        addUserRequestPojo.setEmail(httpResponse.getData().getEmail());
                        addUserRequestPojo.setFirstName(httpResponse.getData().getFirstName());
                        addUserRequestPojo.setFacebookUserId(httpResponse.getData().getFacebookUserId());
                        addUserRequestPojo.setProfilePic(httpResponse.getData().getProfilePic());
                        Intent intent = new Intent(getContext(), UpdateProfileActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("request_pojo", addUserRequestPojo);
                        startActivity(intent);
                        getActivity().finish();
                    }
                } else {
                    mParent.showAlertDialog(mParent, "Login unavailable try later!");
                }
                break;

            case ERROR:
                mParent.dismissProgressDialog();
                // Hands the status message, the request body and the response text to
                // apiErrorHandler.
                apiErrorHandler.apiError(mParent, sessionManager, mParent, httpResponse.getStatusMessage(), body, httpResponse.toString(), httpResponse.toString());
                break;
        }
    }

    /**
     * Registers an observer on connectivity and returns isNetworkAvailable as it stands at the
     * moment of the call. The observer updates the flag later and shows the no-internet alert
     * whenever false is reported.
     */
    private boolean checkNetworkConnection() {
        ConnectionStateMonitor connectionStateMonitor = new ConnectionStateMonitor(mParent);
        connectionStateMonitor.observe(mParent, aBoolean -> {
            if (aBoolean) {
                isNetworkAvailable = aBoolean;
            } else {
                isNetworkAvailable = false;
                noInternet();
            }
        });
        return isNetworkAvailable;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result goes to callbackManager first, so Facebook results are handled whatever
        // their request code.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }

    }

    /**
     * getResult throws ApiException on failure. A non-null account sends its ID token with type 0
     * and an empty Facebook id.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            if (account != null) {
                callSocialLoginApi(account.getIdToken(), 0, "");
            }

        } catch (ApiException e) {
            YiChiLog.wtf("SocialSignUpFragment","signInResult :failed code = " + e.getStatusCode(),true);
            int statusCode = e.getStatusCode();
            // The alert appears only for codes other than -5, SIGN_IN_CANCELLED, NETWORK_ERROR and
            // INTERNAL_ERROR; those four are only logged. For example, backing out of the account
            // chooser yields SIGN_IN_CANCELLED and shows no dialog.
            if(statusCode!=-5 && statusCode!=GoogleSignInStatusCodes.SIGN_IN_CANCELLED && statusCode!=GoogleSignInStatusCodes.NETWORK_ERROR && statusCode!=GoogleSignInStatusCodes.INTERNAL_ERROR) {
                mParent.showAlertDialog(mParent, getString(R.string.google_err1));
            }

        }


    }
    /**
     * Shows the network alert through the host activity, so it also relies on mParent being set.
     */
    public void noInternet() {
        mParent.showAlertDialog(mParent, getString(R.string.network));
    }

}
