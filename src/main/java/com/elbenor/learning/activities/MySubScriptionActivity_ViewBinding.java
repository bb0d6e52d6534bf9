/*
 * Binds MySubScriptionActivity's layout views to fields on the activity through ButterKnife: two
 * RecyclerViews, a ViewPager, two seek bars, a blur view and many text and layout views. Clicks on
 * the back image and the premium button go to the activity's onClick. Every lookup is required, so
 * the layout must contain each id with a matching view type or the constructor throws. The two
 * clickable views are also held here so unbind can remove their listeners after it clears the
 * activity's fields, and a second unbind throws.
 */
package com.elbenor.learning.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mmin18.widget.RealtimeBlurView;
import com.warkiz.widget.IndicatorSeekBar;
import com.yahoo.mobile.client.android.util.rangeseekbar.RangeSeekBar;
import com.elbenor.learning.R;

public class MySubScriptionActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is the condition the guard in unbind checks.
   */
  private MySubScriptionActivity target;

  /**
   * Back image, held only so unbind can detach its click listener.
   */
  private View view7f0a04fa;

  /**
   * Premium button, held for the same reason.
   */
  private View view7f0a00e4;

  public MySubScriptionActivity_ViewBinding(MySubScriptionActivity target) {
    // Searches the window's decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public MySubScriptionActivity_ViewBinding(final MySubScriptionActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // rl_back is bound as a plain layout with no listener; only image_back, looked up next,
    // forwards clicks.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    // Calling findRequiredView and then castView keeps the untyped view for the listener field and
    // still checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onClick'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    view7f0a04fa = view;
    // The listener captures target, so the view references the activity until unbind removes the
    // listener. DebouncingOnClickListener collapses rapid repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textGetAccess = Utils.findRequiredViewAsType(source, R.id.text_get_access, "field 'textGetAccess'", TextView.class);
    target.rvPremiumPoints = Utils.findRequiredViewAsType(source, R.id.rv_premium_points, "field 'rvPremiumPoints'", RecyclerView.class);
    target.textSelectSubscription = Utils.findRequiredViewAsType(source, R.id.text_select_subscription, "field 'textSelectSubscription'", TextView.class);
    target.rvSubscriptionOffers = Utils.findRequiredViewAsType(source, R.id.rv_subscription_offers, "field 'rvSubscriptionOffers'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_premium, "field 'buttonPremium' and method 'onClick'");
    target.buttonPremium = Utils.castView(view, R.id.button_premium, "field 'buttonPremium'", Button.class);
    view7f0a00e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views share onClick and pass the clicked view, so the activity tells them
        // apart by that argument.
        target.onClick(p0);
      }
    });
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'blurView'", RealtimeBlurView.class);
    target.llBillingError = Utils.findRequiredViewAsType(source, R.id.ll_billing_error, "field 'llBillingError'", LinearLayout.class);
    target.llBillingCycle = Utils.findRequiredViewAsType(source, R.id.ll_billing_cycle, "field 'llBillingCycle'", LinearLayout.class);
    target.textPremiumPoints = Utils.findRequiredViewAsType(source, R.id.text_premium_points, "field 'textPremiumPoints'", TextView.class);
    // RangeSeekBar and IndicatorSeekBar come from separate libraries, and the lookup fails if the
    // layout declares a different class for either id.
    target.rangeSeekbar = Utils.findRequiredViewAsType(source, R.id.rangeSeekbar, "field 'rangeSeekbar'", RangeSeekBar.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", IndicatorSeekBar.class);
    target.llExpireDays = Utils.findRequiredViewAsType(source, R.id.ll_expire_days, "field 'llExpireDays'", LinearLayout.class);
    target.textExpires = Utils.findRequiredViewAsType(source, R.id.text_expires, "field 'textExpires'", TextView.class);
    target.textStartDate = Utils.findRequiredViewAsType(source, R.id.text_start_date, "field 'textStartDate'", TextView.class);
    target.textEndDate = Utils.findRequiredViewAsType(source, R.id.text_end_date, "field 'textEndDate'", TextView.class);
    target.llWarning = Utils.findRequiredViewAsType(source, R.id.ll_warning, "field 'llWarning'", LinearLayout.class);
    target.llRenew = Utils.findRequiredViewAsType(source, R.id.ll_renew, "field 'llRenew'", LinearLayout.class);
    target.llSliderDots = Utils.findRequiredViewAsType(source, R.id.ll_sliderDots, "field 'llSliderDots'", LinearLayout.class);
    // This is the androidx.viewpager ViewPager, not ViewPager2, so the layout's view_pager element
    // must be that class.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.textBenifits = Utils.findRequiredViewAsType(source, R.id.text_benifits, "field 'textBenifits'", TextView.class);
    target.imageFeatures = Utils.findRequiredViewAsType(source, R.id.image_features, "field 'imageFeatures'", ImageView.class);
    target.textUpgrade = Utils.findRequiredViewAsType(source, R.id.text_upgrade, "field 'textUpgrade'", TextView.class);
    target.llEarlyBird = Utils.findRequiredViewAsType(source, R.id.ll_early_bird, "field 'llEarlyBird'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MySubScriptionActivity target = this.target;
    // Guards against a double unbind, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same set of fields the constructor assigned, so any later use of them in the
    // activity sees null.
    target.toolbar = null;
    target.rlBack = null;
    target.imageBack = null;
    target.textGetAccess = null;
    target.rvPremiumPoints = null;
    target.textSelectSubscription = null;
    target.rvSubscriptionOffers = null;
    target.buttonPremium = null;
    target.blurView = null;
    target.llBillingError = null;
    target.llBillingCycle = null;
    target.textPremiumPoints = null;
    target.rangeSeekbar = null;
    target.seekbar = null;
    target.llExpireDays = null;
    target.textExpires = null;
    target.textStartDate = null;
    target.textEndDate = null;
    target.llWarning = null;
    target.llRenew = null;
    target.llSliderDots = null;
    target.viewPager = null;
    target.textBenifits = null;
    target.imageFeatures = null;
    target.textUpgrade = null;
    target.llEarlyBird = null;

    // The listeners are removed after the fields are cleared. The view references are still valid
    // here because this binding holds them separately.
    view7f0a04fa.setOnClickListener(null);
    view7f0a04fa = null;
    view7f0a00e4.setOnClickListener(null);
    view7f0a00e4 = null;
  }
}
