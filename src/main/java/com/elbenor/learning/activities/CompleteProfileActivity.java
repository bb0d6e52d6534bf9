/*
 * Collects a user's number, name, email, age, address, optional referral code and profile picture,
 * checks them, and sends them as one JSON body through ProfileViewModel. onCreate fills number,
 * country code and gender from LoginSessionManager. The save button runs validate and then
 * callSaveProfileAPI, whose LiveData result reaches processSaveProfileApi; on success that records
 * analytics, animates the progress bar and moves to HomeActivity. The camera area opens a dialog
 * that asks for storage and camera permissions before launching the camera or gallery.
 * onActivityResult stores the chosen image in the bitmap field, which the save call encodes into
 * the body.
 */
package com.elbenor.learning.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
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

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.elbenor.learning.sessionManagers.LoginSessionManager;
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

public class CompleteProfileActivity extends BaseActivity {

    /**
     * Set on each save; ViewModelProvider returns the same instance for this activity while it
     * lives.
     */
    ProfileViewModel profileViewModel;
    @Inject
    ProfileFactory profileFactory;
    @BindView(R.id.progress_profile)
    ProgressBar progressProfile;
    @BindView(R.id.text_progress)
    TextView textProgress;
    @BindView(R.id.edit_number)
    EditText editNumber;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_email)
    EditText editEmail;
    @BindView(R.id.edit_gender)
    EditText editGender;
    @BindView(R.id.edit_referral_code)
    EditText editReferralCode;
    @BindView(R.id.text_address_warning)
    TextView textAddressWarning;
    @BindView(R.id.text_age_warning)
    TextView textAgeWarning;
    @BindView(R.id.text_country_code)
    TextView textCountryCode;
    @BindView(R.id.text_number_warning)
    TextView textNumberWarning;
    @BindView(R.id.text_email_warning)
    TextView textEmailWarning;
    @BindView(R.id.text_gender_warning)
    TextView textGenderWarning;
    @BindView(R.id.text_name_warning)
    TextView textNameWarning;
    @BindView(R.id.image_name_warning)
    ImageView imageNameWarning;
    @BindView(R.id.image_email_warning)
    ImageView imageEmailWarning;
    @BindView(R.id.image_gender_warning)
    ImageView imageGenderWarning;
    @BindView(R.id.image_address_warning)
    ImageView imageAddressWarning;
    @BindView(R.id.image_number_warning)
    ImageView imageNumberWarning;
    @BindView(R.id.image_age_warning)
    ImageView imageAgeWarning;
    @BindView(R.id.rl_camera)
    RelativeLayout rlCamera;
    @BindView(R.id.button_save)
    Button buttonSave;
    @BindView(R.id.textinput)
    TextInputLayout textinput;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.image_edit)
    ImageView imageEdit;
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.image_profile)
    CircleImageView imageProfile;
    @BindView(R.id.text_user_name)
    TextView textUserName;
    @BindView(R.id.image_edit_profile)
    ImageView imageEditProfile;
    @BindView(R.id.rl_profile_image)
    RelativeLayout rlProfileImage;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.edit_age)
    EditText editAge;
    @BindView(R.id.ll_profile)
    LinearLayout llProfile;
    UpdateProfilePojo updateProfilePojo;
    /**
     * Each request code serves twice: checkPermission uses it to choose the action, and
     * onActivityResult switches on it as the startActivityForResult code.
     */
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    private static final int READ_REQUEST_CODE = 101;
    private Uri fileUri;
    /**
     * Shared by callSaveProfileAPI and the error path, which passes it to apiErrorHandler; a
     * repeated save overwrites the same keys because JsonObject.addProperty replaces an existing
     * member.
     */
    JsonObject body = new JsonObject();
    private String mMobile;
    private String mCountryCode;
    /**
     * Holds the session's getSkUserId value and is passed as the token argument of the update
     * call.
     */
    private String mAccessToken;
    private LoginSessionManager session;
    /**
     * Replaced by the server data on a successful save and then read by updateAnalytics.
     */
    private ArrayList<UpdateProfilePojo> UpdateProfileListItem = new ArrayList<>();
    private PermissionsManager permissionsManager;
    private ProgressBarAnimation progressBarAnimation;
    /**
     * Gender comes from the session, and the request sends this value rather than editGender's
     * text.
     */
    private String mGender;
    /**
     * Holds the last image picked or captured. It stays null until then, and a null bitmap makes
     * the save send an empty profile_pic.
     */
    private Bitmap bitmap;
    @Inject
    ApiErrorHandler apiErrorHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_profile);
        // Views must be bound before textWatcher and the setters below touch them.
        ButterKnife.bind(this);

        session = new LoginSessionManager(this);
        mAccessToken = session.getUserDetails().getSkUserId();

        // Fills profileFactory and apiErrorHandler, which are read only when saving.
        AndroidInjection.inject(this);
        textWatcher();

        mMobile = session.getUserDetails().getMobileNo();
        mCountryCode = session.getUserDetails().getCountryCode();

        textCountryCode.setText(mCountryCode);
        mGender = session.getUserDetails().getGender();
        editNumber.setText(mMobile);

        // The referral field starts with an HTML-coloured hint inside the EditText, and the focus
        // listener below swaps it with the TextInputLayout label.
        editReferralCode.setHint(Html.fromHtml("<font color=\"#1089ff\">Have a Referral Code?  </font>" +
                "<font color=\"#9aa8bf\">  (optional)</font>"));

        // Move the referral hint to the floating label while the empty field has focus
        editReferralCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean b) {
                // Only an empty field swaps hints, so text already typed leaves the label as it
                // is.
                if (editReferralCode.getText().toString().equals("")) {
                    if (b) {
                        editReferralCode.setHint(null);
                        textinput.setHint(Html.fromHtml("<font color=\"#c5c5c5\">Have a Referral Code? </font>" +
                                "<font color=\"#FF0000\"> (optional)</font>"));
                    } else {
                        // The restore runs 200 ms later on this thread's looper; it clears the
                        // floating label, then puts the hint back inside the EditText.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                textinput.setHint(null);
                                editReferralCode.setHint(Html.fromHtml("<font color=\"#1089ff\">Have a Referral Code?  </font>" +
                                        "<font color=\"#9aa8bf\">  (optional)</font>"));
                            }
                        }, 200);
                    }
                }
            }
        });
    }

    /**
     * Back clears any activities above an existing HomeActivity in the task and finishes this one.
     * Save makes a network call only when validate passes.
     */
    @OnClick({R.id.rl_camera, R.id.image_back, R.id.button_save})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.rl_camera:
                selectImage(view);
                break;
            case R.id.image_back:
                Intent intent = new Intent(CompleteProfileActivity.this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                break;

            case R.id.button_save:
                if (validate()) {
                    callSaveProfileAPI();
                }
                break;

        }

    }

    /**
     * Checks fields in a fixed order and stops at the first failure, showing that field's warning
     * text and icon and moving focus to it. The watchers hide every warning again on the next
     * edit. Email must match Patterns.EMAIL_ADDRESS. Age must be non-empty and at least 3, so "2"
     * fails and "3" passes. With no profile drawable set, it returns false without showing any
     * warning.
     */
    private boolean validate() {
        if (TextUtils.isEmpty(editNumber.getText().toString().trim())) {
            textNumberWarning.setVisibility(View.VISIBLE);
            imageNumberWarning.setVisibility(View.VISIBLE);
            textNumberWarning.setText("Please Enter Number");
            editNumber.requestFocus();
            return false;

        } else if (TextUtils.isEmpty(editName.getText().toString().trim())) {
            textNameWarning.setVisibility(View.VISIBLE);
            imageNameWarning.setVisibility(View.VISIBLE);
            textNameWarning.setText("Please Enter Name");
            editName.requestFocus();
            return false;

        } else if (!Patterns.EMAIL_ADDRESS.matcher(editEmail.getText().toString()).matches()) {
            textEmailWarning.setVisibility(View.VISIBLE);
            textEmailWarning.setText("Please Enter Correct Email");
            imageEmailWarning.setVisibility(View.VISIBLE);
            editEmail.requestFocus();
            return false;

        } else if (TextUtils.isEmpty(editAge.getText().toString().trim())) {
            textAgeWarning.setVisibility(View.VISIBLE);
            textAgeWarning.setText("Please Enter Age");
            imageAgeWarning.setVisibility(View.VISIBLE);
            editAge.requestFocus();
            return false;

        } else if (Integer.parseInt(editAge.getText().toString()) < 3) {
            textAgeWarning.setVisibility(View.VISIBLE);
            textAgeWarning.setVisibility(View.VISIBLE);
            textAgeWarning.setText("Please Enter Valid age");
            imageAgeWarning.setVisibility(View.VISIBLE);
            editAge.requestFocus();
            return false;

        } else if (TextUtils.isEmpty(editAddress.getText().toString().trim())) {
            textAddressWarning.setVisibility(View.VISIBLE);
            textAddressWarning.setText("Please Enter Address");
            imageAddressWarning.setVisibility(View.VISIBLE);
            editAddress.requestFocus();
            return false;

        } else if (imageProfile.getDrawable() == null) {
            return false;
        } else

            return true;
    }

    /**
     * Sends name and email to analytics, and age after Integer.valueOf, before the request is
     * made; the body keeps age as text. The picture goes as a data URI prefix followed by
     * AppConstants.getStringImage of the bitmap, or as an empty string when no image was chosen.
     */
    private void callSaveProfileAPI() {

        String name = editName.getText().toString();
        String email = editEmail.getText().toString();
        String age = editAge.getText().toString();

        YichiAnalytics.getInstance(this).updateProfileNameAndEmail(name, email);
        YichiAnalytics.getInstance(this).updateProfileForAge(Integer.valueOf(age));

        body.addProperty("first_name", editName.getText().toString());
        body.addProperty("mobile_no", editNumber.getText().toString());
        body.addProperty("email", editEmail.getText().toString());
        body.addProperty("address", editAddress.getText().toString());
        body.addProperty("age", editAge.getText().toString());
        body.addProperty("referal_code", editReferralCode.getText().toString());
        body.addProperty("gender", mGender);
        if (bitmap != null) {
            body.addProperty("profile_pic", "data:image/png;base64," + AppConstants.getStringImage(bitmap));
        } else
            body.addProperty("profile_pic", "");

        // Starts the update and observes its LiveData with this activity as owner, so results are
        // delivered only while the activity is at least started.
        profileViewModel = new ViewModelProvider(this, profileFactory).get(ProfileViewModel.class);
        profileViewModel.callUpdateProfileApi("application/json", mAccessToken, body);
        profileViewModel.getUpdateProfileData().observe(this, serverResponse -> {
            processSaveProfileApi(serverResponse);
        });
    }


    /**
     * Handles the three ServerResponse states. LOADING shows the progress dialog, while SUCCESS
     * and ERROR dismiss it first. On success the entered name is saved to the session before
     * analytics and the closing animation run. On error the whole response is serialized with Gson
     * and handed to apiErrorHandler with the sent body and this class's local name.
     */
    private void processSaveProfileApi(ServerResponse<ArrayList<UpdateProfilePojo>> serverResponse) {
        switch (serverResponse.statusType) {
            case SUCCESS:
                dismissProgressDialog();
                session.saveUserName(editName.getText().toString());
                UpdateProfileListItem = serverResponse.getData();
                updateAnalytics(UpdateProfileListItem);
                progressAnim();
                break;
            case ERROR:
                dismissProgressDialog();
                String jsonQuote = new Gson().toJson(serverResponse);
                apiErrorHandler.apiError(this, session, this,
                        serverResponse.getStatusMessage(), body, jsonQuote, getLocalClassName());
                break;
            case LOADING:
                showProgressDialog(this);
                break;
        }
    }


    /**
     * Reports the first returned item's profile picture only when the list is non-empty and that
     * value is non-null; signUpComplete is sent in every case.
     */
    private void updateAnalytics(ArrayList<UpdateProfilePojo> updateProfileListItem) {
        if (updateProfileListItem.size() > 0) {
            String update_profile_pic = updateProfileListItem.get(0).getProfilePic();
            if (update_profile_pic != null) {
                YichiAnalytics.getInstance(this).updateProfileForProflePic(update_profile_pic);
            }
        }
        YichiAnalytics.getInstance(this).signUpComplete();
    }

    /**
     * Animates progressProfile with a ProgressBarAnimation built from 80 and 100 over 1000 ms.
     * Only when it ends does the text read 100% Complete and HomeActivity open, so the screen
     * closes about one second after a successful save.
     */
    private void progressAnim() {
        progressBarAnimation = new ProgressBarAnimation(progressProfile, 80, 100);
        progressBarAnimation.setDuration(1000);
        progressProfile.startAnimation(progressBarAnimation);
        progressBarAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                textProgress.setText("100% Complete");
                Intent intent = new Intent(CompleteProfileActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * One watcher is shared by name, email, address, number, age and gender. Any change in any of
     * them hides all six warning pairs, including those for other fields.
     */
    private void textWatcher() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                textNameWarning.setVisibility(View.GONE);
                imageNameWarning.setVisibility(View.GONE);
                textEmailWarning.setVisibility(View.GONE);
                imageEmailWarning.setVisibility(View.GONE);
                textGenderWarning.setVisibility(View.GONE);
                imageGenderWarning.setVisibility(View.GONE);
                textAddressWarning.setVisibility(View.GONE);
                imageAddressWarning.setVisibility(View.GONE);
                textNumberWarning.setVisibility(View.GONE);
                imageNumberWarning.setVisibility(View.GONE);
                textAgeWarning.setVisibility(View.GONE);
                imageAgeWarning.setVisibility(View.GONE);

                // Clear the first field found that starts with a space
                if (charSequence.toString().startsWith(" ")) {
                    // The check order is name, gender, email, address, referral code. For example,
                    // typing " a" into email while name is "Bob" and gender has no leading space
                    // clears email. Number and age can trigger the check but are never cleared,
                    // and the referral field has no watcher of its own.
                    if (editName.getText().toString().startsWith(" ")) {
                        editName.setText("");
                    } else if (editGender.getText().toString().startsWith(" ")) {
                        editGender.setText("");
                    } else if (editEmail.getText().toString().startsWith(" ")) {
                        editEmail.setText("");
                    } else if (editAddress.getText().toString().startsWith(" ")) {
                        editAddress.setText("");
                    } else if (editReferralCode.getText().toString().startsWith(" ")) {
                        editReferralCode.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };

        editName.addTextChangedListener(textWatcher);
        editEmail.addTextChangedListener(textWatcher);
        editAddress.addTextChangedListener(textWatcher);
        editNumber.addTextChangedListener(textWatcher);
        editAge.addTextChangedListener(textWatcher);
        editGender.addTextChangedListener(textWatcher);
    }

    /**
     * Inflates the picker card into an AlertDialog with a transparent window background; touches
     * outside it do not close it. Gallery and camera each dismiss the dialog after starting the
     * permission check.
     */
    private void selectImage(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(CompleteProfileActivity.this);

        ViewGroup viewGroup = view.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(CompleteProfileActivity.this).inflate(R.layout.layout_edit_pic_card, viewGroup, false);

        TextView chooseFromGalleryText = dialogView.findViewById(R.id.text_choose_from_gallery);
        TextView takePicText = dialogView.findViewById(R.id.text_take_pic);
        TextView cancelText = dialogView.findViewById(R.id.text_cancel);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();

        chooseFromGalleryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkPermission(READ_REQUEST_CODE);
                alertDialog.dismiss();
            }
        });
        takePicText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkPermission(CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
                alertDialog.dismiss();
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

    }

    /**
     * Requests storage and camera together for both actions. Either callback runs the chosen
     * action only when its list holds both permissions, so denying either launches nothing.
     * RequestCode picks captureImage or filesearch, and any exception thrown while launching is
     * printed and swallowed.
     */
    private void checkPermission(int RequestCode) {

        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        list.add(Manifest.permission.CAMERA);
        permissionsManager = new PermissionsManager(
                this,
                new PermissionsManager.PermissionsResultCallback() {
                    public void onPermissionsGranted(List<String> permissions) {
                        if (permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE) && permissions.contains(Manifest.permission.CAMERA)) {
                            try {
                                switch (RequestCode) {
                                    case CAMERA_CAPTURE_IMAGE_REQUEST_CODE:
                                        captureImage();
                                        break;
                                    case READ_REQUEST_CODE:
                                        filesearch();
                                        break;
                                    default:
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    public void onPermissionsDisable(List<String> remindMeLaterPermissions) {
                    }

                    public void onPermissionsDenied(List<String> deniedPermissions) {
                        showToast(CompleteProfileActivity.this, "App needs to be able to access camera");
                    }

                    public void onPermissionsAvailable(List<String> availablePermissions) {
                        if (availablePermissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE) && availablePermissions.contains(Manifest.permission.CAMERA)) {
                            try {
                                switch (RequestCode) {
                                    case CAMERA_CAPTURE_IMAGE_REQUEST_CODE:
                                        captureImage();
                                        break;
                                    case READ_REQUEST_CODE:
                                        filesearch();
                                        break;
                                    default:
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
        );
        permissionsManager.requestPermissions(list.toArray(new String[list.size()]));
    }

    /**
     * Launches the camera for a result under CAMERA_CAPTURE_IMAGE_REQUEST_CODE, with fileUri as
     * the output extra.
     */
    private void captureImage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
    }

    /**
     * Results other than RESULT_OK are ignored, and request codes other than the two below pass
     * through the switch untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CAMERA_CAPTURE_IMAGE_REQUEST_CODE:
                    onCaptureImageResult(data);
                    break;
                case READ_REQUEST_CODE:
                    onSelectFromGalleryResult(data);
                    break;
            }
        }
    }

    /**
     * Decodes the picked URI into bitmap and shows it. On IOException the stack trace is printed
     * and bitmap keeps its earlier value, since the assignment never completes.
     */
    private void onSelectFromGalleryResult(Intent data) {

        try {
            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);

            imageProfile.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the Bitmap from the result's "data" extra; when the extras are null, the previous
     * image stays.
     */
    private void onCaptureImageResult(Intent data) {

        if (data.getExtras() != null) {
            Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

            this.bitmap = imageBitmap;
            imageProfile.setImageBitmap(bitmap);
        }
    }

    /**
     * Opens an image picker over external media, and the result returns through onActivityResult
     * under READ_REQUEST_CODE.
     */
    private void filesearch() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, READ_REQUEST_CODE);
    }

}
