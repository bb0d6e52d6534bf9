/*
 * Looks up every view of the profile edit screen under one root view and stores each in a field of
 * ProfileEditActivity. Clicks on five of those views go to the activity's single onClick method.
 * The constructor does all lookups and listener wiring at once. unbind later nulls the activity's
 * view fields, detaches the five listeners and clears this object's references, and a second
 * unbind call throws.
 */
package com.elbenor.learning.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.elbenor.learning.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a repeated call.
   */
  private ProfileEditActivity target;

  /**
   * This and the four fields below hold the views that received click listeners (back image, save
   * text, gender row, gender edit, camera row). They are kept only so unbind can remove those
   * listeners.
   */
  private View view7f0a04fa;

  private View view7f0a0c01;

  private View view7f0a0a68;

  private View view7f0a0197;

  private View view7f0a0a67;

  /**
   * Searches the window's decor view, so any view in the window can be found. The activity's
   * content must already be set, or the required lookups below throw.
   */
  public ProfileEditActivity_ViewBinding(ProfileEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view as the search source. target is final so the anonymous listeners below
   * can capture it.
   */
  public ProfileEditActivity_ViewBinding(final ProfileEditActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the untyped lookup is both given a listener and stored for
    // unbind, while castView supplies the typed field.
    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted text names the field in that exception's message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onClick'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    view7f0a04fa = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has handled the
    // previous one, shared across all such listeners, so a quick double tap reaches onClick once.
    // Each listener passes the clicked view, which lets onClick tell the five sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // text_save and the later button_save are separate lookups, and only text_save gets a listener
    // here.
    view = Utils.findRequiredView(source, R.id.text_save, "field 'textSave' and method 'onClick'");
    target.textSave = Utils.castView(view, R.id.text_save, "field 'textSave'", TextView.class);
    view7f0a0c01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textUserName = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'textUserName'", TextView.class);
    target.textCountryCode = Utils.findRequiredViewAsType(source, R.id.text_country_code, "field 'textCountryCode'", TextView.class);
    target.textNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'textNumber'", TextView.class);
    target.llProfile = Utils.findRequiredViewAsType(source, R.id.ll_profile, "field 'llProfile'", LinearLayout.class);
    target.textProgress = Utils.findRequiredViewAsType(source, R.id.text_progress, "field 'textProgress'", TextView.class);
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", EditText.class);
    target.imageNumberError = Utils.findRequiredViewAsType(source, R.id.image_number_error, "field 'imageNumberError'", ImageView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.imageNameWarning = Utils.findRequiredViewAsType(source, R.id.image_name_warning, "field 'imageNameWarning'", ImageView.class);
    target.textNameWarning = Utils.findRequiredViewAsType(source, R.id.text_name_warning, "field 'textNameWarning'", TextView.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    target.imageEmailWarning = Utils.findRequiredViewAsType(source, R.id.image_email_warning, "field 'imageEmailWarning'", ImageView.class);
    target.textEmailWarning = Utils.findRequiredViewAsType(source, R.id.text_email_warning, "field 'textEmailWarning'", TextView.class);
    // Both the gender row and its edit field forward clicks, so tapping either reaches onClick,
    // each with its own id in p0.
    view = Utils.findRequiredView(source, R.id.rl_gender, "field 'rlGender' and method 'onClick'");
    target.rlGender = Utils.castView(view, R.id.rl_gender, "field 'rlGender'", RelativeLayout.class);
    view7f0a0a68 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_gender, "field 'editGender' and method 'onClick'");
    target.editGender = Utils.castView(view, R.id.edit_gender, "field 'editGender'", EditText.class);
    view7f0a0197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageGenderWarning = Utils.findRequiredViewAsType(source, R.id.image_gender_warning, "field 'imageGenderWarning'", ImageView.class);
    target.textGenderWarning = Utils.findRequiredViewAsType(source, R.id.text_gender_warning, "field 'textGenderWarning'", TextView.class);
    target.editAge = Utils.findRequiredViewAsType(source, R.id.edit_age, "field 'editAge'", EditText.class);
    target.imageAgeWarning = Utils.findRequiredViewAsType(source, R.id.image_age_warning, "field 'imageAgeWarning'", ImageView.class);
    target.textAgeWarning = Utils.findRequiredViewAsType(source, R.id.text_age_warning, "field 'textAgeWarning'", TextView.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    target.imageAddressWarning = Utils.findRequiredViewAsType(source, R.id.image_address_warning, "field 'imageAddressWarning'", ImageView.class);
    target.textAddressWarning = Utils.findRequiredViewAsType(source, R.id.text_address_warning, "field 'textAddressWarning'", TextView.class);
    target.textinput = Utils.findRequiredViewAsType(source, R.id.textinput, "field 'textinput'", TextInputLayout.class);
    target.editReferralCode = Utils.findRequiredViewAsType(source, R.id.edit_referral_code, "field 'editReferralCode'", EditText.class);
    target.buttonSave = Utils.findRequiredViewAsType(source, R.id.button_save, "field 'buttonSave'", Button.class);
    target.rlProfileImage = Utils.findRequiredViewAsType(source, R.id.rl_profile_image, "field 'rlProfileImage'", RelativeLayout.class);
    target.progressProfile = Utils.findRequiredViewAsType(source, R.id.progress_profile, "field 'progressProfile'", ProgressBar.class);
    target.imageProfile = Utils.findRequiredViewAsType(source, R.id.image_profile, "field 'imageProfile'", CircleImageView.class);
    // The camera row is the last clickable view; imageProfile and imageEditProfile get no
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_camera, "field 'rlCamera' and method 'onClick'");
    target.rlCamera = Utils.castView(view, R.id.rl_camera, "field 'rlCamera'", RelativeLayout.class);
    view7f0a0a67 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageEditProfile = Utils.findRequiredViewAsType(source, R.id.image_edit_profile, "field 'imageEditProfile'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProfileEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so a repeated call throws at the check above instead of
    // nulling again.
    this.target = null;

    target.toolbar = null;
    target.rlBack = null;
    target.imageBack = null;
    target.textSave = null;
    target.textUserName = null;
    target.textCountryCode = null;
    target.textNumber = null;
    target.llProfile = null;
    target.textProgress = null;
    target.editNumber = null;
    target.imageNumberError = null;
    target.editName = null;
    target.imageNameWarning = null;
    target.textNameWarning = null;
    target.editEmail = null;
    target.imageEmailWarning = null;
    target.textEmailWarning = null;
    target.rlGender = null;
    target.editGender = null;
    target.imageGenderWarning = null;
    target.textGenderWarning = null;
    target.editAge = null;
    target.imageAgeWarning = null;
    target.textAgeWarning = null;
    target.editAddress = null;
    target.imageAddressWarning = null;
    target.textAddressWarning = null;
    target.textinput = null;
    target.editReferralCode = null;
    target.buttonSave = null;
    target.rlProfileImage = null;
    target.progressProfile = null;
    target.imageProfile = null;
    target.rlCamera = null;
    target.imageEditProfile = null;

    // Only the five stored views had listeners, so only they need clearing. Removing each listener
    // also drops that anonymous class's captured reference to the activity.
    view7f0a04fa.setOnClickListener(null);
    view7f0a04fa = null;
    view7f0a0c01.setOnClickListener(null);
    view7f0a0c01 = null;
    view7f0a0a68.setOnClickListener(null);
    view7f0a0a68 = null;
    view7f0a0197.setOnClickListener(null);
    view7f0a0197 = null;
    view7f0a0a67.setOnClickListener(null);
    view7f0a0a67 = null;
  }
}
