/*
 * The constructor fills the activity's view fields from one view tree. It also keeps the three
 * clickable views in its own fields, because unbind needs them again to drop their listeners after
 * the activity's references are cleared. target alone marks whether the bindings are live: it is
 * non-null from construction until the first unbind.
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

import com.elbenor.learning.R;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ButterKnife binder for CompleteProfileActivity. It looks up each bound view, routes the camera
 * row, back and save to target.onClick and undoes all of this in unbind.
 */
public class CompleteProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled on unbind; a null here is how unbind detects a repeated
   * call.
   */
  private CompleteProfileActivity target;

  /**
   * Camera row (rl_camera), held only so unbind can remove its click listener.
   */
  private View view7f0b01a2;

  /**
   * Save button (button_save), held for the same reason.
   */
  private View view7f0b00a8;

  /**
   * Back image (image_back), held for the same reason.
   */
  private View view7f0b00f3;

  /**
   * Uses the window's decor view as the root, so every id must already be in the inflated content;
   * call this after setContentView.
   */
  public CompleteProfileActivity_ViewBinding(CompleteProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for each id. findRequiredViewAsType throws if an id is missing or
   * the view is not of the named type, and the quoted field text names the offending field in that
   * message.
   */
  public CompleteProfileActivity_ViewBinding(final CompleteProfileActivity target, View source) {
    this.target = target;

    // Reused for the three views that need both a typed field and a listener: findRequiredView
    // fetches the raw View, castView checks its type, and the raw reference is then stored and
    // wired.
    View view;
    target.progressProfile = Utils.findRequiredViewAsType(source, R.id.progress_profile, "field 'progressProfile'", ProgressBar.class);
    target.textProgress = Utils.findRequiredViewAsType(source, R.id.text_progress, "field 'textProgress'", TextView.class);
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", EditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    target.editGender = Utils.findRequiredViewAsType(source, R.id.edit_gender, "field 'editGender'", EditText.class);
    target.editReferralCode = Utils.findRequiredViewAsType(source, R.id.edit_referral_code, "field 'editReferralCode'", EditText.class);
    target.textAddressWarning = Utils.findRequiredViewAsType(source, R.id.text_address_warning, "field 'textAddressWarning'", TextView.class);
    target.textAgeWarning = Utils.findRequiredViewAsType(source, R.id.text_age_warning, "field 'textAgeWarning'", TextView.class);
    target.textCountryCode = Utils.findRequiredViewAsType(source, R.id.text_country_code, "field 'textCountryCode'", TextView.class);
    target.textNumberWarning = Utils.findRequiredViewAsType(source, R.id.text_number_warning, "field 'textNumberWarning'", TextView.class);
    target.textEmailWarning = Utils.findRequiredViewAsType(source, R.id.text_email_warning, "field 'textEmailWarning'", TextView.class);
    target.textGenderWarning = Utils.findRequiredViewAsType(source, R.id.text_gender_warning, "field 'textGenderWarning'", TextView.class);
    target.textNameWarning = Utils.findRequiredViewAsType(source, R.id.text_name_warning, "field 'textNameWarning'", TextView.class);
    target.imageNameWarning = Utils.findRequiredViewAsType(source, R.id.image_name_warning, "field 'imageNameWarning'", ImageView.class);
    target.imageEmailWarning = Utils.findRequiredViewAsType(source, R.id.image_email_warning, "field 'imageEmailWarning'", ImageView.class);
    target.imageGenderWarning = Utils.findRequiredViewAsType(source, R.id.image_gender_warning, "field 'imageGenderWarning'", ImageView.class);
    target.imageAddressWarning = Utils.findRequiredViewAsType(source, R.id.image_address_warning, "field 'imageAddressWarning'", ImageView.class);
    target.imageNumberWarning = Utils.findRequiredViewAsType(source, R.id.image_number_warning, "field 'imageNumberWarning'", ImageView.class);
    target.imageAgeWarning = Utils.findRequiredViewAsType(source, R.id.image_age_warning, "field 'imageAgeWarning'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_camera, "field 'rlCamera' and method 'onClick'");
    target.rlCamera = Utils.castView(view, R.id.rl_camera, "field 'rlCamera'", RelativeLayout.class);
    view7f0b01a2 = view;
    // Each listener reads target through the final constructor parameter, not the field. It
    // therefore keeps calling the activity even after unbind sets this.target to null, which is
    // why unbind must also remove the listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same onClick and pass the tapped view, so the
        // activity can branch on it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_save, "field 'buttonSave' and method 'onClick'");
    target.buttonSave = Utils.castView(view, R.id.button_save, "field 'buttonSave'", Button.class);
    view7f0b00a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain lookups again: these views get a typed field but no listener. This includes rl_back,
    // whose clicks are not wired here.
    target.textinput = Utils.findRequiredViewAsType(source, R.id.textinput, "field 'textinput'", TextInputLayout.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.imageEdit = Utils.findRequiredViewAsType(source, R.id.image_edit, "field 'imageEdit'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onClick'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    view7f0b00f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageProfile = Utils.findRequiredViewAsType(source, R.id.image_profile, "field 'imageProfile'", CircleImageView.class);
    target.textUserName = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'textUserName'", TextView.class);
    target.imageEditProfile = Utils.findRequiredViewAsType(source, R.id.image_edit_profile, "field 'imageEditProfile'", ImageView.class);
    target.rlProfileImage = Utils.findRequiredViewAsType(source, R.id.rl_profile_image, "field 'rlProfileImage'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    target.editAge = Utils.findRequiredViewAsType(source, R.id.edit_age, "field 'editAge'", EditText.class);
    target.llProfile = Utils.findRequiredViewAsType(source, R.id.ll_profile, "field 'llProfile'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CompleteProfileActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binder drops its activity reference even if a later step
    // throws.
    this.target = null;

    // Every field set in the constructor is nulled here, 34 in all, so the activity holds no views
    // after unbind. A new bound field needs a matching line here.
    target.progressProfile = null;
    target.textProgress = null;
    target.editNumber = null;
    target.editName = null;
    target.editEmail = null;
    target.editGender = null;
    target.editReferralCode = null;
    target.textAddressWarning = null;
    target.textAgeWarning = null;
    target.textCountryCode = null;
    target.textNumberWarning = null;
    target.textEmailWarning = null;
    target.textGenderWarning = null;
    target.textNameWarning = null;
    target.imageNameWarning = null;
    target.imageEmailWarning = null;
    target.imageGenderWarning = null;
    target.imageAddressWarning = null;
    target.imageNumberWarning = null;
    target.imageAgeWarning = null;
    target.rlCamera = null;
    target.buttonSave = null;
    target.textinput = null;
    target.rlBack = null;
    target.imageEdit = null;
    target.imageBack = null;
    target.imageProfile = null;
    target.textUserName = null;
    target.imageEditProfile = null;
    target.rlProfileImage = null;
    target.toolbar = null;
    target.editAddress = null;
    target.editAge = null;
    target.llProfile = null;

    // Removing the listeners breaks the path from these views back to the activity through the
    // captured target. The view fields are then nulled so the binder itself holds no views.
    view7f0b01a2.setOnClickListener(null);
    view7f0b01a2 = null;
    view7f0b00a8.setOnClickListener(null);
    view7f0b00a8 = null;
    view7f0b00f3.setOnClickListener(null);
    view7f0b00f3 = null;
  }
}
