/*
 * Connects ProfileFragmentV2 to its inflated layout. The constructor finds each view by id under
 * source, casts it to the field's type and stores it in the fragment. For the five clickable views
 * it installs a listener that forwards to the fragment's onClick, and it keeps its own references
 * to them so unbind can detach those listeners. unbind nulls every bound field and can run only
 * once per binding.
 */
package com.elbenor.learning.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elbenor.learning.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragmentV2_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  private ProfileFragmentV2 target;

  private View imageEditView;

  private View imageNavView;

  private View imagePremiumView;

  private View llSubTimeLeftView;

  private View textReminderView;

  @UiThread
  public ProfileFragmentV2_ViewBinding(final ProfileFragmentV2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.image_edit, "field 'imageEdit' and method 'onClick'");
    target.imageEdit = Utils.castView(view, R.id.image_edit, "field 'imageEdit'", ImageView.class);
    imageEditView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, for views that need no
    // listener.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    target.imageStreak = Utils.findRequiredViewAsType(source, R.id.image_streak, "field 'imageStreak'", ImageView.class);
    target.days = Utils.findRequiredViewAsType(source, R.id.days, "field 'days'", TextView.class);
    target.rlProfileImage = Utils.findRequiredViewAsType(source, R.id.rl_profile_image, "field 'rlProfileImage'", RelativeLayout.class);
    target.imageProfile = Utils.findRequiredViewAsType(source, R.id.image_profile, "field 'imageProfile'", CircleImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.image_nav, "field 'image_nav' and method 'onClick'");
    target.image_nav = Utils.castView(view, R.id.image_nav, "field 'image_nav'", ImageView.class);
    imageNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_premium, "field 'image_premium' and method 'onClick'");
    target.image_premium = Utils.castView(view, R.id.image_premium, "field 'image_premium'", ImageView.class);
    imagePremiumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sub_time_left, "field 'llSubTimeLeft' and method 'onClick'");
    target.llSubTimeLeft = Utils.castView(view, R.id.ll_sub_time_left, "field 'llSubTimeLeft'", LinearLayout.class);
    llSubTimeLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textRemain = Utils.findRequiredViewAsType(source, R.id.text_remain, "field 'textRemain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_reminder_notification, "field 'textReminderNotification' and method 'onClick'");
    target.textReminderNotification = Utils.castView(view, R.id.text_reminder_notification, "field 'textReminderNotification'", TextView.class);
    textReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageCrown = Utils.findRequiredViewAsType(source, R.id.image_crown, "field 'imageCrown'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragmentV2 target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so the fragment holds no view references once its
    // layout is gone.
    target.imageEdit = null;
    target.linearLayout = null;
    target.textName = null;
    target.textPhone = null;
    target.imageStreak = null;
    target.days = null;
    target.rlProfileImage = null;
    target.imageProfile = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.image_nav = null;
    target.image_premium = null;
    target.llSubTimeLeft = null;
    target.textRemain = null;
    target.textReminderNotification = null;
    target.imageCrown = null;

    // Removing each listener drops the anonymous listener's hold on the fragment.
    imageEditView.setOnClickListener(null);
    imageEditView = null;
    imageNavView.setOnClickListener(null);
    imageNavView = null;
    imagePremiumView.setOnClickListener(null);
    imagePremiumView = null;
    llSubTimeLeftView.setOnClickListener(null);
    llSubTimeLeftView = null;
    textReminderView.setOnClickListener(null);
    textReminderView = null;
  }
}
