/*
 * Lets a signed-in user edit their first name, gender and profile picture, starting from the
 * details held by LoginSessionManager. The four gender buttons act as a single choice through
 * resetButton. A save that passes validation first shows a confirmation dialog, and only its leave
 * button runs callSaveProfileAPI. Picture changes go from the source dialog to checkPermission,
 * then to a camera or gallery intent, then through onActivityResult to callProfilePicUpdateAPI;
 * the returned picture URL is kept in profile so that a later save sends it. Both requests use the
 * same ProfileViewModel and the shared body field, and their responses arrive as LOADING, SUCCESS
 * or ERROR states.
 */
package com.elbenor.learning.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.smartlook.sdk.smartlook.Smartlook;
import com.elbenor.learning.R;
import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.factories.ProfileFactory;
import com.elbenor.learning.networkUtils.viewModels.ProfileViewModel;
import com.elbenor.learning.requestPojos.AddUserRequestPojo;
import com.elbenor.learning.responsePojo.UpdateProfilePojo;
import com.elbenor.learning.responsePojo.UpdateProfilepicPojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.GlideApp;
import com.elbenor.learning.utility.Utility;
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

/**
 * showProgressDialog, dismissProgressDialog and showToast are not defined here, so they come from
 * BaseActivity or one of its ancestors.
 */
