/*
 * Binds ProfileActivity's annotated view fields to views found by id in a source view and sends
 * clicks on the back area and the continue button to the activity's onClick. A lookup throws,
 * naming the field, when a required view is missing or has the wrong type. The two clickable views
 * are kept so unbind can detach their listeners, and unbind clears every field and may run only
 * once per binding.
 */
package com.elbenor.learning.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenor.learning.R;
import com.elbenor.learning.custom.WrapContentViewPager;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  private View view7f0a0a63;

  private View view7f0a00b9;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Uses the window's decor view as root, so lookups cover the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    // Held so unbind can remove this listener.
    view7f0a0a63 = view;
    // The debouncing listener ignores a click that follows another too quickly, then forwards to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", WrapContentViewPager.class);
    target.rrBottom = Utils.findRequiredViewAsType(source, R.id.rr_bottom, "field 'rrBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.button_continue, "field 'buttonContinue' and method 'onClick'");
    target.buttonContinue = Utils.castView(view, R.id.button_continue, "field 'buttonContinue'", Button.class);
    // Held so unbind can remove the continue button's listener.
    view7f0a00b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSliderDots = Utils.findRequiredViewAsType(source, R.id.ll_sliderDots, "field 'llSliderDots'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rlBack = null;
    target.imageBack = null;
    target.viewPager = null;
    target.rrBottom = null;
    target.buttonContinue = null;
    target.llSliderDots = null;

    view7f0a0a63.setOnClickListener(null);
    view7f0a0a63 = null;
    view7f0a00b9.setOnClickListener(null);
    view7f0a00b9 = null;
  }
}
