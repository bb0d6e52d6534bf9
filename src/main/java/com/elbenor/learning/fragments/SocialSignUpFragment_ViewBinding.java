/*
 * Binds the views of a SocialSignUpFragment layout into that fragment's fields and routes clicks
 * from the Google, Facebook, number-login, privacy-policy and terms views to the fragment's single
 * onClick, passing the clicked View. The constructor runs once with the inflated root view. unbind
 * then clears every field and listener the constructor set, and a second call to unbind throws
 * IllegalStateException.
 */
package com.elbenor.learning.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenor.learning.R;

public class SocialSignUpFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes it the guard that rejects a second unbind.
   */
  private SocialSignUpFragment target;

  /**
   * These five View fields keep the clickable views so unbind can detach their listeners after the
   * fragment's own fields have been nulled.
   */
  private View view7f0a00c8;

  private View view7f0a00c2;

  private View view7f0a0bc8;

  private View view7f0a0be4;

  private View view7f0a0c1b;

  public SocialSignUpFragment_ViewBinding(final SocialSignUpFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name only feeds that error message.
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    target.imageBanner = Utils.findRequiredViewAsType(source, R.id.image_banner, "field 'imageBanner'", ImageView.class);
    target.textLogin = Utils.findRequiredViewAsType(source, R.id.text_login, "field 'textLogin'", TextView.class);
    target.textDescription = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'textDescription'", TextView.class);
    // Clickable views are found and cast in two steps because the untyped view is also stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.button_google, "field 'buttonGoogle' and method 'onClick'");
    target.buttonGoogle = Utils.castView(view, R.id.button_google, "field 'buttonGoogle'", ImageButton.class);
    view7f0a00c8 = view;
    // A DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_facebook, "field 'buttonFacebook' and method 'onClick'");
    target.buttonFacebook = Utils.castView(view, R.id.button_facebook, "field 'buttonFacebook'", ImageButton.class);
    view7f0a00c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_number_login, "field 'textNumberLogin' and method 'onClick'");
    target.textNumberLogin = Utils.castView(view, R.id.text_number_login, "field 'textNumberLogin'", TextView.class);
    view7f0a0bc8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_privacy_policy, "field 'textPrivacyPolicy' and method 'onClick'");
    target.textPrivacyPolicy = Utils.castView(view, R.id.text_privacy_policy, "field 'textPrivacyPolicy'", TextView.class);
    view7f0a0be4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_terms, "field 'textTerms' and method 'onClick'");
    target.textTerms = Utils.castView(view, R.id.text_terms, "field 'textTerms'", TextView.class);
    view7f0a0c1b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SocialSignUpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are touched, so any later unbind hits the guard above.
    this.target = null;

    target.rlBanner = null;
    target.imageBanner = null;
    target.textLogin = null;
    target.textDescription = null;
    target.buttonGoogle = null;
    target.buttonFacebook = null;
    target.textNumberLogin = null;
    target.text = null;
    target.textPrivacyPolicy = null;
    target.textTerms = null;

    // Detaching each listener stops the views from keeping a reference to the fragment through the
    // anonymous listener.
    view7f0a00c8.setOnClickListener(null);
    view7f0a00c8 = null;
    view7f0a00c2.setOnClickListener(null);
    view7f0a00c2 = null;
    view7f0a0bc8.setOnClickListener(null);
    view7f0a0bc8 = null;
    view7f0a0be4.setOnClickListener(null);
    view7f0a0be4 = null;
    view7f0a0c1b.setOnClickListener(null);
    view7f0a0c1b = null;
  }
}
