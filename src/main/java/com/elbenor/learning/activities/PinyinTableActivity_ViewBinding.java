/*
 * Looks up every bound PinyinTableActivity view by id under a root view and keeps each of the four
 * clickable views in its own field. Each click goes through a debouncing listener that drops rapid
 * repeat taps. unbind nulls every bound field and detaches exactly those four listeners, and it
 * may run only once.
 */
package com.elbenor.learning.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenor.learning.R;

/**
 * Binds PinyinTableActivity's view fields by id and wires the back, coin, Initials and Finals
 * views to one onClick, which switches on the view id.
 */
public class PinyinTableActivity_ViewBinding implements Unbinder {
  private PinyinTableActivity target;

  private View imageBackClickView;

  private View llCoinClickView;

  private View textInitialsClickView;

  private View textFinalsClickView;

  /**
   * The decor view is the root, so this must be called after setContentView.
   */
  public PinyinTableActivity_ViewBinding(PinyinTableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each missing required id throws an error that includes the quoted field or method description.
   */
  public PinyinTableActivity_ViewBinding(final PinyinTableActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Each clickable view is fetched as a plain View, cast into its typed field and stored, so
    // unbind can later remove the listener set here.
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onClick'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    imageBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.imageSettings = Utils.findRequiredViewAsType(source, R.id.image_settings, "field 'imageSettings'", ImageView.class);
    target.imageOverview = Utils.findRequiredViewAsType(source, R.id.image_overview, "field 'imageOverview'", ImageView.class);
    // The coin area is clickable here, unlike on the overview screen, and is bound the same way as
    // the back image.
    view = Utils.findRequiredView(source, R.id.ll_coin, "field 'llCoin' and method 'onClick'");
    target.llCoin = Utils.castView(view, R.id.ll_coin, "field 'llCoin'", LinearLayout.class);
    llCoinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageCoin = Utils.findRequiredViewAsType(source, R.id.image_coin, "field 'imageCoin'", ImageView.class);
    target.textCoin = Utils.findRequiredViewAsType(source, R.id.text_coin, "field 'textCoin'", TextView.class);
    target.rrTab = Utils.findRequiredViewAsType(source, R.id.rr_tab, "field 'rrTab'", RelativeLayout.class);
    target.llDoubleTab = Utils.findRequiredViewAsType(source, R.id.ll_double_tab, "field 'llDoubleTab'", LinearLayout.class);
    // Both tab labels route to the same onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.text_initials, "field 'textInitials' and method 'onClick'");
    target.textInitials = Utils.castView(view, R.id.text_initials, "field 'textInitials'", TextView.class);
    textInitialsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_finals, "field 'textFinals' and method 'onClick'");
    target.textFinals = Utils.castView(view, R.id.text_finals, "field 'textFinals'", TextView.class);
    textFinalsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSingleTab = Utils.findRequiredViewAsType(source, R.id.ll_single_tab, "field 'llSingleTab'", LinearLayout.class);
    target.textInitialsSingle = Utils.findRequiredViewAsType(source, R.id.text_initials_single, "field 'textInitialsSingle'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.rlOverlay = Utils.findRequiredViewAsType(source, R.id.rlOverlay, "field 'rlOverlay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PinyinTableActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imageBack = null;
    target.textTitle = null;
    target.imageSettings = null;
    target.imageOverview = null;
    target.llCoin = null;
    target.imageCoin = null;
    target.textCoin = null;
    target.rrTab = null;
    target.llDoubleTab = null;
    target.textInitials = null;
    target.textFinals = null;
    target.llSingleTab = null;
    target.textInitialsSingle = null;
    target.frameLayout = null;
    target.rlOverlay = null;

    // Clearing the four listeners stops the views from keeping the activity reachable through
    // target after unbind.
    imageBackClickView.setOnClickListener(null);
    imageBackClickView = null;
    llCoinClickView.setOnClickListener(null);
    llCoinClickView = null;
    textInitialsClickView.setOnClickListener(null);
    textInitialsClickView = null;
    textFinalsClickView.setOnClickListener(null);
    textFinalsClickView = null;
  }
}
