/*
 * Runs the OTP step of signup: it shows the number the code went to, accepts the code typed or
 * delivered through sendNumber, and sends it for verification. onCreate reads the signup request
 * and the earlier OTP response from the arguments and registers with the host activity as the SMS
 * listener. onCreateView binds and injects the fields, starts a 30 second countdown and fills in
 * the number. onClick triggers a verify or resend request through a SignInViewModel, and each
 * ServerResponse state is handled in processVerifyOtpApi or processResendOtpApi. A verified code
 * stores the login session and opens a screen chosen by the flag.
 */
package com.elbenor.learning.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.smartlook.sdk.smartlook.Smartlook;
import com.elbenor.learning.R;
import com.elbenor.learning.activities.HomeActivity;
import com.elbenor.learning.activities.NewSignupActivity;
import com.elbenor.learning.activities.UpdateProfileActivity;
import com.elbenor.learning.interfaces.SmsInterface;
import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.factories.SignInFactory;
import com.elbenor.learning.networkUtils.viewModels.SignInViewModel;
import com.elbenor.learning.requestPojos.AddUserRequestPojo;
import com.elbenor.learning.responsePojo.OtpPojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.Utility;
import com.elbenor.learning.utils.AppConstants;
import com.elbenor.learning.utils.YichiAnalytics;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class OtpFragment extends Fragment implements SmsInterface {

    @BindView(R.id.text_mobile_number)
    TextView textMobileNumber;
    @BindView(R.id.text_change_number)
    TextView textChangeNumber;
    @BindView(R.id.edit_otp)
    EditText editOtp;
    @BindView(R.id.text_countdown_timer)
    TextView textCountdownTimer;
    @BindView(R.id.image_warning)
    ImageView imageWarning;
    @BindView(R.id.text_otp_warning)
    TextView textOtpWarning;
    @BindView(R.id.text_resend_otp)
    TextView textResendOtp;
    @BindView(R.id.imagebutton_next)
    Button imagebuttonNext;
    InputMethodManager imm;
    @Inject
    SignInFactory signInFactory;
    @Inject
    ApiErrorHandler apiErrorHandler;

    /**
     * Starts as the OTP from the arguments and is then overwritten with the typed text on each
     * validate call.
     */
    private String mUserOtp;
    /**
     * Created in onCreateView, started in onResume and after a successful resend, and cancelled in
     * onPause and onDestroy.
     */
    CountDownTimer countDownTimer;
    private NewSignupActivity mParent;
    private Context mContext;
    /**
     * Holds the whole displayed text, not only the code; for example code "91" and number "12345"
     * give "+91 12345".
     */
    String countryCode = "";
    LoginSessionManager sessionManager;
    SignInViewModel signInViewModel;
    /**
     * Body of the latest verify or resend request, kept in a field so the ERROR branch can hand it
     * to the error handler.
     */
    JsonObject body = new JsonObject();
    OtpPojo otpPojo;
    /**
     * Read from the OTP response in the arguments and parsed after verification; values other than
     * 1 and 2 leave the user on this screen.
     */
    private String flag;
    private AddUserRequestPojo addUserRequestPojo;
    private View view;


    public OtpFragment() {
    }

    /**
     * The Bundle starts empty, so callers add the "request_pojo" and "DATA" serializable entries
     * that onCreate reads.
     */
    public static OtpFragment newInstance() {
        Bundle args = new Bundle();
        OtpFragment fragment = new OtpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext and mParent are set only for a NewSignupActivity host, and the progress, toast
        // and listener calls go through mParent.
        if (context instanceof NewSignupActivity) {
            mContext = context;
            mParent = (NewSignupActivity) getActivity();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference so the fragment does not hold it after detaching.
        mParent = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            addUserRequestPojo = (AddUserRequestPojo) bundle.getSerializable("request_pojo");
            otpPojo = (OtpPojo) bundle.getSerializable("DATA");
            flag = otpPojo.getFlag();
        }

        mUserOtp = otpPojo.getOtp();
        // Registers this fragment so SMS text reaching the host is passed on to sendNumber.
        mParent.startListener(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = container.getContext();
        view = inflater.inflate(R.layout.fragment_otp, container, false);
        ButterKnife.bind(this, view);
        // Injection runs before any click can reach the API calls, so signInFactory and
        // apiErrorHandler are set in time.
        AndroidSupportInjection.inject(this);
        sessionManager = new LoginSessionManager(mContext);

        editOtp.requestFocus();

        // 30000 ms total with a 1000 ms tick; at 7400 ms left, 7400 / 1000 = 7 is shown as
        // "00:07".
        countDownTimer = new CountDownTimer(30000, 1000) {

            public void onTick(long millisUntilFinished) {
                textCountdownTimer.setText("00:" + String.format("%02d", millisUntilFinished / 1000));
            }

            // Enables the next button and the resend link and hides the countdown once the 30
            // seconds pass.
            public void onFinish() {
                imagebuttonNext.setEnabled(true);
                imagebuttonNext.setClickable(true);
                textResendOtp.setEnabled(true);
                textResendOtp.setTextColor(getResources().getColor(R.color.active_dot));
                textCountdownTimer.setVisibility(View.GONE);
            }
        }.start();


        // A code with "+" is used as is, one without gets "+" added, and a null or empty code
        // shows the number alone.
        if (addUserRequestPojo.getCountryCode() != null && !addUserRequestPojo.getCountryCode().isEmpty()) {
            if (addUserRequestPojo.getCountryCode().contains("+")) {
                countryCode = addUserRequestPojo.getCountryCode() + " " + addUserRequestPojo.getMobileNo();
            } else {
                countryCode = "+" + addUserRequestPojo.getCountryCode() + " " + addUserRequestPojo.getMobileNo();
            }
        } else {
            countryCode = addUserRequestPojo.getMobileNo();
        }
        textMobileNumber.setText(countryCode);

        textWatcher();

        return view;
    }

    public void showInputMethod() {
        editOtp.requestFocus();
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Uses the inflated view's window token, so it needs onCreateView to have run.
     */
    public void hideInputMethod() {
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    private void textWatcher() {
        TextWatcher textWatcher = new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Any edit clears the warning, so it only reflects the latest failed check or
                // rejected code.
                textOtpWarning.setVisibility(View.GONE);
                imageWarning.setVisibility(View.GONE);
            }

            public void afterTextChanged(Editable s) {
            }
        };
        editOtp.addTextChangedListener(textWatcher);
    }

    /**
     * All three clickable views share this handler, and each case calls preventTwoClick before
     * acting.
     */
    @OnClick({R.id.imagebutton_next, R.id.text_change_number, R.id.text_resend_otp})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_change_number:
                Utility.preventTwoClick(view);
                // Going back returns to the previous signup step so the number can be changed.
                getActivity().onBackPressed();
                break;

            case R.id.imagebutton_next:
                Utility.preventTwoClick(view);
                if (validate()) {
                    callVerifyOtp();
                }
                break;
            case R.id.text_resend_otp:
                Utility.preventTwoClick(view);
                // Analytics call
                try {
                    YichiAnalytics.getInstance(mContext).resendOtp();

                    callResendOtpAPI();
                } catch (Exception e) {
                }
                editOtp.setText("");
                break;
        }
    }

    /**
     * Sends the mobile number from otpPojo and the country code with "+" added in front; the
     * ViewModelProvider keyed to this fragment returns the same SignInViewModel on each call.
     */
    private void callResendOtpAPI() {
        body = new JsonObject();
        body.addProperty("mobile_no", otpPojo.getMobileNo());
        body.addProperty("country_code", "+" + addUserRequestPojo.getCountryCode());
        signInViewModel = new ViewModelProvider(this, signInFactory).get(SignInViewModel.class);
        signInViewModel.callResendOtpApi("application/json", body);
        // The observer is tied to this fragment's lifecycle, so results stop arriving once it is
        // destroyed.
        signInViewModel.getResendOtpData().observe(this, this::processResendOtpApi);

    }

    /**
     * LOADING shows the progress dialog; SUCCESS dismisses it, shows a toast, greys out and
     * disables resend and restarts the countdown, whose onFinish enables resend again.
     */
    private void processResendOtpApi(ServerResponse<OtpPojo> signInWrapper) {
        switch (signInWrapper.statusType) {
            case LOADING:
                mParent.showProgressDialog(getActivity());
                break;

            case SUCCESS:
                mParent.dismissProgressDialog();
                mParent.showCustomToast(" OTP sent to " + otpPojo.getMobileNo());
                // getResources throws if the fragment is no longer attached, so the colour change
                // is guarded.
                try {
                    textResendOtp.setTextColor(getResources().getColor(R.color.transperent_gray));
                    textResendOtp.setEnabled(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                textCountdownTimer.setVisibility(View.VISIBLE);
                countDownTimer.start();
                break;

            case ERROR:
                mParent.dismissProgressDialog();
                // The whole wrapper is turned into JSON with Gson and passed along with the status
                // message and request body.
                String responseData = new Gson().toJson(signInWrapper);
                apiErrorHandler.apiError(mParent, sessionManager, mParent, signInWrapper.getStatusMessage(), body, responseData, mParent.getLocalClassName());
                break;

        }
    }

    /**
     * Sends the typed text as "otp" together with the mobile number and the country code prefixed
     * with "+".
     */
    private void callVerifyOtp() {
        body = new JsonObject();
        body.addProperty("mobile_no", otpPojo.getMobileNo());
        body.addProperty("otp", editOtp.getText().toString());
        body.addProperty("country_code", "+"+addUserRequestPojo.getCountryCode());

        signInViewModel = new ViewModelProvider(this, signInFactory).get(SignInViewModel.class);
        signInViewModel.callVerifyOtpApi("application/json", body);
        signInViewModel.getVerifyOtpData().observe(this, this::processVerifyOtpApi);

    }

    private void processVerifyOtpApi(ServerResponse<OtpPojo> signInWrapper) {
        switch (signInWrapper.statusType) {
            case LOADING:
                mParent.showProgressDialog(getActivity());
                break;

            case SUCCESS:
                mParent.dismissProgressDialog();
                // otpPojo is replaced by the response data, so a later resend reads the mobile
                // number from the verify response.
                otpPojo = signInWrapper.getData();
                // A code is accepted when isStatus is true or the status message ends with "OTP
                // verified"; otherwise the incorrect-OTP warning is shown.
                if (signInWrapper.isStatus() || signInWrapper.getStatusMessage().endsWith("OTP verified")) {
                    if (otpPojo != null) {

                        // With a positive user id, the id is sent to analytics and set as the
                        // session-recording identifier.
                        if (signInWrapper.getData() != null && signInWrapper.getData().getUserId() > 0) {
                            YichiAnalytics.getInstance(mParent).updateProfileForId(signInWrapper.getData().getUserId());
                            Smartlook.setUserIdentifier(String.valueOf(signInWrapper.getData().getUserId()));
                        }

                        YichiAnalytics.getInstance(mParent).otpVerified();

                        // flag 1 opens the home screen
                        // flag 2 opens the profile update screen
                        int state = Integer.parseInt(flag);
                        // Saves the session, marks the reminder screen as visited, opens
                        // HomeActivity with a cleared stack and finishes the signup activity.
                        if (state == 1) {
                            sessionManager.createUserLoginSession(signInWrapper.getData());
                            Intent intent = new Intent(getContext(), HomeActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            sessionManager.setIsReminderScreenVisited(true);
                            startActivity(intent);
                            getActivity().finish();

                        } else if (state == 2) {
                            // Saves the session the same way but leaves the reminder flag unset,
                            // and passes the signup request to UpdateProfileActivity.
                            sessionManager.createUserLoginSession(signInWrapper.getData());
                            Intent intent = new Intent(getContext(), UpdateProfileActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("request_pojo", addUserRequestPojo);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    }

                }else {
                    textOtpWarning.setVisibility(View.VISIBLE);
                    textOtpWarning.setText(getResources().getString(R.string.otp_incorrect));
                    imageWarning.setVisibility(View.VISIBLE);
                }

                break;

            case ERROR:
                mParent.dismissProgressDialog();
                String responseData = new Gson().toJson(signInWrapper);
                apiErrorHandler.apiError(mParent, sessionManager, mParent, signInWrapper.getStatusMessage(), body,responseData, mParent.getLocalClassName());
                break;
        }
    }

    @Override
    public void sendNumber(String smsMessage) {
        // Puts the SMS text straight into the field, which fires the watcher and clears warnings;
        // the user still taps next to verify.
        editOtp.setText(smsMessage);
    }

    /**
     * Checks only the length: "12" shows the warning and returns false, while any text of 4 or
     * more characters passes.
     */
    private boolean validate() {
        mUserOtp = editOtp.getText().toString();


        if (editOtp.length() < 4) {
            textOtpWarning.setVisibility(View.VISIBLE);
            imageWarning.setVisibility(View.VISIBLE);
            return false;
        } else {
            textOtpWarning.setVisibility(View.GONE);
            imageWarning.setVisibility(View.GONE);
            return true;

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the countdown from 30 seconds on every resume, since onPause cancelled it.
        countDownTimer.start();
        AppConstants.showInputMethod(getContext());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
        AppConstants.hideInputMethod(getContext(), view);
    }

    @Override
    public void onPause() {
        super.onPause();
        hideInputMethod();
        // Cancelling while paused stops ticks from updating views that are not visible.
        countDownTimer.cancel();
        AppConstants.hideInputMethod(getContext(), view);
    }
}
