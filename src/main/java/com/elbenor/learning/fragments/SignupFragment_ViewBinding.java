/*
 * Binds the signup screen's views into the fields of a SignupFragment and sends clicks on six of
 * them to its onClick, then undoes all of it in unbind. The constructor looks up each view by id
 * under the given root, casts it to the field's type and assigns it. Clickable views are also kept
 * in this object's own fields, so unbind can later remove their listeners. unbind may run only
 * once; a second call throws.
 */
package com.elbenor.learning.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenor.learning.R;
import com.elbenor.learning.custom.CountryCodePicker;

public class SignupFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets this to null, and that null is what marks the
   * bindings as cleared.
   */
  private SignupFragment target;

  /**
   * These six View fields hold the clickable views, so unbind can detach their listeners after the
   * fragment's own fields are nulled.
   */
  private View rlSpinnerView;

  private View imageButtonNextView;

  private View textPrivacyPolicyView;

  private View textTermsView;

  private View buttonGoogleView;

  private View buttonFacebookView;

  public SignupFragment_ViewBinding(final SignupFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given type. The string names the field in that error.
    target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
    // For clickable views the lookup and the cast are split, so the same view can be stored here
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_spinner, "field 'rlSpinner' and method 'onClick'");
    target.rlSpinner = Utils.castView(view, R.id.rl_spinner, "field 'rlSpinner'", RelativeLayout.class);
    rlSpinnerView = view;
    // DebouncingOnClickListener ignores a click that arrives before the re-enable step posted by
    // the previous click has run, so rapid taps reach doClick once. Each handler forwards the
    // clicked view, so the fragment can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.spinnerCountry = Utils.findRequiredViewAsType(source, R.id.spinner_country, "field 'spinnerCountry'", Spinner.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_countryCode, "field 'tvCountryCode'", TextView.class);
    target.ivDropdown = Utils.findRequiredViewAsType(source, R.id.iv_dropdown, "field 'ivDropdown'", ImageView.class);
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", EditText.class);
    target.imageWarning = Utils.findRequiredViewAsType(source, R.id.image_warning, "field 'imageWarning'", ImageView.class);
    target.textOtpWarning = Utils.findRequiredViewAsType(source, R.id.text_otp_warning, "field 'textOtpWarning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_button_next, "field 'imageButtonNext' and method 'onClick'");
    // castView requires a Button here, so the layout view with this id must be a Button or binding
    // throws.
    target.imageButtonNext = Utils.castView(view, R.id.image_button_next, "field 'imageButtonNext'", Button.class);
    imageButtonNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_privacy_policy, "field 'textPrivacyPolicy' and method 'onClick'");
    target.textPrivacyPolicy = Utils.castView(view, R.id.text_privacy_policy, "field 'textPrivacyPolicy'", TextView.class);
    textPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_terms, "field 'textTerms' and method 'onClick'");
    target.textTerms = Utils.castView(view, R.id.text_terms, "field 'textTerms'", TextView.class);
    textTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_google, "field 'buttonGoogle' and method 'onClick'");
    target.buttonGoogle = Utils.castView(view, R.id.button_google, "field 'buttonGoogle'", ImageButton.class);
    buttonGoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_facebook, "field 'buttonFacebook' and method 'onClick'");
    target.buttonFacebook = Utils.castView(view, R.id.button_facebook, "field 'buttonFacebook'", ImageButton.class);
    buttonFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is kept in a local before this.target is nulled, so its fields can still be
    // cleared through it.
    SignupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references into the view tree, so those views can
    // be collected once the fragment's view is gone.
    target.llNum = null;
    target.rlSpinner = null;
    target.spinnerCountry = null;
    target.ivFlag = null;
    target.tvCountryCode = null;
    target.ivDropdown = null;
    target.ccp = null;
    target.editNumber = null;
    target.imageWarning = null;
    target.textOtpWarning = null;
    target.imageButtonNext = null;
    target.text = null;
    target.textPrivacyPolicy = null;
    target.textTerms = null;
    target.buttonGoogle = null;
    target.buttonFacebook = null;

    // Each listener holds the fragment through target. Removing the listeners stops these views
    // from calling onClick on an unbound fragment.
    rlSpinnerView.setOnClickListener(null);
    rlSpinnerView = null;
    imageButtonNextView.setOnClickListener(null);
    imageButtonNextView = null;
    textPrivacyPolicyView.setOnClickListener(null);
    textPrivacyPolicyView = null;
    textTermsView.setOnClickListener(null);
    textTermsView = null;
    buttonGoogleView.setOnClickListener(null);
    buttonGoogleView = null;
    buttonFacebookView.setOnClickListener(null);
    buttonFacebookView = null;
  }
}
