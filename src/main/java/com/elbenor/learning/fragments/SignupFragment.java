/*
 * Runs the sign-up screen, which either requests an OTP for a typed phone number or signs the user
 * in with Google or Facebook, then routes them onward. onAttach stores the NewSignupActivity host,
 * and onCreateView and most handlers call it for codes, dialogs and navigation. onCreateView binds
 * the views, injects the view-model factory and error handler, and builds the Google and Facebook
 * clients. A Next tap checks the number, sends it through SignInViewModel, and on a non-zero flag
 * hands it to OtpFragment. Social results come back through onActivityResult or the Facebook
 * callback and are posted as tokens. The response flag then picks HomeActivity or
 * UpdateProfileActivity.
 */
package com.elbenor.learning.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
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
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonObject;
import com.smartlook.sdk.smartlook.Smartlook;
import com.elbenor.learning.R;
import com.elbenor.learning.activities.BrowserActivity;
import com.elbenor.learning.activities.HomeActivity;
import com.elbenor.learning.activities.NewSignupActivity;
import com.elbenor.learning.activities.UpdateProfileActivity;
import com.elbenor.learning.custom.Country;
import com.elbenor.learning.custom.CountryCodePicker;
import com.elbenor.learning.custom.CountryUtils;
import com.elbenor.learning.customException.InvalidNumberException;
import com.elbenor.learning.interfaces.SmsInterface;
import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.factories.SignInFactory;
import com.elbenor.learning.networkUtils.viewModels.SignInViewModel;
import com.elbenor.learning.requestPojos.AddUserRequestPojo;
import com.elbenor.learning.responsePojo.OtpPojo;
import com.elbenor.learning.services.ConnectionStateMonitor;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.Utility;
import com.elbenor.learning.utils.AppConstants;
import com.elbenor.learning.utils.YiChiLog;
import com.elbenor.learning.utils.YichiAnalytics;

import dagger.android.support.AndroidSupportInjection;

import java.util.Arrays;

import javax.inject.Inject;

import org.json.JSONObject;


public class SignupFragment extends Fragment implements SmsInterface {

    /**
     * Code text as shown in tvCountryCode on the last Next tap. It is joined in front of the
     * number for analytics and for the invalid-number log.
     */
    String code = "";

