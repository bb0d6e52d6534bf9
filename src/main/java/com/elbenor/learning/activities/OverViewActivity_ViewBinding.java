/*
 * Binds OverViewActivity's annotated view fields by id under a root view, and routes taps on the
 * back image to the activity's onClick through a debouncing listener. unbind clears those fields,
 * detaches the listener and may be called only once.
 */
package com.elbenor.learning.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elbenor.learning.R;

public class OverViewActivity_ViewBinding implements Unbinder {
  private OverViewActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View imageBackClickView;

  /**
   * Uses the window's decor view as the root, so this must run after setContentView or the
   * required lookups below will fail.
   */
  public OverViewActivity_ViewBinding(OverViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The quoted description strings name the field or method in the error thrown when a required
   * view id is missing from the layout.
   */
  public OverViewActivity_ViewBinding(final OverViewActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    // The back image is looked up as a plain View first so the same instance can both be cast into
    // the field and keep the click listener.
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onClick'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    imageBackClickView = view;
    // The debouncing listener drops rapid repeat taps before calling onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.llCoin = Utils.findRequiredViewAsType(source, R.id.ll_coin, "field 'llCoin'", LinearLayout.class);
    target.imageCoin = Utils.findRequiredViewAsType(source, R.id.image_coin, "field 'imageCoin'", ImageView.class);
    target.textCoin = Utils.findRequiredViewAsType(source, R.id.text_coin, "field 'textCoin'", TextView.class);
    target.llDoubleTab = Utils.findRequiredViewAsType(source, R.id.ll_double_tab, "field 'llDoubleTab'", LinearLayout.class);
    // viewLearn and viewQuiz are plain View fields, so no cast is needed.
    target.viewLearn = Utils.findRequiredView(source, R.id.view_learn, "field 'viewLearn'");
    target.viewQuiz = Utils.findRequiredView(source, R.id.view_quiz, "field 'viewQuiz'");
    target.llSingleTab = Utils.findRequiredViewAsType(source, R.id.ll_single_tab, "field 'llSingleTab'", LinearLayout.class);
    target.textLearnSingle = Utils.findRequiredViewAsType(source, R.id.text_learn_single, "field 'textLearnSingle'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OverViewActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rlBack = null;
    target.imageBack = null;
    target.textTitle = null;
    target.llCoin = null;
    target.imageCoin = null;
    target.textCoin = null;
    target.llDoubleTab = null;
    target.viewLearn = null;
    target.viewQuiz = null;
    target.llSingleTab = null;
    target.textLearnSingle = null;
    target.tabs = null;
    target.viewPager = null;

    // Detaching the listener stops the view from holding a reference to the activity through
    // target.
    imageBackClickView.setOnClickListener(null);
    imageBackClickView = null;
  }
}
