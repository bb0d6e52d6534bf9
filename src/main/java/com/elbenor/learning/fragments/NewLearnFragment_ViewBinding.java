/*
 * Wires a NewLearnFragment to its inflated layout. The constructor fills the fragment's view
 * fields by id lookups inside source and hangs a forwarding listener on each clickable view,
 * keeping that View in a field of its own. unbind reverses this: it nulls each fragment field,
 * then detaches every listener through the kept Views. Binding must happen on the main thread
 * after inflation, and unbind may follow only once.
 */
package com.elbenor.learning.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenor.learning.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ButterKnife binding for NewLearnFragment. Every bound id must be in the inflated layout with the
 * field's type, and the five clickable views all forward to onClick.
 */
public class NewLearnFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between binding and unbind; unbind sets it to null, which marks the
   * bindings as released.
   */
  private NewLearnFragment target;

  /**
   * The clickable views are kept only so unbind() can remove their listeners.
   */
  private View rrIconView;

  private View llTimeLeftView;

  private View llSubTimeLeftView;

  private View llViewAllView;

  private View textPinyinView;

  /**
   * The constructor touches views and sets listeners, so it must run on the main thread.
   * findRequiredView and castView throw IllegalStateException quoting the description string when
   * an id is missing or has another type.
   */
  @UiThread
  public NewLearnFragment_ViewBinding(final NewLearnFragment target, View source) {
    this.target = target;

    View view;
    target.rvCourses = Utils.findRequiredViewAsType(source, R.id.rv_courses, "field 'rvCourses'", RecyclerView.class);
    target.rlProfileImage = Utils.findRequiredViewAsType(source, R.id.rl_profile_image, "field 'rlProfileImage'", RelativeLayout.class);
    target.heyRohanW = Utils.findRequiredViewAsType(source, R.id.hey_rohan_w, "field 'heyRohanW'", TextView.class);
    target.ivCoin = Utils.findRequiredViewAsType(source, R.id.iv_coin, "field 'ivCoin'", ImageView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.llSerious = Utils.findRequiredViewAsType(source, R.id.ll_serious, "field 'llSerious'", LinearLayout.class);
    target.textSeriousLearning = Utils.findRequiredViewAsType(source, R.id.text_serious_learning, "field 'textSeriousLearning'", TextView.class);
    target.imageProfile = Utils.findRequiredViewAsType(source, R.id.image_profile, "field 'imageProfile'", CircleImageView.class);
    // Fetched as a plain View so the same reference keeps the listener and can be cleared in
    // unbind; the field receives the LinearLayout cast.
    view = Utils.findRequiredView(source, R.id.rr_icon, "field 'rrIcon' and method 'onClick'");
    target.rrIcon = Utils.castView(view, R.id.rr_icon, "field 'rrIcon'", LinearLayout.class);
    rrIconView = view;
    // Debounced like every ButterKnife click: a second tap while one is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; onClick tells the five sources apart by its id.
        target.onClick(p0);
      }
    });
    target.llSliderDots = Utils.findRequiredViewAsType(source, R.id.ll_sliderDots, "field 'llSliderDots'", LinearLayout.class);
    target.viewPagerBanner = Utils.findRequiredViewAsType(source, R.id.view_pager_banner, "field 'viewPagerBanner'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.ll_time_left, "field 'llTimeLeft' and method 'onClick'");
    // The cast is to RelativeLayout, so the layout must declare ll_time_left with that type
    // despite its ll prefix, or binding fails at once.
    target.llTimeLeft = Utils.castView(view, R.id.ll_time_left, "field 'llTimeLeft'", RelativeLayout.class);
    llTimeLeftView = view;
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
    target.llLessons = Utils.findRequiredViewAsType(source, R.id.ll_lessons, "field 'llLessons'", ConstraintLayout.class);
    target.rvLessons = Utils.findRequiredViewAsType(source, R.id.rv_lessons, "field 'rvLessons'", RecyclerView.class);
    target.textGreeting = Utils.findRequiredViewAsType(source, R.id.text_greeting, "field 'textGreeting'", TextView.class);
    // The id text_trail maps to the field textTRail; the field must keep exactly this spelling for
    // the assignment to compile.
    target.textTRail = Utils.findRequiredViewAsType(source, R.id.text_trail, "field 'textTRail'", TextView.class);
    // The fragment field keeps its underscores, while the saved View is named llViewAllView;
    // renaming the field means changing this line, the cast and unbind together.
    view = Utils.findRequiredView(source, R.id.ll_view_all, "field 'll_view_all' and method 'onClick'");
    target.ll_view_all = Utils.castView(view, R.id.ll_view_all, "field 'll_view_all'", LinearLayout.class);
    llViewAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textCategories = Utils.findRequiredViewAsType(source, R.id.text_categories, "field 'textCategories'", TextView.class);
    target.rvCategories = Utils.findRequiredViewAsType(source, R.id.rv_categories, "field 'rvCategories'", RecyclerView.class);
    target.llCategories = Utils.findRequiredViewAsType(source, R.id.ll_categories, "field 'llCategories'", LinearLayout.class);
    // The listener sits on the TextView itself, so the whole text area is tappable and forwards to
    // onClick.
    view = Utils.findRequiredView(source, R.id.text_pinyin, "field 'textPinyin' and method 'onClick'");
    target.textPinyin = Utils.castView(view, R.id.text_pinyin, "field 'textPinyin'", TextView.class);
    textPinyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textRemain = Utils.findRequiredViewAsType(source, R.id.text_remain, "field 'textRemain'", TextView.class);
    target.imageCrown = Utils.findRequiredViewAsType(source, R.id.image_crown, "field 'imageCrown'", ImageView.class);
  }

  /**
   * Only one call is allowed; a second one throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    // @CallSuper means an overriding subclass must still call this method, or the fields and
    // listeners stay held. The local copy lets this.target be cleared before any work, so a second
    // call fails before touching views.
    NewLearnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled so the fragment no longer holds this view tree after unbind.
    target.rvCourses = null;
    target.rlProfileImage = null;
    target.heyRohanW = null;
    target.ivCoin = null;
    target.tvCoin = null;
    target.llSerious = null;
    target.textSeriousLearning = null;
    target.imageProfile = null;
    target.rrIcon = null;
    target.llSliderDots = null;
    target.viewPagerBanner = null;
    target.llTimeLeft = null;
    target.llSubTimeLeft = null;
    target.llLessons = null;
    target.rvLessons = null;
    target.textGreeting = null;
    target.textTRail = null;
    target.ll_view_all = null;
    target.textCategories = null;
    target.rvCategories = null;
    target.llCategories = null;
    target.textPinyin = null;
    target.textRemain = null;
    target.imageCrown = null;

    // Listeners are detached through the saved Views, because the matching fields on the fragment,
    // such as rrIcon, were nulled just above.
    rrIconView.setOnClickListener(null);
    rrIconView = null;
    llTimeLeftView.setOnClickListener(null);
    llTimeLeftView = null;
    llSubTimeLeftView.setOnClickListener(null);
    llSubTimeLeftView = null;
    llViewAllView.setOnClickListener(null);
    llViewAllView = null;
    textPinyinView.setOnClickListener(null);
    textPinyinView = null;
  }
}
