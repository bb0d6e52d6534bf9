/*
 * Collects a user's first name and a gender choice, merges them into the sign-up request held in
 * the login session, and sends the request as a JSON profile update. onCreate takes the request
 * from the session or from the "request_pojo" intent extra. It also starts a background fetch of
 * the stored profile picture into the volatile profile string and installs the name watcher.
 * Tapping the start button runs validate, then setAddUserProfile, then callSaveProfileAPI, whose
 * LiveData results go to processUpdateProfileApi. Success saves the session and opens
 * RemindersActivity, while the back button saves the partial entries to the session instead.
 */
package com.elbenor.learning.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.Utility;
import com.elbenor.learning.utils.YichiAnalytics;

import dagger.android.AndroidInjection;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import javax.inject.Inject;

public class UpdateProfileActivity extends BaseActivity {

  @Inject
  ProfileFactory profileFactory;
  @Inject
  ApiErrorHandler apiErrorHandler;
  /**
   * JSON form of the request last sent, kept so the ERROR branch can hand the same payload to
   * apiErrorHandler.
   */
  JsonObject body;
  @BindView(R.id.edit_name)
  EditText editName;
  @BindView(R.id.image_name_warning)
  ImageView imageNameWarning;
  @BindView(R.id.text_name_warning)
  TextView textNameWarning;
  @BindView(R.id.button_male)
  Button buttonMale;
  @BindView(R.id.button_female)
  Button buttonFemale;
  @BindView(R.id.button_other)
  Button buttonOther;
  @BindView(R.id.button_none)
  Button buttonNone;
  @BindView(R.id.text_gender_warning)
  TextView textGenderWarning;
  @BindView(R.id.button_get_started)
  Button buttonGetStarted;
  @BindView(R.id.text_welcome)
  TextView textWelcome;
  /**
   * These start as empty strings, so setAddUserProfile writes "" rather than null for any contact
   * field the intent extra lacked. On the sign-up session path it writes "" for all four.
   */
  String selectedGender = "", email = "", mobile = "", country_code = "", fb_id = "";
  /**
   * The picture-download thread writes this and setAddUserProfile reads it on the main thread, so
   * volatile makes the finished value visible across threads. If the download has not finished
   * when the user submits or goes back, the empty value is stored in the request.
   */
  volatile String profile = "";
  ProfileViewModel profileViewModel;
  private LoginSessionManager sessionManager;
  private AddUserRequestPojo addUserRequestPojo;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_update_profile);
    // Binding must follow setContentView, because the binder looks the views up in the window's
    // decor view.
    ButterKnife.bind(this);
    AndroidInjection.inject(this);

    sessionManager = new LoginSessionManager(this);
    addUserRequestPojo = sessionManager.getUser();

    // On the sign-up path only the name is pre-filled; email, mobile, country code and Facebook id
    // keep their empty defaults.
    if (sessionManager.isUserSignUp()) {
      if (addUserRequestPojo.getFirstName() == null || addUserRequestPojo.getFirstName().isEmpty()) {
      } else {
        editName.setText(addUserRequestPojo.getFirstName());
      }
    } else if (getIntent().getExtras() != null) {
      addUserRequestPojo = (AddUserRequestPojo) getIntent().getSerializableExtra("request_pojo");
      if (addUserRequestPojo.getFirstName() != null)
        editName.setText(addUserRequestPojo.getFirstName());
      email = addUserRequestPojo.getEmail() != null ? addUserRequestPojo.getEmail() : "";
      mobile = addUserRequestPojo.getMobileNo() != null ? addUserRequestPojo.getMobileNo() : "";
      country_code = addUserRequestPojo.getCountryCode() != null ? addUserRequestPojo.getCountryCode() : "";
      fb_id = addUserRequestPojo.getFacebookUserId() != null ? addUserRequestPojo.getFacebookUserId() : "";
    }

    // The picture is fetched on a background thread. On any failure profile stays "".
    if (sessionManager.getUserDetails().getProfilePic() != null) {
      final String picUrl = sessionManager.getUserDetails().getProfilePic();
      new Thread(() -> convertUrlToBase64(picUrl)).start();
    }
    // Persists whichever request was chosen above back to the session before the user edits
    // anything.
    sessionManager.setuser(addUserRequestPojo, 0);

    textWelcome.setText(Html.fromHtml("<font color='#465881'>Welcome to </font>"
            + "<font color='#dc2910'>YiChi</font>"
            + "<font color='#465881'>!</font>"));

    textWatcher();
  }

  /**
   * Downloads the image at url, re-encodes it as a full-quality JPEG, and stores its Base64 text
   * behind a data-URI prefix in profile. It blocks on network I/O, so onCreate calls it only from
   * a worker thread. If decoding yields no bitmap, the compress call fails inside the try, the
   * catch runs, and the method returns whatever profile held before.
   */
  public String convertUrlToBase64(String url) {
    try {
      InputStream in = new URL(url).openConnection().getInputStream();
      Bitmap bmp;
      try {
        bmp = BitmapFactory.decodeStream(in);
      } finally {
        in.close();
      }

      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
      byte[] b = baos.toByteArray();
      profile = "data:image/png;base64," + Base64.encodeToString(b, Base64.DEFAULT);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return profile;
  }

  private void textWatcher() {
    TextWatcher textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        textNameWarning.setVisibility(View.GONE);
        imageNameWarning.setVisibility(View.GONE);
        // Clears the field when its content starts with a space, so a name cannot begin with
        // whitespace; typing one space into an empty field resets it to "". The nested setText
        // fires this callback again with empty text, which does not match, so it stops there.
        if (s.toString().startsWith(" ") && editName.getText().toString().startsWith(" ")) {
          editName.setText("");
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    };
    editName.addTextChangedListener(textWatcher);
  }

  @OnClick({R.id.button_male, R.id.button_female, R.id.button_other, R.id.button_none, R.id.button_get_started})
  public void onClick(View view) {
    Utility.hideSoftKeyboard(this);
    switch (view.getId()) {
      case R.id.button_male:
        resetButton();
        // The stored gender is the button's visible label, not a code. Only male and female also
        // report a one-letter code to analytics.
        selectedGender = buttonMale.getText().toString();
        buttonMale.setSelected(true);
        YichiAnalytics.getInstance(this).updateProfileForGender("M");
        break;
      case R.id.button_female:
        resetButton();
        selectedGender = buttonFemale.getText().toString();
        YichiAnalytics.getInstance(this).updateProfileForGender("F");
        buttonFemale.setSelected(true);
        break;
      case R.id.button_other:
        resetButton();
        selectedGender = buttonOther.getText().toString();
        buttonOther.setSelected(true);
        break;
      case R.id.button_none:
        resetButton();
        selectedGender = buttonNone.getText().toString();
        buttonNone.setSelected(true);
        break;
      case R.id.button_get_started:
        // setAddUserProfile must run first, because callSaveProfileAPI serializes
        // addUserRequestPojo as it stands at that moment.
        if (validate()) {
          setAddUserProfile(selectedGender);
          callSaveProfileAPI();
        }
        break;
      default:
        break;
    }
  }

  /**
   * Deselects all four gender buttons so that at most one is selected after a tap, and hides the
   * gender warning.
   */
  private void resetButton() {
    buttonMale.setSelected(false);
    buttonFemale.setSelected(false);
    buttonOther.setSelected(false);
    buttonNone.setSelected(false);
    textGenderWarning.setVisibility(View.GONE);
  }

  /**
   * Checks the name first, so an empty name shows only the name warning even when no gender is
   * chosen. With a name present, it passes when any of the four gender buttons is selected and
   * otherwise shows the gender warning.
   */
  private boolean validate() {
    if (TextUtils.isEmpty(editName.getText().toString())) {
      textNameWarning.setVisibility(View.VISIBLE);
      imageNameWarning.setVisibility(View.VISIBLE);
      return false;
    } else if (buttonMale.isSelected() || buttonFemale.isSelected() || buttonOther.isSelected() || buttonNone.isSelected()) {
    } else {
      textGenderWarning.setVisibility(View.VISIBLE);
      return false;
    }

    return true;
  }

  private void callSaveProfileAPI() {
    // Reports the first name that setAddUserProfile just copied from the text field; email is
    // passed as null.
    YichiAnalytics.getInstance(UpdateProfileActivity.this).updateProfileNameAndEmail(addUserRequestPojo.getFirstName(),null);
    Gson gson = new Gson();
    // Gson turns the request object into JSON text, which is then parsed back into a JsonObject to
    // serve as the request body.
    body = new JsonParser().parse(gson.toJson(addUserRequestPojo)).getAsJsonObject();

    // ViewModelProvider returns the ViewModel already scoped to this activity if one exists,
    // otherwise it builds one through the injected factory.
    profileViewModel = new ViewModelProvider(this, profileFactory).get(ProfileViewModel.class);

    profileViewModel.callUpdateProfileApi("application/json", sessionManager.getdetails().getSkUserId(), body);
    // The observer is attached after the call starts; LiveData still delivers its latest value to
    // a new observer once the activity is active.
    profileViewModel.getUpdateProfileData().observe(this, updateProfilePojoServerResponse -> processUpdateProfileApi(updateProfilePojoServerResponse));
  }

  private void processUpdateProfileApi(ServerResponse<ArrayList<UpdateProfilePojo>> response) {
    switch (response.statusType) {
      case LOADING:
        showProgressDialog(this);
        break;
      case SUCCESS:
        dismissProgressDialog();
        // When the response holds no profile, the dialog is already closed and the user stays on
        // this screen.
        if (response.getData() == null || response.getData().isEmpty()) {
          break;
        }
        // Only the first profile in the list is used.
        UpdateProfilePojo pojo = response.getData().get(0);
        if (response.getData() != null && pojo.getUserId() > 0) {
          // The session-recording user identifier is set only for a positive user id.
          Smartlook.setUserIdentifier(String.valueOf(pojo.getUserId()));
        }

        // Saves the returned profile as the session before leaving the screen.
        sessionManager.createsession(pojo);
        sessionManager.userInSignUpRemove();
        YichiAnalytics.getInstance(this).getStarted(YichiAnalytics.ScreenName.nameandgender);
        Intent intent = new Intent(this, RemindersActivity.class).putExtra("FLAG", "1");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // finish() removes this screen, so pressing back on the reminders screen does not return
        // to it.
        finish();
        break;
      case ERROR:
        dismissProgressDialog();
        // The whole response is serialized so the handler receives the error together with the
        // request body that caused it.
        String errorResponse = new Gson().toJson(response);
        apiErrorHandler.apiError(UpdateProfileActivity.this, sessionManager, UpdateProfileActivity.this, response.getStatusMessage(), body,
                errorResponse, getLocalClassName());
        break;
      default:
        break;
    }
  }

  @Override
  public void onBackPressed() {
    // Writes the entries typed so far, gender included, into the session request, which onCreate
    // later reads back through getUser.
    setAddUserProfile(selectedGender);
    sessionManager.setuser(addUserRequestPojo, 0);
    YichiAnalytics.getInstance(this).backClicked(YichiAnalytics.ScreenName.selectgender);
    super.onBackPressed();
  }

  /**
   * Overwrites the request's fields from the screen state. The name comes from the text field, the
   * gender is the argument, the picture is profile, and the contact fields are the values taken in
   * onCreate. Occupation, proficiency, purpose, last name, age, referal code, days, time and the
   * added-by and updated-by fields are set to empty strings.
   */
  public void setAddUserProfile(String gender) {
    addUserRequestPojo.setGender(gender);
    addUserRequestPojo.setOccupation("");
    addUserRequestPojo.setProficiency("");
    addUserRequestPojo.setPurpose("");
    addUserRequestPojo.setEmail(email);
    addUserRequestPojo.setFirstName(editName.getText().toString());
    addUserRequestPojo.setLastName("");
    addUserRequestPojo.setAddedBy("");
    addUserRequestPojo.setUpdatedBy("");
    addUserRequestPojo.setProfilePic(profile);
    addUserRequestPojo.setAge("");
    addUserRequestPojo.setReferalCode("");
    addUserRequestPojo.setCountryCode(country_code);
    addUserRequestPojo.setMobileNo(mobile);
    addUserRequestPojo.setFacebookUserId(fb_id);
    addUserRequestPojo.setDays("");
    addUserRequestPojo.setTime("");
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
}