public class UpdateProfileFromAppActivity extends BaseActivity {
    @Inject
    ProfileFactory profileFactory;
    /**
     * Receives the status message, the request body and the serialized response whenever either
     * API call reports ERROR.
     */
    @Inject
    ApiErrorHandler apiErrorHandler;

    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.button_female)
    Button buttonFemale;
    @BindView(R.id.button_male)
    Button buttonMale;
    @BindView(R.id.button_other)
    Button buttonOther;
    @BindView(R.id.button_none)
    Button buttonNone;
    @BindView(R.id.button_get_started)
    Button buttonGetStarted;
    @BindView(R.id.image_profile)
    CircleImageView imageProfile;
    /**
     * Made visible by validate when no gender button is selected, and hidden again by resetButton.
     */
    @BindView(R.id.text_gender_warning)
    TextView textGenderWarning;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image_back)
    ImageView imageBack;
    /**
     * textNameWarning and imageNameWarning are shown together by validate on an empty name and
     * hidden together on any text change.
     */
    @BindView(R.id.text_name_warning)
    TextView textNameWarning;
    @BindView(R.id.image_name_warning)
    ImageView imageNameWarning;


    private LoginSessionManager sessionManager;
    /**
     * Starts as the user stored in the session, is overwritten by setAddUserProfile, and is
     * serialized as the save request.
     */
    private AddUserRequestPojo addUserRequestPojo;
    /**
     * setProfile sets this to a lowercase key, while the button clicks set it to the button's
     * displayed text; validate checks button selection, not this string.
     */
    String selectedGender = "";
    /**
     * callSaveProfileAPI replaces this object, while callProfilePicUpdateAPI only adds a
     * profile_pic property to whatever it currently holds.
     */
    JsonObject body = new JsonObject();
    String email = "";
    /**
     * Holds the URL returned by the last successful picture upload; it stays empty otherwise, so a
     * save then sends an empty profile picture.
     */
    String profile = "";
    String mobile = "";
    String country_code = "";
    String fb_id = "";
    /**
     * Holds the session's SkUserId, is read again before each picture upload, and is passed as the
     * second argument of callUpdateProfilePicApi.
     */
    private String mAccessToken;
    /**
     * The two request codes tell onActivityResult whether a result came from the camera or from
     * the gallery.
     */
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    private static final int READ_REQUEST_CODE = 101;
    private Uri fileUri;
    private Bitmap bitmap;
    private PermissionsManager permissionsManager;
    private ArrayList<UpdateProfilepicPojo> updateProfilepicPojos = new ArrayList<>();
    private ArrayList<UpdateProfilePojo> updateProfilePojos = new ArrayList<>();
    private ArrayList<UpdateProfilePojo> UpdateProfileListItem=new ArrayList<>();
    /**
     * ViewModelProvider is keyed to this activity, so both API paths get the same ViewModel
     * instance.
     */
    ProfileViewModel profileViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_app_profile);
        // Views must be bound before setProfile writes to them.
        ButterKnife.bind(this);
        // Injection must happen before either API call uses profileFactory or apiErrorHandler.
        AndroidInjection.inject(this);
        sessionManager = new LoginSessionManager(this);
        addUserRequestPojo = sessionManager.getUser();
        mAccessToken =sessionManager. getUserDetails().getSkUserId();
        // The name is filled in before the watcher is attached, so the prefill does not run the
        // watcher.
        setProfile();
        textWatcher();
    }
    /*
    * Set Profile details and ProfilePic */
    private void setProfile() {
        editName.setText(sessionManager.getUserDetails().getFirstName());
        // Places the cursor after the prefilled name.
        editName.setSelection(editName.getText().length());
        textName.setText(sessionManager.getUserDetails().getFirstName());
        textPhone.setText(sessionManager.getUserDetails().getMobileNo());
        email = sessionManager.getUserDetails().getEmail();
        mobile = sessionManager.getUserDetails().getMobileNo();
        country_code = sessionManager.getUserDetails().getCountryCode();
        int placeHolder;
        // The stored gender is compared in lowercase, so "Male" selects the male button. Any other
        // non-null value, such as "Other" or "", falls to the default branch and selects Other. A
        // null gender selects no button and leaves selectedGender empty, so validate fails until
        // the user picks one.
        if (sessionManager.getUserDetails().getGender() != null) {
            switch (sessionManager.getUserDetails().getGender().toLowerCase()) {
                case "male":
                    placeHolder = R.drawable.ic_profile_male;
                    buttonMale.setSelected(true);
                    selectedGender = "male";
                    break;
                case "female":
                    placeHolder = R.drawable.ic_profile_female;
                    buttonFemale.setSelected(true);
                    selectedGender = "female";
                    break;
                case "prefer not to say":
                    buttonNone.setSelected(true);
                    selectedGender = "prefer not to say";
                    placeHolder = R.drawable.ic_profile_others;
                    break;
                default:
                    buttonOther.setSelected(true);
                    selectedGender = "other";
                    placeHolder = R.drawable.ic_profile_others;
                    break;
            }
        } else {
            placeHolder = R.drawable.ic_profile_others;
        }
        // Both the disk cache and the memory cache are skipped, so the picture is fetched fresh
        // each time; the gender icon is shown while it loads.
        GlideApp.with(UpdateProfileFromAppActivity.this).load(sessionManager.getUserDetails().getProfilePic())
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).placeholder(placeHolder).into(imageProfile);
    }
    /* Edit text Watcher*/
    private void textWatcher() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit hides the name warnings that validate may have shown.
                textNameWarning.setVisibility(View.GONE);
                imageNameWarning.setVisibility(View.GONE);
                // A leading space clears the field, so a name cannot start with a space: typing "
                // " into an empty field empties it, while "a b" is kept. The setText("") call runs
                // the watcher again with an empty string, which does not start with a space, so it
                // does not repeat.
                if (charSequence.toString().startsWith(" ") && editName.getText().toString().startsWith(" ")) {
                    editName.setText("");
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        editName.addTextChangedListener(textWatcher);
    }

    @OnClick({R.id.button_female, R.id.button_get_started, R.id.button_male, R.id.button_none, R.id.button_other, R.id.image_back, R.id.rl_camera})
    public void onClick(View view) {
        // The keyboard is hidden first for every click handled here.
        Utility.hideSoftKeyboard(UpdateProfileFromAppActivity.this);
        switch (view.getId()) {
            case R.id.button_female:
                resetButton();
                // Only the male and female clicks report to analytics, with "F" or "M"; the other
                // two only change the selection.
                selectedGender = buttonFemale.getText().toString();
                YichiAnalytics.getInstance(UpdateProfileFromAppActivity.this).updateProfileForGender("F");
                buttonFemale.setSelected(true);
                break;
            // setAddUserProfile fills the request before the dialog appears, but the network call
            // waits until the user confirms in showDialog.
            case R.id.button_get_started:
                if (validate()) {
                    setAddUserProfile(selectedGender);
                    showDialog();
                }
                break;
            case R.id.button_male:
                resetButton();
                selectedGender = buttonMale.getText().toString();
                buttonMale.setSelected(true);
                YichiAnalytics.getInstance(UpdateProfileFromAppActivity.this).updateProfileForGender("M");
                break;
            case R.id.button_none:
                resetButton();
                selectedGender = buttonNone.getText().toString();
                buttonNone.setSelected(true);
                break;
            case R.id.button_other:
                resetButton();
                selectedGender = buttonOther.getText().toString();
                buttonOther.setSelected(true);
                break;
            case R.id.image_back:
                onBackPressed();
                break;
            case R.id.rl_camera:
                // Opens the camera-or-gallery chooser.
                selectImage(view);
                break;
        }
    }

    /*
    * Reset Gender Button*/
    private void resetButton() {
        // Clears all four buttons so the caller can select exactly one.
        buttonMale.setSelected(false);
        buttonFemale.setSelected(false);
        buttonOther.setSelected(false);
        buttonNone.setSelected(false);
        textGenderWarning.setVisibility(View.GONE);
    }
    /*
    * Validate Name and Gender*/
    private boolean validate() {
        // The name is checked first; when it is empty the method returns before the gender check,
        // so only the name warning appears.
        if (TextUtils.isEmpty(editName.getText().toString())) {
            textNameWarning.setVisibility(View.VISIBLE);
            imageNameWarning.setVisibility(View.VISIBLE);
            return false;
        }
        // Relies on the buttons' selected state, so a gender restored by setProfile counts as
        // chosen.
        if (buttonMale.isSelected() || buttonFemale.isSelected() || buttonOther.isSelected() || buttonNone.isSelected()) {
            return true;
        } else {
            textGenderWarning.setVisibility(View.VISIBLE);
            return false;
        }
    }
    /*Saves the Profile Details to Server*/
    private void callSaveProfileAPI() {
        // Sends the name just copied from the edit field, with null for the email.
        YichiAnalytics.getInstance(UpdateProfileFromAppActivity.this).updateProfileNameAndEmail(addUserRequestPojo.getFirstName(),null);
        Gson gson = new Gson();
        // The pojo is turned into a JsonObject by Gson and then parsed. This replaces body,
        // dropping any profile_pic property that an earlier upload added; the picture URL still
        // travels through the pojo's profile pic field.
        body = new JsonParser().parse(gson.toJson(addUserRequestPojo)).getAsJsonObject();
        profileViewModel = new ViewModelProvider(this, profileFactory).get(ProfileViewModel.class);
        // The user ID here comes from getdetails(), while the picture upload uses
        // getUserDetails().
        profileViewModel.callUpdateProfileApi("application/json", sessionManager.getdetails().getSkUserId(), body);
        // The observer is bound to this activity's lifecycle and receives each LOADING, SUCCESS or
        // ERROR state.
        profileViewModel.getUpdateProfileData().observe(this, this::processUpdateProfileApi);
    }
    private void processUpdateProfileApi(ServerResponse<ArrayList<UpdateProfilePojo>> serverResponse) {

        switch (serverResponse.statusType) {
            case LOADING:
                showProgressDialog(this);
                break;

            case SUCCESS:
                dismissProgressDialog(); // Dismiss dialog
                // A null or empty list only dismisses the progress dialog and leaves the screen
                // open.
                if (serverResponse.getData() == null || serverResponse.getData().isEmpty()) {
                    break;
                }
                // Only the first returned profile is used.
                UpdateProfilePojo updateProfilePojo = serverResponse.getData().get(0);

                if (serverResponse.getData() != null) {
                    // The Smartlook identifier is set only for a positive user ID; 0 or a negative
                    // ID skips it.
                    if (updateProfilePojo.getUserId() > 0) {
                        Smartlook.setUserIdentifier(String.valueOf(updateProfilePojo.getUserId()));
                    }
                }

                // The returned profile becomes the stored session, so later screens read the new
                // name and gender.
                sessionManager.createsession(updateProfilePojo); // Stores the Session
                sessionManager.setisDataChanged(true);
                sessionManager.userInSignUpRemove();
                YichiAnalytics.getInstance(UpdateProfileFromAppActivity.this).getStarted(YichiAnalytics.ScreenName.nameandgender);
                // A successful save closes this screen.
                onBackPressed();
                break;

            case ERROR:
                dismissProgressDialog(); // Dismiss Failure
                // The whole response is serialized to JSON and passed to the handler together with
                // the request body and the class name.
                String jsonData = new Gson().toJson(serverResponse);
                apiErrorHandler.apiError(UpdateProfileFromAppActivity.this,sessionManager,UpdateProfileFromAppActivity.this,serverResponse.getStatusMessage(),body,
                        jsonData,getLocalClassName());

                break;


        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    /*
    * Fills the update request with the entered details */
    public void setAddUserProfile(String gender) {
        // Every other field this screen does not edit is overwritten with an empty string. Gender
        // and name come from this screen, email, number and country code from the session, and
        // the picture from its upload.
        addUserRequestPojo.setGender(gender);
        addUserRequestPojo.setOccupation("");
        addUserRequestPojo.setProficiency("");
        addUserRequestPojo.setPurpose("");
        addUserRequestPojo.setEmail(email);
        addUserRequestPojo.setFirstName(editName.getText().toString());
        addUserRequestPojo.setLastName("");
        addUserRequestPojo.setAddedBy("");
        addUserRequestPojo.setUpdatedBy("");
        // profile is empty unless a picture upload succeeded on this screen.
        addUserRequestPojo.setProfilePic(profile);
        addUserRequestPojo.setAge("");
        addUserRequestPojo.setReferalCode("");
        addUserRequestPojo.setCountryCode(country_code);
        addUserRequestPojo.setMobileNo(mobile);
        addUserRequestPojo.setFacebookUserId(fb_id);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /*
    * Update ProfilePic Functionality * Opens the picture source dialog
    * **/
    private void selectImage(final View v) { // Click on profilePic

        //Create Builder
        AlertDialog.Builder dialog = new AlertDialog.Builder(UpdateProfileFromAppActivity.this);
        // Used only as the parent for inflating the dialog layout, with attachToRoot set to false.
        ViewGroup viewGroup = v.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(UpdateProfileFromAppActivity.this).inflate(R.layout.layout_edit_pic_card, viewGroup, false);//Inflating Layout
        TextView textChooseGallery, textTakePic,
                textCancel;// Creating Texview type Objects
        textChooseGallery = dialogView.findViewById(R.id.text_choose_from_gallery);
        textTakePic = dialogView.findViewById(R.id.text_take_pic);
        textCancel = dialogView.findViewById(R.id.text_cancel);
        dialog.setView(dialogView);//Setting View to the Builder
        final AlertDialog alertDialog = dialog.create();
        // Outside taps do not close the chooser; only its three options do.
        alertDialog.setCanceledOnTouchOutside(false);
        // A transparent window background lets the card layout's own shape show.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();

        //To check permission
        textChooseGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission request starts before the chooser is dismissed.
                checkPermission(2);//2 is used for selecting imagefrom gallery
                alertDialog.dismiss();
            }
        });
        textTakePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermission(1);//1 Is used for taking picture
                alertDialog.dismiss();
            }
        });
        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }
    /* Checks permission, then captures or picks an image */

    private void checkPermission(int type) {
        // Storage and camera permissions are requested for either choice. The callbacks act only
        // when both are present, so denying the camera also blocks picking from the gallery.
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.CAMERA);
        permissionsManager = new PermissionsManager(UpdateProfileFromAppActivity.this, new PermissionsManager.PermissionsResultCallback() {
            @Override
            public void onPermissionsGranted(List<String> grantedPermissions) {
                // type is 1 for the camera and 2 for the gallery; any other value does nothing.
                if (grantedPermissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                        && grantedPermissions.contains(Manifest.permission.CAMERA)) {
                    try {
                        switch (type) {
                            case 1:
                                captureImage();
                                break;
                            case 2:
                                filesearch();
                                break;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void onPermissionsDenied(List<String> deniedPermissions) {
                // Shown for any denial, including a denial of storage only.
                showToast(UpdateProfileFromAppActivity.this, "App needs to be able to access camera");
            }

            @Override
            public void onPermissionsAvailable(List<String> availablePermissions) {
                // Runs the same dispatch as onPermissionsGranted, under the same condition that
                // both permissions are present.
                if (availablePermissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                        && availablePermissions.contains(Manifest.permission.CAMERA)) {
                    try {
                        switch (type) {
                            case 1:
                                captureImage();
                                break;
                            case 2:
                                filesearch();
                                break;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

            }

            @Override
            public void onPermissionsDisable(List<String> deniedPermissions) {

            }
        });
        permissionsManager.requestPermissions(permissions.toArray(new String[permissions.size()]));
    }



    /*
     * this is to capture the image from camera
     * Called from checkPermission()
     * */
    private void captureImage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        // The result returns to onActivityResult under CAMERA_CAPTURE_IMAGE_REQUEST_CODE.
        startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
    }


    /* Overrides the OnActivity Result */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so cancelling the camera or the gallery
        // changes nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) { /* Before that it checks where it comes from */
                onCaptureImageResult(data);
            } else if (requestCode == READ_REQUEST_CODE) {
                onSelectFromGalleryResult(data);
            }
        }
    }

    private void onSelectFromGalleryResult(Intent data) {
        try {
            // Decodes the full-size bitmap behind the picked content URI.
            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());//here data.getData returns URI
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            imageProfile.setImageBitmap(bitmap);//set bitmap to imageview
            // The bitmap is shown locally first, then uploaded.
            callProfilePicUpdateAPI(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    private void onCaptureImageResult(Intent data) {
        // Acts only when the result carries extras; the bitmap is read from the "data" extra.
        if (data.getExtras() != null) {
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);// Compress with image with 100% Quality
            // Kept in the field as well, matching the gallery path.
            this.bitmap = bitmap;
            imageProfile.setImageBitmap(bitmap);
            callProfilePicUpdateAPI(this.bitmap);
        }
    }

    /*
    * filesearch opens the gallery to pick an image;
    * the picked image is handled in onSelectFromGalleryResult.
    * */

    private void filesearch() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);//here MediaStore fetch data from gallery folder
        // The gallery result arrives under READ_REQUEST_CODE.
        startActivityForResult(intent, READ_REQUEST_CODE);
    }



    private void callProfilePicUpdateAPI(Bitmap bitmap) {
        // The user ID is read again from the session before each upload.
        mAccessToken = sessionManager.getUserDetails().getSkUserId();
        if (bitmap != null) {
            // The encoded string gets a data URI header declaring base64 PNG.
            String base64Image = AppConstants.getStringImage(bitmap);
            // Added to the current body, which may still hold the fields of an earlier save
            // request, since only callSaveProfileAPI replaces body.
            body.addProperty("profile_pic", "data:image/png;base64,"+base64Image);
            Log.e("updatedpic", "data:image/png;base64,"+base64Image);
        } else {
            // A null bitmap sends an empty profile_pic.
            body.addProperty("profile_pic", "");
        }
        profileViewModel = new ViewModelProvider(this, profileFactory).get(ProfileViewModel.class);
        profileViewModel.callUpdateProfilePicApi("application/json", mAccessToken, body);
        profileViewModel.getUpdateProfilePic().observe(this, this::processUpdateProfilePicApi);
    }
    private void processUpdateProfilePicApi(ServerResponse<ArrayList<UpdateProfilepicPojo>> serverResponse) {
        switch (serverResponse.statusType) {
            case LOADING:
                showProgressDialog(this);
                break;
            case SUCCESS:
                dismissProgressDialog();
                // Every entry with a non-empty profilePic reloads the image and overwrites
                // profile, so the last non-empty URL wins; entries without one are skipped.
                updateProfilepicPojos = serverResponse.getData();
                for (int i = 0; i < updateProfilepicPojos.size(); i++) {
                    String profilePic = updateProfilepicPojos.get(i).getProfilePic();
                    if (!TextUtils.isEmpty(profilePic)) {
                        YichiAnalytics.getInstance(UpdateProfileFromAppActivity.this).updateProfileForProflePic(profilePic);
                        // Both caches are skipped so the uploaded image is fetched from its URL
                        // rather than from an older cached copy.
                        GlideApp.with(UpdateProfileFromAppActivity.this).load(profilePic).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).fitCenter()
                                .placeholder(R.drawable.ic_profile_others).into(imageProfile);//displaying the uploaded image
                        profile = profilePic;
                    }
                }
                break;
            case ERROR:
                dismissProgressDialog(); // Dismiss Failure
                String jsonData = new Gson().toJson(serverResponse);
                apiErrorHandler.apiError(UpdateProfileFromAppActivity.this,sessionManager,UpdateProfileFromAppActivity.this,serverResponse.getStatusMessage(),body,
                        jsonData,getLocalClassName());
                break;

        }
    }
    /**
     * Asks for confirmation before saving; setAddUserProfile has already filled the request.
     */
    private void showDialog() {
        AlertDialog.Builder dialog1 = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_save_alert, viewGroup, false);
        Button btnleave = dialogView.findViewById(R.id.btn_leave);
        Button btnuplate = dialogView.findViewById(R.id.btn_continue);
        dialog1.setView(dialogView);
        final AlertDialog alertDialog = dialog1.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        // The back key is consumed, so the dialog can only be closed with its two buttons.
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true; // Consumed
                } else {
                    return false; // Not consumed
                }
            }
        });
        // btn_continue only closes the dialog, leaving the edits unsaved and the screen open.
        btnuplate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // btn_leave closes the dialog and sends the save; a successful response then closes the
        // screen.
        btnleave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alertDialog.dismiss();
                callSaveProfileAPI();
            }
        });
        alertDialog.show();
    }

}
