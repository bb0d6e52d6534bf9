/*
 * Shows the signed-in user's profile for editing, saves the edits, and uploads a new profile
 * picture. onCreate fills a few fields from the login session, then asks the ProfileViewModel for
 * the server profile. Loading, success and error states come back through LiveData observers into
 * the process* methods, which fill the form or pass the failure to ApiErrorHandler. A save runs
 * validate, builds the JSON body and sends it. Choosing a picture runs a dialog, then a permission
 * check, then the camera or gallery intent. The result comes back through onActivityResult,
 * updates the image view and uploads the bitmap straight away. The `body` field is shared by the
 * save and picture-upload requests.
 */
package com.elbenor.learning.activities;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.elbenor.learning.R;
import com.elbenor.learning.custom.ProgressBarAnimation;
import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.factories.ProfileFactory;
import com.elbenor.learning.networkUtils.viewModels.ProfileViewModel;
import com.elbenor.learning.responsePojo.UpdateProfilePojo;
import com.elbenor.learning.responsePojo.UpdateProfilepicPojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.GlideApp;
import com.elbenor.learning.utils.AppConstants;
import com.elbenor.learning.utils.PermissionsManager;
import com.elbenor.learning.utils.YichiAnalytics;

import dagger.android.AndroidInjection;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProfileEditActivity extends BaseActivity {
    /**
     * Request code for the camera intent; onActivityResult sends results with this code to
     * onCaptureImageResult.
     */
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    /**
     * Request code for the gallery pick intent; onActivityResult sends results with this code to
     * onSelectFromGalleryResult.
     */
    private static final int READ_REQUEST_CODE = 101;
    @Inject
    ProfileFactory profileFactory;
    @Inject
    ApiErrorHandler apiErrorHandler;
    @BindView(R.id.edit_number)
    EditText editNumber;
    @BindView(R.id.edit_email)
    EditText editEmail;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_gender)
    EditText editGender;
    @BindView(R.id.edit_age)
    EditText editAge;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.edit_referral_code)
    EditText editReferralCode;
    @BindView(R.id.text_save)
    TextView textSave;
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_user_name)
    TextView textUserName;
    @BindView(R.id.text_number)
    TextView textNumber;
    @BindView(R.id.image_profile)
    CircleImageView imageProfile;
    @BindView(R.id.rl_camera)
    RelativeLayout rlCamera;
    @BindView(R.id.text_name_warning)
    TextView textNameWarning;
    @BindView(R.id.text_email_warning)
    TextView textEmailWarning;
    @BindView(R.id.text_gender_warning)
    TextView textGenderWarning;
    @BindView(R.id.text_age_warning)
    TextView textAgeWarning;
    @BindView(R.id.text_address_warning)
    TextView textAddressWarning;
    @BindView(R.id.image_name_warning)
    ImageView imageNameWarning;
    @BindView(R.id.image_gender_warning)
    ImageView imageGenderWarning;
    @BindView(R.id.image_age_warning)
    ImageView imageAgeWarning;
    @BindView(R.id.image_address_warning)
    ImageView imageAddressWarning;
    @BindView(R.id.ll_profile)
    LinearLayout llProfile;
    @BindView(R.id.progress_profile)
    ProgressBar progressProfile;
    @BindView(R.id.text_progress)
    TextView textProgress;
    @BindView(R.id.rl_gender)
    RelativeLayout rlGender;
    private ProgressBarAnimation progressBarAnimation;
    @BindView(R.id.button_save)
    Button buttonSave;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_profile_image)
    RelativeLayout rlProfileImage;
    @BindView(R.id.text_country_code)
    TextView textCountryCode;
    @BindView(R.id.image_email_warning)
    ImageView imageEmailWarning;
    @BindView(R.id.image_number_error)
    ImageView imageNumberError;
    @BindView(R.id.textinput)
    TextInputLayout textinput;
    @BindView(R.id.image_edit_profile)
    ImageView imageEditProfile;

    /**
     * Last picture taken or picked, or null if there is none. callSaveProfileAPI reads it to fill
     * "profile_pic".
     */
    private Bitmap bitmap;
    /**
     * Filled from the session's user id (getSkUserId), not from a separate token. It is passed as
     * the token argument to every API call here.
     */
    private String mAccessToken;
    /**
     * Scoped to this activity by ViewModelProvider, so each later get() in the save and upload
     * paths returns this same instance.
     */
    ProfileViewModel profileViewModel;
    private String mNumber;
    private String mCountryCode;
    /**
     * Set from the session in onCreate and replaced by each server profile in setdata.
     */
    private String mGender;
    private LoginSessionManager session;

    /**
     * Request body shared by the save, the picture upload and the error reports. The save replaces
     * it with a new object. The upload adds "profile_pic" to whatever object it currently holds.
     */
    JsonObject body = new JsonObject();
    private ArrayList<UpdateProfilepicPojo> updateProfilepicPojos = new ArrayList<>();
    private ArrayList<UpdateProfilePojo> updateProfilePojos = new ArrayList<>();
    private ArrayList<UpdateProfilePojo> UpdateProfileListItem = new ArrayList<>();
    UpdateProfilePojo updateProfilePojo;
    private Uri fileUri;
    private PermissionsManager permissionsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_edit);
        ButterKnife.bind(this);
        // ButterKnife binds views before injection, and both steps must finish before the watcher
        // setup and the ViewModel creation below.
        AndroidInjection.inject(this);


        session = new LoginSessionManager(this);
        // The session user id serves as the access token for the view-profile request below and
        // for later requests.
        mAccessToken = session.getUserDetails().getSkUserId();

        // Attaches the shared watcher before the setText calls below, so those programmatic writes
        // also go through it.
        textWatcher();
        mNumber = session.getdetails().getMobileNo();
        editNumber.setText(mNumber);
        mGender = session.getUserDetails().getGender();
        editGender.setText(mGender);
        // mCountryCode is assigned again from getUserDetails on the next line, so the value
        // displayed comes from the user details.
        if (session.getdetails().getCountryCode() != null) {
            mCountryCode = session.getdetails().getCountryCode();
        }
        mCountryCode = session.getUserDetails().getCountryCode();
        // Adds a leading plus only when one is missing and the code is not empty. For example,
        // "91" becomes "+91", "+91" stays as it is, and "" stays empty.
        if (!mCountryCode.contains("+") && !mCountryCode.isEmpty()) {
            mCountryCode = "+" + mCountryCode;
        }
        textCountryCode.setText(mCountryCode);

        // Two-coloured hint built from HTML font tags. The focus listener below swaps it with the
        // TextInputLayout hint.
        editReferralCode.setHint(Html.fromHtml("<font color=\"#1089ff\">Have a Referral Code?  </font>" + "<font color=\"#9aa8bf\">  (optional)</font>"));
        editReferralCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The hint swap happens only while the field is empty. Once text is entered, focus
                // changes leave the hints alone.
                if (editReferralCode.getText().toString().equals("")) {

                    // On focus, the EditText's own hint is cleared and a recoloured version is
                    // placed on the TextInputLayout, so only one hint shows.
                    if (hasFocus){
                        editReferralCode.setHint(null);
                        textinput.setHint(
                                Html.fromHtml(
                                        "<font color=\"#c5c5c5\">Have a Referral Code? </font>" + "<font color=\"#FF0000\"> (optional)</font>"));

                    } else {
                        // On focus loss, the original hint is restored after 200 ms instead of at
                        // once.
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textinput.setHint(null);
                                editReferralCode.setHint(Html.fromHtml(
                                        "<font color=\"#1089ff\">Have a Referral Code?  </font>" + "<font color=\"#9aa8bf\">  (optional)</font>"));
                            }
                        }, 200);
                    }
                }
            }
        });
        // The factory supplies the injected dependencies the ViewModel needs. Observing right
        // after the call lets LiveData deliver the LOADING, SUCCESS and ERROR states in turn.
        profileViewModel = new ViewModelProvider(this, profileFactory).get(ProfileViewModel.class);
        profileViewModel.callViewProfileApi("application/json", mAccessToken);
        profileViewModel.getViewProfileData().observe(this, ProfileResponsePojoServerResponse -> processViewProfileApi(ProfileResponsePojoServerResponse));

    }

    /**
     * Handles each state of the view-profile request. LOADING shows the progress dialog. SUCCESS
     * hides it and fills the form. ERROR hides it and sends the status message and the whole
     * response, serialized as JSON, to the error handler with no request body.
     */
    private void processViewProfileApi(ServerResponse<ArrayList<UpdateProfilePojo>> ProfileResponsePojoServerResponse) {
        switch (ProfileResponsePojoServerResponse.statusType) {
            case LOADING:
                showProgressDialog(ProfileEditActivity.this);
                break;
            case SUCCESS:
                dismissProgressDialog();
                updateProfilePojos = ProfileResponsePojoServerResponse.getData();
                setdata(updateProfilePojos);
                break;
            case ERROR:
                dismissProgressDialog();
                Gson gson = new Gson();
                String failResponse = gson.toJson(ProfileResponsePojoServerResponse);
                apiErrorHandler.apiError(this, session, this, ProfileResponsePojoServerResponse.getStatusMessage(), null, failResponse, getLocalClassName());
                break;
        }
    }

    /**
     * Copies each profile in the list into the form, the header views and the image. A null list
     * does nothing. With several entries, each one overwrites the last, so the views end up
     * showing the final entry.
     */
    private void setdata(ArrayList<UpdateProfilePojo> updateProfilePojos) {
        if (updateProfilePojos != null) {
            for (int i = 0; i < updateProfilePojos.size(); i++) {
                editName.setText(updateProfilePojos.get(i).getFirstName());
                textUserName.setText(updateProfilePojos.get(i).getFirstName());
                textNumber.setText(updateProfilePojos.get(i).getMobileNo());
                editEmail.setText(updateProfilePojos.get(i).getEmail());
                editAddress.setText(updateProfilePojos.get(i).getAddress());
                editAge.setText(updateProfilePojos.get(i).getAge());
                editGender.setText(updateProfilePojos.get(i).getGender());
                // Keeps mGender in step with the server value, not just with the text field.
                mGender = updateProfilePojos.get(i).getGender();
                // The disk cache is disabled and the memory cache skipped, so every call fetches
                // the picture again. The default-gender drawable shows while it loads.
                GlideApp.with(this)
                        .load(updateProfilePojos.get(i).getProfilePic())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .fitCenter().placeholder(R.drawable.gender_default)
                        .into(imageProfile);
                // Stores the whole list, not only the current element, in the session. This runs
                // once per element.
                session.setUserDetails(updateProfilePojos);
            }
        }
    }


    /**
     * One ButterKnife handler for several views. Both the gender row and the gender field open the
     * same chooser.
     */
    @OnClick({R.id.rl_gender, R.id.edit_gender, R.id.image_back, R.id.rl_camera, R.id.text_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                onBackPressed();
                break;
            case R.id.rl_gender:
            case R.id.edit_gender:
                showGenderAlert();
                break;
            case R.id.rl_camera:
                selectImage(view);
                break;
            case R.id.text_save:
                // Analytics and the save request run only when validation passes. On failure,
                // validate has already shown a warning or set focus, except in the image case.
                if (validate()) {
                    YichiAnalytics.getInstance(ProfileEditActivity.this).saveProfile();
                    callSaveProfileAPI();
                }
                break;

        }
    }

    /**
     * Builds a modal gender chooser that cannot be dismissed by tapping outside. Tapping one of
     * the four options copies its label into the gender field and closes the dialog.
     */
    private void showGenderAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layoutGender = getLayoutInflater().inflate(R.layout.layout_gender_alert, null);

        TextView textMale = layoutGender.findViewById(R.id.text_male);
        TextView textFemale = layoutGender.findViewById(R.id.text_female);
        TextView textOther = layoutGender.findViewById(R.id.text_other);
        TextView textNone = layoutGender.findViewById(R.id.text_none);

        final AlertDialog dialog = builder.create();
        // A transparent decor background lets the inflated layout's own shape and background show
        // through.
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        dialog.setView(layoutGender);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        textMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the option's visible text, so the saved gender value is whatever label
                // the layout shows.
                editGender.setText(textMale.getText().toString());
                dialog.dismiss();
            }
        });
        textFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editGender.setText(textFemale.getText().toString());
                dialog.dismiss();
            }
        });
        textOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editGender.setText(textOther.getText().toString());
                dialog.dismiss();
            }
        });
        textNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editGender.setText(textNone.getText().toString());
                dialog.dismiss();
            }
        });
    }

    /**
     * Checks in order: name, then number, then gender. Only the first empty field gets a warning
     * and focus, and false is returned. Email, age, address and referral code are never checked.
     * If all three are present, the result depends only on whether the profile image has a
     * drawable, and no warning is shown when it does not.
     */
    private boolean validate() {
        if (TextUtils.isEmpty(editName.getText().toString())) {
            textNameWarning.setVisibility(View.VISIBLE);
            imageNameWarning.setVisibility(View.VISIBLE);
            textNameWarning.setText("Please Enter Name");
            editName.requestFocus();
            return false;
        }
        // The number field only turns on its error icon. It has no warning text, unlike name and
        // gender.
        if (TextUtils.isEmpty(editNumber.getText().toString())) {
            imageNumberError.setVisibility(View.VISIBLE);
            editNumber.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(editGender.getText().toString())) {
            textGenderWarning.setVisibility(View.VISIBLE);
            imageGenderWarning.setVisibility(View.VISIBLE);
            textGenderWarning.setText("Please Enter Gender");
            editGender.requestFocus();
            return false;
        }
        // Save goes ahead only when the profile image view holds a drawable.
        return imageProfile.getDrawable() != null;

    }

    /**
     * Logs the number and email to analytics, builds a new JSON body from the form, and sends it
     * as the update-profile request. Every field is sent as a string, even empty ones, so age goes
     * out as text.
     */
    private void callSaveProfileAPI() {
        YichiAnalytics.getInstance(ProfileEditActivity.this).updateProfileNameAndEmail(editNumber.getText().toString(), editEmail.getText().toString());
        // A fresh object drops any "profile_pic" an earlier picture upload left in the shared
        // body.
        body = new JsonObject();
        body.addProperty("first_name", editName.getText().toString());
        body.addProperty("mobile_no", editNumber.getText().toString());
        body.addProperty("email", editEmail.getText().toString());
        body.addProperty("address", editAddress.getText().toString());
        body.addProperty("age", editAge.getText().toString());
        body.addProperty("referal_code", editReferralCode.getText().toString());
        body.addProperty("gender", editGender.getText().toString());
        // The last chosen bitmap goes out as a base64 data URI with a PNG prefix. With no bitmap
        // picked in this session, an empty string is sent instead.
        if (bitmap != null) {
            body.addProperty("profile_pic", "data:image/png;base64," + AppConstants.getStringImage(bitmap));
        } else {
            body.addProperty("profile_pic", "");
        }
        // Returns the same activity-scoped ViewModel created in onCreate. Observing update data
        // routes the reply to processUpdateProfileApi.
        profileViewModel = new ViewModelProvider(this, profileFactory).get(ProfileViewModel.class);
        profileViewModel.callUpdateProfileApi("application/json", mAccessToken, body);
        profileViewModel.getUpdateProfileData().observe(this, ProfileResponsePojoServerResponse -> processUpdateProfileApi(ProfileResponsePojoServerResponse));
    }

    /**
     * On SUCCESS, stores the entered name in the session, refreshes the views and session details
     * from the reply, then leaves the screen through onBackPressed. On ERROR, the request body
     * goes to the error handler along with the response.
     */
    private void processUpdateProfileApi(ServerResponse<ArrayList<UpdateProfilePojo>> ProfileResponsePojoServerResponse) {
        switch (ProfileResponsePojoServerResponse.statusType) {
            case LOADING:
                showProgressDialog(ProfileEditActivity.this);
                break;
            case SUCCESS:
                dismissProgressDialog();
                // Reads the name from the form, not from the reply, so the session name matches
                // what was typed.
                session.saveUserName(editName.getText().toString());
                UpdateProfileListItem = ProfileResponsePojoServerResponse.getData();
                setdata(UpdateProfileListItem);
                // Goes through the override, so the back analytics event is logged after a save as
                // well.
                onBackPressed();
                break;
            case ERROR:
                dismissProgressDialog();
                Gson gson = new Gson();
                String failResponse = gson.toJson(ProfileResponsePojoServerResponse);
                // Passes the current body, which holds the submitted fields, for the error report.
                apiErrorHandler.apiError(this, session, this, ProfileResponsePojoServerResponse.getStatusMessage(), body, failResponse, getLocalClassName());
                break;
        }
    }

    /**
     * Animates the progress bar from 80 to 100 over one second. When it ends, it shows a complete
     * label, opens HomeActivity and finishes this screen.
     */
    private void progressAnim() {
        progressBarAnimation = new ProgressBarAnimation(progressProfile, 80, 100);
        progressBarAnimation.setDuration(1000);
        progressProfile.startAnimation(progressBarAnimation);
        progressBarAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // finish() after startActivity removes this screen from the back stack, so Back from
            // home does not return here.
            @Override
            public void onAnimationEnd(Animation animation) {
                textProgress.setText("100% Complete");
                Intent cardsScreen = new Intent(ProfileEditActivity.this, HomeActivity.class);
                startActivity(cardsScreen);
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * One watcher instance is shared by six fields, so typing in any of them clears the same set
     * of warnings.
     */
    private void textWatcher() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides the warning views for name, email, gender, age and address on every
                // change. The number error icon is not touched here.
                textNameWarning.setVisibility(View.GONE);
                imageNameWarning.setVisibility(View.GONE);
                textEmailWarning.setVisibility(View.GONE);
                imageEmailWarning.setVisibility(View.GONE);


                textGenderWarning.setVisibility(View.GONE);
                imageGenderWarning.setVisibility(View.GONE);
                textAgeWarning.setVisibility(View.GONE);
                imageAgeWarning.setVisibility(View.GONE);
                textAddressWarning.setVisibility(View.GONE);
                imageAddressWarning.setVisibility(View.GONE);

                // s is the text of whichever field changed, but the clearing checks fields in a
                // fixed order: name, then email, then address. The first field whose text starts
                // with a space is emptied. For example, typing " a" in email while name has no
                // leading space clears email. A leading space in number, gender or age clears
                // nothing unless one of the three checked fields also starts with a space. The
                // setText("") call fires the watcher again with empty text, which fails the
                // startsWith test, so this does not loop.
                if (s.toString().startsWith(" ")) {
                    if (editName.getText().toString().startsWith(" "))
                        editName.setText("");

                    else if (editEmail.getText().toString().startsWith(" "))
                        editEmail.setText("");
                    else if (editAddress.getText().toString().startsWith(" "))
                        editAddress.setText("");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // The number field gets the watcher, so editing it also hides the other fields' warnings.
        editNumber.addTextChangedListener(textWatcher);
        editEmail.addTextChangedListener(textWatcher);

        editName.addTextChangedListener(textWatcher);
        editGender.addTextChangedListener(textWatcher);
        editAge.addTextChangedListener(textWatcher);
        editAddress.addTextChangedListener(textWatcher);
    }

    /**
     * Shows a modal picker with gallery, camera and cancel options. Gallery runs the permission
     * check with type 2 and camera with type 1, and both close the dialog as soon as the check
     * starts.
     */
    private void selectImage(View v) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        ViewGroup viewGroup = v.findViewById(android.R.id.content);
        // The view is inflated with attachToRoot false and then handed to the builder, which takes
        // care of its layout.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_edit_pic_card, viewGroup, false);

        TextView choose_from_gallery, take_pic, text_cancel;
        choose_from_gallery = dialogView.findViewById(R.id.text_choose_from_gallery);
        take_pic = dialogView.findViewById(R.id.text_take_pic);
        text_cancel = dialogView.findViewById(R.id.text_cancel);
        builder.setView(dialogView);
        final android.app.AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        // A transparent window background lets the card layout's own corners and background show.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
        choose_from_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermission(2);
                alertDialog.dismiss();
            }
        });
        take_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                checkPermission(1);

                alertDialog.dismiss();
            }
        });
        text_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

    }

    /**
     * Always asks for both storage read and camera, whichever action type is chosen. The action
     * runs only when the callback list has both permissions: type 1 captures a photo, type 2 opens
     * the gallery, and any other value does nothing.
     */
    private void checkPermission(int type) {
        List<String> permissionsList = new ArrayList<>();
        permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionsList.add(Manifest.permission.CAMERA);

        permissionsManager = new PermissionsManager(this, new PermissionsManager.PermissionsResultCallback() {
            @Override
            public void onPermissionsGranted(List<String> permissions) {
                // If either permission is missing from the granted list, the empty branch does
                // nothing and no intent is launched.
                if (!permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                        !permissions.contains(Manifest.permission.CAMERA)) {

                } else {
                    try {
                        switch (type) {
                            case 1:
                                captureImage();
                                break;
                            case 2:
                                filesearch();
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onPermissionsDenied(List<String> permissions) {
                showToast(ProfileEditActivity.this, "App needs to be able to access camera");
            }

            @Override
            public void onPermissionsAvailable(List<String> permissions) {
                if (permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE) && permissions.contains(Manifest.permission.CAMERA)) {
                    try {
                        switch (type) {
                            case 1:
                                captureImage();
                                break;
                            case 2:
                                filesearch();
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onPermissionsDisable(List<String> permissions) {

            }
        });
        // Converts the list to the String array that requestPermissions takes. The result comes
        // back through the callbacks above.
        permissionsManager.requestPermissions(permissionsList.toArray(new String[permissionsList.size()]));


    }


    /**
     * Launches the system camera. Its result comes back to onActivityResult under
     * CAMERA_CAPTURE_IMAGE_REQUEST_CODE.
     */
    private void captureImage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);

    }

    /**
     * Only RESULT_OK is handled. A cancelled or failed pick or capture leaves the bitmap, image
     * and body as they were.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
                onCaptureImageResult(data);
            } else if (requestCode == READ_REQUEST_CODE) {
                onSelectFromGalleryResult(data);
            }
        }
    }

    /**
     * Decodes the picked image from its content URI into the bitmap field, shows it, and uploads
     * it at once. If decoding throws an IOException, the trace is printed and neither the view nor
     * the upload happens.
     */
    private void onSelectFromGalleryResult(Intent data) {
        try {
            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            imageProfile.setImageBitmap(bitmap);
            callProfilePicUpdateAPI(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the bitmap the camera returns in the "data" extra, stores it in the bitmap field,
     * shows it, and uploads it. If the intent has no extras, nothing changes.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = null;
        if (data.getExtras() != null) {
            thumbnail = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            bitmap = thumbnail;
            imageProfile.setImageBitmap(bitmap);
            callProfilePicUpdateAPI(bitmap);
        }
    }


    /**
     * Opens the system picker on external image media. The result comes back under
     * READ_REQUEST_CODE.
     */
    private void filesearch() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, READ_REQUEST_CODE);
    }


    /**
     * Reloads the user id from the session and puts the picture into the shared body as a base64
     * data URI, replacing any existing "profile_pic" key. It then sends the picture-update request
     * and observes its reply. Because body is the shared field, fields left by an earlier save are
     * sent along with the picture.
     */
    private void callProfilePicUpdateAPI(Bitmap bitmap) {
        mAccessToken = session.getUserDetails().getSkUserId();
        if (bitmap != null) {
            body.addProperty("profile_pic", "data:image/png;base64," + AppConstants.getStringImage(bitmap));
            Log.e("updatedpic", "data:image/png;base64," + AppConstants.getStringImage(bitmap));
        } else {
            body.addProperty("profile_pic", "");
        }
        // Returns the same activity-scoped ViewModel, and routes picture-update replies to
        // processUpdateProfilePicApi.
        profileViewModel = new ViewModelProvider(this, profileFactory).get(ProfileViewModel.class);
        profileViewModel.callUpdateProfilePicApi("application/json", mAccessToken, body);
        profileViewModel.getUpdateProfilePic().observe(this, UpdateProfilePojoServerResponse -> processUpdateProfilePicApi(UpdateProfilePojoServerResponse));
    }

    /**
     * On SUCCESS, goes through each returned entry. Every non-empty picture URL is sent to
     * analytics and loaded into the profile image, so the last non-empty URL is the one displayed.
     * On ERROR, sends the body that held the picture to the error handler.
     */
    private void processUpdateProfilePicApi(ServerResponse<ArrayList<UpdateProfilepicPojo>> updateProfilePojoServerResponse) {
        switch (updateProfilePojoServerResponse.statusType) {
            case LOADING:
                showProgressDialog(ProfileEditActivity.this);
                break;
            case SUCCESS:
                dismissProgressDialog();
                updateProfilepicPojos = updateProfilePojoServerResponse.getData();
                for (int i = 0; i < updateProfilepicPojos.size(); i++) {
                    String profilePicUrl = updateProfilepicPojos.get(i).getProfilePic();
                    // Entries with a null or empty URL are skipped, so the local bitmap already
                    // shown stays in place.
                    if (!TextUtils.isEmpty(profilePicUrl)) {
                        YichiAnalytics.getInstance(ProfileEditActivity.this).updateProfileForProflePic(profilePicUrl);
                        GlideApp.with(this)
                                .load(profilePicUrl)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .fitCenter()
                                .placeholder(R.drawable.gender_default)
                                .into(imageProfile);
                    }


                }
                break;
            case ERROR:
                dismissProgressDialog();
                Gson gson = new Gson();
                String failResponse = gson.toJson(updateProfilePojoServerResponse);
                apiErrorHandler.apiError(this, session, this, updateProfilePojoServerResponse.getStatusMessage(), body, failResponse, getLocalClassName());
                break;

        }
    }

    /**
     * Runs the normal back handling first, then logs the back event for the edit-profile screen to
     * analytics.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        YichiAnalytics.getInstance(ProfileEditActivity.this).backClicked(YichiAnalytics.ScreenName.editprofilescreen);
    }


}
