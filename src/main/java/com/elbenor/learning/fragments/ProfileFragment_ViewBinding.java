/*
 * Wires a profile fragment to its inflated layout: the constructor looks up each view by resource
 * ID under the source view, casts it to the widget type the fragment declares and stores it in the
 * matching fragment field. Seven of those views also get a debouncing click listener that forwards
 * to the fragment's single onClick method, and each of those seven is remembered here as well.
 * unbind reverses all of it once, nulling the fragment's view fields and detaching the seven
 * listeners, so it must follow construction and may run only one time.
 */
package com.elbenor.learning.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenor.learning.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  /**
   * Raw View reference for a clickable view, kept apart from the fragment's field because unbind
   * nulls the fragment fields before it detaches the listeners; the six click-target fields below
   * work the same way.
   */
  private View imageEditClickTarget;

  private View textContactUsClickTarget;

  private View textUserAgreementClickTarget;

  private View textPrivacyPolicyClickTarget;

  private View textTermsClickTarget;

  private View textDeleteAccountClickTarget;

  private View textLogoutClickTarget;

  /**
   * source is the root to search and must already contain every ID below, since each lookup is
   * required; a missing or mistyped view makes the ButterKnife helper throw, with the quoted field
   * description in its message.
   */
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views are found as a plain View first and cast in a second step, because the
    // uncast View is what gets stored as the click target and given the listener.
    view = Utils.findRequiredView(source, R.id.image_edit, "field 'imageEdit' and method 'onClick'");
    target.imageEdit = Utils.castView(view, R.id.image_edit, "field 'imageEdit'", ImageView.class);
    imageEditClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view routes to this same onClick, so the fragment has to tell them apart
        // from the clicked view, for example by its ID; the debouncing base class suppresses rapid
        // repeat clicks before doClick runs.
        target.onClick(clickedView);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.textUserName = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'textUserName'", TextView.class);
    target.textCountryCode = Utils.findRequiredViewAsType(source, R.id.text_countryCode, "field 'textCountryCode'", TextView.class);
    target.textNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'textNumber'", TextView.class);
    target.textEmail = Utils.findRequiredViewAsType(source, R.id.text_email, "field 'textEmail'", TextView.class);
    target.llProfile = Utils.findRequiredViewAsType(source, R.id.ll_profile, "field 'llProfile'", LinearLayout.class);
    target.textProgress = Utils.findRequiredViewAsType(source, R.id.text_progress, "field 'textProgress'", TextView.class);
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", EditText.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    target.editGender = Utils.findRequiredViewAsType(source, R.id.edit_gender, "field 'editGender'", EditText.class);
    target.editAge = Utils.findRequiredViewAsType(source, R.id.edit_age, "field 'editAge'", EditText.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    target.textHskLevel = Utils.findRequiredViewAsType(source, R.id.text_hsk_level, "field 'textHskLevel'", TextView.class);
    target.llPurchaseDate = Utils.findRequiredViewAsType(source, R.id.ll_purchase_date, "field 'llPurchaseDate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_contact_us, "field 'textContactUs' and method 'onClick'");
    target.textContactUs = Utils.castView(view, R.id.text_contact_us, "field 'textContactUs'", TextView.class);
    textContactUsClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_userAgreement, "field 'textUserAgreement' and method 'onClick'");
    target.textUserAgreement = Utils.castView(view, R.id.text_userAgreement, "field 'textUserAgreement'", TextView.class);
    textUserAgreementClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_privacy_policy, "field 'textPrivacyPolicy' and method 'onClick'");
    target.textPrivacyPolicy = Utils.castView(view, R.id.text_privacy_policy, "field 'textPrivacyPolicy'", TextView.class);
    textPrivacyPolicyClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_terms, "field 'textTerms' and method 'onClick'");
    target.textTerms = Utils.castView(view, R.id.text_terms, "field 'textTerms'", TextView.class);
    textTermsClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // text_ver_name sits between clickable lookups but takes no listener, so it has no
    // click-target field and unbind only nulls it.
    target.textVerName = Utils.findRequiredViewAsType(source, R.id.text_ver_name, "field 'textVerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_delete_account, "field 'textDeleteAccount' and method 'onClick'");
    target.textDeleteAccount = Utils.castView(view, R.id.text_delete_account, "field 'textDeleteAccount'", TextView.class);
    textDeleteAccountClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_logout, "field 'textLogout' and method 'onClick'");
    target.textLogout = Utils.castView(view, R.id.text_logout, "field 'textLogout'", TextView.class);
    textLogoutClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.buttonSave = Utils.findRequiredViewAsType(source, R.id.button_save, "field 'buttonSave'", Button.class);
    target.rlProfileImage = Utils.findRequiredViewAsType(source, R.id.rl_profile_image, "field 'rlProfileImage'", RelativeLayout.class);
    target.progressProfile = Utils.findRequiredViewAsType(source, R.id.progress_profile, "field 'progressProfile'", ProgressBar.class);
    // The layout must declare image_profile as a CircleImageView or a subclass of it, otherwise
    // the cast fails at bind time.
    target.imageProfile = Utils.findRequiredViewAsType(source, R.id.image_profile, "field 'imageProfile'", CircleImageView.class);
    target.rlCamera = Utils.findRequiredViewAsType(source, R.id.rl_camera, "field 'rlCamera'", RelativeLayout.class);
    // image_edit_profile gets no listener, unlike image_edit at the top of the constructor, so
    // clicks on it are not forwarded to onClick by this binding.
    target.imageEditProfile = Utils.findRequiredViewAsType(source, R.id.image_edit_profile, "field 'imageEditProfile'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views so the binding stops referencing the fragment, while
    // the rest of the method keeps working through the local copy.
    this.target = null;

    target.imageEdit = null;
    target.textUserName = null;
    target.textCountryCode = null;
    target.textNumber = null;
    target.textEmail = null;
    target.llProfile = null;
    target.textProgress = null;
    target.editNumber = null;
    target.editEmail = null;
    target.editGender = null;
    target.editAge = null;
    target.editAddress = null;
    target.textHskLevel = null;
    target.llPurchaseDate = null;
    target.textContactUs = null;
    target.textUserAgreement = null;
    target.textPrivacyPolicy = null;
    target.textTerms = null;
    target.textVerName = null;
    target.textDeleteAccount = null;
    target.textLogout = null;
    target.buttonSave = null;
    target.rlProfileImage = null;
    target.progressProfile = null;
    target.imageProfile = null;
    target.rlCamera = null;
    target.imageEditProfile = null;

    // Listeners are removed through the stored references because the fragment fields were nulled
    // above; dropping each anonymous listener also drops its captured reference to the fragment,
    // so the views no longer keep the fragment reachable.
    imageEditClickTarget.setOnClickListener(null);
    imageEditClickTarget = null;
    textContactUsClickTarget.setOnClickListener(null);
    textContactUsClickTarget = null;
    textUserAgreementClickTarget.setOnClickListener(null);
    textUserAgreementClickTarget = null;
    textPrivacyPolicyClickTarget.setOnClickListener(null);
    textPrivacyPolicyClickTarget = null;
    textTermsClickTarget.setOnClickListener(null);
    textTermsClickTarget = null;
    textDeleteAccountClickTarget.setOnClickListener(null);
    textDeleteAccountClickTarget = null;
    textLogoutClickTarget.setOnClickListener(null);
    textLogoutClickTarget = null;
  }
}
