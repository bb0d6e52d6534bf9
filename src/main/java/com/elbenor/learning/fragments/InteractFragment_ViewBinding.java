/*
 * Binds InteractFragment's three views and sends clicks on the start button through a debounced
 * listener to target.onClick. unbind clears the fields, removes the listener and throws if called
 * twice.
 */
package com.elbenor.learning.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenor.learning.R;

public class InteractFragment_ViewBinding implements Unbinder {
  private InteractFragment target;

  /**
   * Kept so unbind can detach the listener from the start button.
   */
  private View view7f0a00d8;

  public InteractFragment_ViewBinding(final InteractFragment target, View source) {
    this.target = target;

    View view;
    target.imageInstructor = Utils.findRequiredViewAsType(source, R.id.image_instructor, "field 'imageInstructor'", ImageView.class);
    target.rlBackground = Utils.findRequiredViewAsType(source, R.id.rl_background, "field 'rlBackground'", RelativeLayout.class);
    // One lookup serves both the field and the click handler; a missing id throws with text naming
    // both.
    view = Utils.findRequiredView(source, R.id.button_lets_get_started, "field 'buttonLetsGetStarted' and method 'onClick'");
    target.buttonLetsGetStarted = Utils.castView(view, R.id.button_lets_get_started, "field 'buttonLetsGetStarted'", Button.class);
    view7f0a00d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InteractFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageInstructor = null;
    target.rlBackground = null;
    target.buttonLetsGetStarted = null;

    view7f0a00d8.setOnClickListener(null);
    view7f0a00d8 = null;
  }
}