    /**
     * Request body for the OTP and the social requests. Each request starts from a fresh object,
     * so keys from an earlier request are not carried over.
     */
    JsonObject body = new JsonObject();
    /**
     * Request code for the Google sign-in activity; onActivityResult matches it to send the result
     * to handleSignInResult.
     */
    int RC_SIGN_IN = 100;
    /**
     * Provider label sent to analytics as the sign-up option. onClick sets it just before a login
     * starts, so it names the provider of the latest attempt.
     */
    String signinType = "Google";
    /**
     * Created once in onCreateView. facebookLogin registers its callback on it, and
     * onActivityResult feeds it every result so that callback can fire.
     */
    CallbackManager callbackManager;
    GoogleSignInClient mGoogleSignInClient;
    @BindView(R.id.ccp)
    CountryCodePicker ccp;
    @BindView(R.id.image_button_next)
    Button imageButtonNext;
    /**
     * Written only by the ConnectionStateMonitor observer, so it stays false until the first
     * update arrives.
     */
    boolean isNetworkAvailable = false;
    @BindView(R.id.button_facebook)
    ImageButton buttonFacebook;
    @BindView(R.id.button_google)
    ImageButton buttonGoogle;
    @BindView(R.id.iv_flag)
    ImageView ivFlag;
    @BindView(R.id.tv_countryCode)
    TextView tvCountryCode;
    @BindView(R.id.iv_dropdown)
    ImageView ivDropdown;
    @BindView(R.id.ll_num)
    LinearLayout llNum;
    @BindView(R.id.rl_spinner)
    RelativeLayout rlSpinner;
    @BindView(R.id.spinner_country)
    Spinner spinnerCountry;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.edit_number)
    EditText editNumber;
    @BindView(R.id.image_warning)
    ImageView imageWarning;
    @BindView(R.id.text_otp_warning)
    TextView textOtpWarning;
    @BindView(R.id.text_privacy_policy)
    TextView textPrivacyPolicy;
    @BindView(R.id.text_terms)
    TextView textTerms;
    Country country;
    SignInViewModel signInViewModel;
    LoginSessionManager sessionManager;
    private Context mContext;
    private View view;
    /**
     * Number as typed, minus one leading zero when valid. It is used in the OTP body and passed on
     * to OtpFragment.
     */
    private String mobileNumber;
    private String otp;

    /**
     * Both injected fields are null until AndroidSupportInjection.inject runs in onCreateView.
     */
    @Inject
    SignInFactory signInFactory;
    OtpPojo otpPojo;
    /**
     * Set in onAttach only when the host is a NewSignupActivity; otherwise it stays null.
     */
    private NewSignupActivity mParent;
    private static final int READ_REQUEST_CODE = 101;
    /**
     * Picker code read on the last Next tap. It is sent with a leading plus in the OTP body and
     * passed without one to OtpFragment.
     */
    private String ccpselected;


    @Inject
    ApiErrorHandler apiErrorHandler;


    public SignupFragment() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The context and parent are kept only for a NewSignupActivity host, since the rest of the
        // fragment calls that activity's own methods.
        if (context instanceof NewSignupActivity) {
            this.mContext = context;
            mParent = (NewSignupActivity) getActivity();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container's context replaces the one stored in onAttach.
        mContext = container.getContext();
        view = inflater.inflate(R.layout.fragment_signup, container, false);

        // Views are bound before textWatcher and ccp are used, because both read the bound fields.
        ButterKnife.bind(this, view);
        AndroidSupportInjection.inject(this);

        sessionManager = new LoginSessionManager(mContext);
        textWatcher();

        ccp.setTextSize(26);

        // When the parent already holds a code, the picker opens on that country. The string must
        // be digits only, e.g. "44" becomes 44 for parseInt.
        if (!mParent.getCode().isEmpty()) {
            ccp.setCountryForPhoneCode(Integer.parseInt(mParent.getCode()));
        }

        // Requests an ID token for the app's client id; handleSignInResult sends that token to the
        // social login API.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .requestId()
                .requestIdToken(getString(R.string.google_client_id))
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(mParent, gso);
        callbackManager = CallbackManager.Factory.create();
        buttonFacebook.requestFocus();

        return view;
    }

    private ConnectionStateMonitor monitor;

    // Returns the last known network state; shows a dialog when the connection is lost.
    private boolean checkNetworkConnection() {
        // The first call adds a single observer tied to the activity's lifecycle. The value
        // returned is the field as it stands when observe returns, so it is true only if an update
        // has already arrived. Later calls show the dialog again while offline.
        if (monitor == null) {
            monitor = new ConnectionStateMonitor(mParent);
            monitor.observe(mParent, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    if (aBoolean) {
                        isNetworkAvailable = aBoolean;
                    } else {
                        isNetworkAvailable = false;
                        noInternet();
                    }
                }
            });
        } else if (!isNetworkAvailable) {
            noInternet();
        }

        return isNetworkAvailable;
    }

    /**
     * Focuses the number field and forces the soft keyboard open. hideInputMethod closes it with
     * the window token of the fragment's root view.
     */
    public void showInputMethod() {
        editNumber.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Clears the invalid-number warning and its icon on every edit, so a warning from an earlier
     * Next tap does not stay on screen.
     */
    private void textWatcher() {

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                textOtpWarning.setVisibility(View.GONE);
                imageWarning.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };

        editNumber.addTextChangedListener(textWatcher);

    }

    /**
     * Only the two login buttons go through checkNetworkConnection; Next, the picker row and the
     * links act without that check.
     */
    @OnClick({R.id.button_facebook, R.id.button_google, R.id.image_button_next, R.id.rl_spinner, R.id.text_privacy_policy, R.id.text_terms})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_facebook:
                if (checkNetworkConnection()) {
                    signinType = "Facebook";
                    facebookLogin();
                }
                break;
            case R.id.button_google:
                if(checkNetworkConnection()) {
                    signinType = "Google";
                    Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                    startActivityForResult(signInIntent, RC_SIGN_IN);
                }
                break;
            case R.id.image_button_next:
                   Utility.preventTwoClick(view);

                code = tvCountryCode.getText().toString();

                mobileNumber = editNumber.getText().toString();

                mParent.setCode(ccp.getSelectedCountryCode());

                ccpselected = ccp.getSelectedCountryCode();

                mParent.setCode(ccpselected);

                // A null or empty picker code means no country is chosen. The user gets a toast
                // and the picker dialog, and no request is sent.
                if (ccpselected != null&& !ccpselected.isEmpty()){
                    // The number is checked against the picker's country name code before the
                    // leading zero is stripped, so the raw input is what gets validated.
                    if (Utility.isValidMobileNumber(ccp.getSelectedCountryNameCode(),mobileNumber)){
                    // Only one leading zero is removed, e.g. "07911123456" becomes "7911123456"
                    // before it is logged and sent.
                    if(mobileNumber.startsWith("0")) {
                        mobileNumber = mobileNumber.substring(1);
                    }
                    // Analytics receives the displayed code and the number joined with no
                    // separator.
                    YichiAnalytics.getInstance(mParent).otpRequested(code + mobileNumber);
                    YichiAnalytics.getInstance(mParent).updateProfileForPhoneNumber(code + mobileNumber);
                    callSignupApi();
                }else {
                    textOtpWarning.setVisibility(View.VISIBLE);
                    imageWarning.setVisibility(View.GONE);
                    editNumber.requestFocus();
                    // A rejected number is logged as an exception carrying code and number, and no
                    // request is sent.
                    InvalidNumberException invalidNo = new InvalidNumberException(code+mobileNumber);
                    YiChiLog.logException(invalidNo,true);
                }
            }else {
                    mParent.showShortToast(mParent,"Please Select Country");
                    openCountryCodePicker();
                }

                break;
            case R.id.rl_spinner:
                Utility.preventTwoClick(view);
                openCountryCodePicker();
                break;

            // Both links open BrowserActivity with the page title and address in the "title" and
            // "url" extras. Each tap is first reported to analytics as coming from the onboarding
            // screen.
            case R.id.text_privacy_policy:
                Utility.preventTwoClick(view);
                YichiAnalytics.getInstance(getContext()).privacyClick(YichiAnalytics.ScreenName.onboardingscreen);

                startActivity(new Intent(getContext(), BrowserActivity.class)
                        .putExtra("title", getString(R.string.tv_privacy_policy))
                        .putExtra("url", "https://learning-app.example/privacy-policy.html"));
                break;

            case R.id.text_terms:
                Utility.preventTwoClick(view);
                YichiAnalytics.getInstance(getContext()).termsClick(YichiAnalytics.ScreenName.onboardingscreen);

                startActivity(new Intent(getContext(), BrowserActivity.class)
                        .putExtra("title", getString(R.string.tv_terms_services))
                        .putExtra("url", "http://learning-app.example/terms-condition.html"));
                break;
        }
    }

    /**
     * Starts the Facebook login with email and public-profile read permissions. The callback can
     * be registered after that call because the result only arrives later, through
     * onActivityResult and callbackManager.
     */
    private void facebookLogin() {
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // On success, the current token and its user id go to callSocialLoginApi as the
                // Facebook request.
                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                String facebookId = accessToken.getUserId();
                if (AccessToken.getCurrentAccessToken() != null) {
                    // signinType = 1 selects the Facebook fields in the request body.
                    callSocialLoginApi(String.valueOf(accessToken.getToken()), 1, String.valueOf(accessToken.getUserId()));
                }
                getUserDetails(loginResult);
                Profile profile = Profile.getCurrentProfile();
            }

            @Override
            public void onCancel() {
            }

            // Errors are only logged, and a cancel does nothing, so the screen stays as it was.
            @Override
            public void onError(FacebookException error) {
                YiChiLog.logException(error, true);
            }
        });
    }


    protected void getUserDetails(LoginResult loginResult) {

        GraphRequest data_request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject json_object, GraphResponse response) {
                        JSONObject focusObject = response.getJSONObject();
                    }
                });

        Bundle permission_param = new Bundle();
        permission_param.putString("fields", "id,first_name,last_name,email,picture.width(250).height(250)");
        data_request.setParameters(permission_param);
        data_request.executeAsync();

    }



    private void openCountryCodePicker() {
        ccp.showCountryCodePickerDialog();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reaches the Facebook callbackManager first, whichever login started it.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (resultCode == READ_REQUEST_CODE) {
            country = (Country) data.getSerializableExtra("request_pojo");
            tvCountryCode.setText("+" + country.getPhoneCode());
            ivFlag.setImageResource(CountryUtils.getFlagDrawableResId(country));
        } else if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    /**
     * Builds a fresh body such as {"mobile_no": "7911123456", "country_code": "+44"} when
     * ccpselected is "44". The provider scoped to this fragment hands back the same
     * SignInViewModel on later taps, and the OTP LiveData feeds processSendOtpApi.
     */
    private void callSignupApi() {
        body = new JsonObject();
        body.addProperty("mobile_no", mobileNumber);
        body.addProperty("country_code", "+" + ccpselected);
        signInViewModel = new ViewModelProvider(this, signInFactory).get(SignInViewModel.class);
        signInViewModel.callSendOtpApi("application/json", body);
        signInViewModel.getOtpData().observe(this, this::processSendOtpApi);
    }

    /**
     * The int parameter shadows the String field of the same name, so the field keeps the
     * analytics label. Type 0 sends the Google ID token; any other value sends the Facebook user
     * id and token. The other provider's keys are still sent as empty strings, so the body always
     * has all three keys.
     */
    private void callSocialLoginApi(String token, int signinType, String facebookUserId) {

        body = new JsonObject();
        if (signinType == 0) {
            body.addProperty("google_token", token);
            body.addProperty("facebook_user_id", "");
            body.addProperty("facebook_token", "");
        } else {
            body.addProperty("google_token", "");
            body.addProperty("facebook_user_id", facebookUserId);
            body.addProperty("facebook_token", token);
        }

        signInViewModel = new ViewModelProvider(this, signInFactory).get(SignInViewModel.class);
        signInViewModel.callSocialApi("application/json", body);
        signInViewModel.getSocialData().observe(this, this::processSocialLoginApi);
    }

    /**
     * LOADING shows the parent's progress dialog, and SUCCESS and ERROR dismiss it. On SUCCESS, a
     * flag of 0 shows the server's status message in the warning text and stays here, while any
     * other flag opens OtpFragment. Null data only dismisses the dialog.
     */
    private void processSendOtpApi(ServerResponse<OtpPojo> serverResponse) {
        switch (serverResponse.statusType) {
            case LOADING:
                mParent.showProgressDialog(getActivity());
                break;
            case SUCCESS:
                mParent.dismissProgressDialog();
                otpPojo = serverResponse.getData();
                if (otpPojo != null) {
                    if (Integer.parseInt(otpPojo.getFlag()) == 0) {
                        textOtpWarning.setVisibility(View.VISIBLE);
                        textOtpWarning.setText(serverResponse.getStatusMessage());
                        imageWarning.setVisibility(View.GONE);
                        break;
                    } else {
                        openFragment(serverResponse.getData(), ccpselected);
                    }
                }
                break;
            case ERROR:
                mParent.dismissProgressDialog();
                // The handler receives the body field as set by the latest request, together with
                // the status message and the response text.
                apiErrorHandler.apiError(mParent, sessionManager, mParent, serverResponse.getStatusMessage(), body, serverResponse.toString(), serverResponse.toString());
                break;
        }
    }

    public void noInternet() {
        mParent.showAlertDialog(getContext(), "You need an Internet connection for this.");
    }

    /**
     * Same LOADING and ERROR handling as the OTP flow. On SUCCESS, data with a non-null flag is
     * routed, and anything else shows the login-unavailable alert.
     */
    private void processSocialLoginApi(ServerResponse<OtpPojo> serverResponse) {
        switch (serverResponse.statusType) {
            case LOADING:
                mParent.showProgressDialog(getActivity());
                break;
            case SUCCESS:
                mParent.dismissProgressDialog();

                if(serverResponse.getData() != null && serverResponse.getData().getFlag() != null) {
                    // A positive user id feeds analytics and the Smartlook identifier with the id,
                    // provider label, first name and email before routing.
                    if (serverResponse.getData() != null && serverResponse.getData().getUserId() > 0) {
                        YichiAnalytics.getInstance(mParent).updateProfileForId(serverResponse.getData().getUserId());
                        Smartlook.setUserIdentifier((String.valueOf(serverResponse.getData().getUserId())));
                        YichiAnalytics.getInstance(mParent).signupOption("Signup option", signinType);
                        YichiAnalytics.getInstance(mParent).updateProfileNameAndEmail(serverResponse.getData().getFirstName(), serverResponse.getData().getEmail());
                    }

                // flag 1: existing user, flag 2: profile still needs to be completed
                if (Integer.parseInt(serverResponse.getData().getFlag()) == 1) {
                    // Both routes store the response as the login session first. They then start
                    // the next screen with CLEAR_TOP and NEW_TASK and finish this activity, so
                    // back does not return to sign-up. Flags other than 1 and 2 leave the user
                    // here.
                    sessionManager.createUserLoginSession(serverResponse.getData());
                    Intent intent = new Intent(getContext(), HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    getActivity().finish();
                } else if (Integer.parseInt(serverResponse.getData().getFlag()) == 2) {
                    sessionManager.createUserLoginSession(serverResponse.getData());
                    // Flag 2 hands the social email, first name, Facebook id and picture to
                    // UpdateProfileActivity in the "request_pojo" extra.
                    AddUserRequestPojo addUserRequestPojo = new AddUserRequestPojo();
                    addUserRequestPojo.setEmail(serverResponse.getData().getEmail());
                    addUserRequestPojo.setFirstName(serverResponse.getData().getFirstName());
                    addUserRequestPojo.setFacebookUserId(serverResponse.getData().getFacebookUserId());
                    addUserRequestPojo.setProfilePic(serverResponse.getData().getProfilePic());

                    Intent intent = new Intent(getContext(), UpdateProfileActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("request_pojo", addUserRequestPojo);
                    startActivity(intent);
                    getActivity().finish();
                }
            } else{
                    mParent.showAlertDialog(mParent, "Login unavailable try later!");
                }
                break;

            case ERROR:
                mParent.dismissProgressDialog();
                apiErrorHandler.apiError(mParent, sessionManager, mParent, serverResponse.getStatusMessage(), body, serverResponse.toString(), serverResponse.toString());
                break;
        }
    }

    /**
     * Passes the OTP response as "DATA" and the chosen code with the stripped number as
     * "request_pojo". It then replaces the frame_layout content with OtpFragment. addToBackStack
     * lets back return to this screen, and the last two animations play on that pop.
     */
    private void openFragment(OtpPojo otpPojo, String ccpselected) {
        OtpFragment fragment = new OtpFragment();
        Bundle bundle = new Bundle();
        AddUserRequestPojo addUserRequestPojo = new AddUserRequestPojo();
        addUserRequestPojo.setCountryCode(ccpselected);
        addUserRequestPojo.setMobileNo(mobileNumber);
        bundle.putSerializable("DATA", otpPojo);
        bundle.putSerializable("request_pojo", addUserRequestPojo);
        Log.e("ccp",ccpselected);
        fragment.setArguments(bundle);
        FragmentTransaction transaction = mParent.getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
                .replace(R.id.frame_layout, fragment, "FRAGMENT")
                .addToBackStack("my_fragment")
                .commit();
    }

    private boolean validate() {
        boolean valid = true;

        String number = editNumber.getText().toString();

        if (!number.matches("^[6-9]\\d{9}$") && editNumber.length() < 1) {
            valid = false;
            textOtpWarning.setVisibility(View.VISIBLE);
            imageWarning.setVisibility(View.GONE);
            editNumber.requestFocus();
        }
        return valid;
    }

    /**
     * getResult throws ApiException on failure. A returned account sends its ID token as type 0
     * with an empty Facebook id.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            if (account != null) {

                callSocialLoginApi(account.getIdToken(), 0, "");

                Log.d("accestoken", "received");

            }
        } catch (ApiException e) {
            YiChiLog.wtf("Signup Fragment", "signInResult :failed code = " + e.getStatusCode(), true);
            int statusCode = e.getStatusCode();
            // Every failure is logged. Code -5, cancellation, network and internal errors end
            // quietly, while any other code shows the google_err1 alert.
            if (statusCode == -5 || statusCode == com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes.SIGN_IN_CANCELLED
                    || statusCode == com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes.NETWORK_ERROR
                    || statusCode == com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes.INTERNAL_ERROR) {
            } else {
                mParent.showAlertDialog(mParent, getString(R.string.google_err1));
            }

        }
    }

    @Override
    public void onResume() {
        // Shows the code the parent stored on the last Next tap, which matters when back returns
        // here from OtpFragment.
        tvCountryCode.setText(mParent.getCode());
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppConstants.hideInputMethod(getContext(),view);

    }

    @Override
    public void onPause() {
        // The keyboard is hidden both through AppConstants and through hideInputMethod whenever
        // the fragment pauses.
        super.onPause();
        AppConstants.hideInputMethod(getContext(),view);
        hideInputMethod();

    }

    /**
     * SmsInterface callback that fills the number field. setText also fires the text watcher,
     * which clears any shown warning.
     */
    @Override
    public void sendNumber(String number) {
        editNumber.setText(number);
    }
}
