/*
 * Links OtpFragment's bound fields and its click handler to views in an inflated layout, and
 * undoes the links on unbind. The constructor looks up each view by id and fails with the quoted
 * field description if a view is missing or of the wrong type. It gives the three clickable views
 * debouncing listeners that forward to target.onClick. Those views are kept in fields so that
 * unbind can detach their listeners after clearing the fragment's fields.
 */
package com.elbenor.learning.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenor.learning.R;

public class OtpFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private OtpFragment target;

  private View textChangeNumberView;

  private View textResendOtpView;

  private View imagebuttonNextView;

  public OtpFragment_ViewBinding(final OtpFragment target, View source) {
    this.target = target;

    View view;
    target.textMobileNumber = Utils.findRequiredViewAsType(source, R.id.text_mobile_number, "field 'textMobileNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_change_number, "field 'textChangeNumber' and method 'onClick'");
    target.textChangeNumber = Utils.castView(view, R.id.text_change_number, "field 'textChangeNumber'", TextView.class);
    textChangeNumberView = view;
    // The debouncing listener ignores repeat clicks until the main thread re-enables it, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.editOtp = Utils.findRequiredViewAsType(source, R.id.edit_otp, "field 'editOtp'", EditText.class);
    target.textCountdownTimer = Utils.findRequiredViewAsType(source, R.id.text_countdown_timer, "field 'textCountdownTimer'", TextView.class);
    target.imageWarning = Utils.findRequiredViewAsType(source, R.id.image_warning, "field 'imageWarning'", ImageView.class);
    target.textOtpWarning = Utils.findRequiredViewAsType(source, R.id.text_otp_warning, "field 'textOtpWarning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_resend_otp, "field 'textResendOtp' and method 'onClick'");
    target.textResendOtp = Utils.castView(view, R.id.text_resend_otp, "field 'textResendOtp'", TextView.class);
    textResendOtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imagebutton_next, "field 'imagebuttonNext' and method 'onClick'");
    target.imagebuttonNext = Utils.castView(view, R.id.imagebutton_next, "field 'imagebuttonNext'", Button.class);
    imagebuttonNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OtpFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textMobileNumber = null;
    target.textChangeNumber = null;
    target.editOtp = null;
    target.textCountdownTimer = null;
    target.imageWarning = null;
    target.textOtpWarning = null;
    target.textResendOtp = null;
    target.imagebuttonNext = null;

    // Removing the listeners stops views that outlive the binding from calling into the fragment.
    textChangeNumberView.setOnClickListener(null);
    textChangeNumberView = null;
    textResendOtpView.setOnClickListener(null);
    textResendOtpView = null;
    imagebuttonNextView.setOnClickListener(null);
    imagebuttonNextView = null;
  }
}
