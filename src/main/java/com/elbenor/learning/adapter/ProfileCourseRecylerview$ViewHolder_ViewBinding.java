/*
 * Connects one course tile row to its ViewHolder. The constructor looks up every annotated view in
 * the inflated row, checks its type and stores it on the holder. Three views, the level progress
 * area, the next arrow and the time spent area, also get debouncing click listeners that all
 * forward to the holder's single onClick. unbind clears each holder field and detaches the three
 * listeners, and it throws if called a second time.
 */
package com.elbenor.learning.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenor.learning.R;
import com.elbenor.learning.custom.CustomPie;
import com.elbenor.learning.custom.CustomShapeBlurView;

public class ProfileCourseRecylerview$ViewHolder_ViewBinding implements Unbinder {
  private ProfileCourseRecylerview.ViewHolder target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners later; they
   * are the only references this class holds to them.
   */
  private View view7f0a05d7;

  private View view7f0a0521;

  private View view7f0a060a;

  @UiThread
  public ProfileCourseRecylerview$ViewHolder_ViewBinding(final ProfileCourseRecylerview.ViewHolder target,
      View source) {
    this.target = target;

    // Reused for each view that is both a field and a click source, so that view is found once and
    // then cast.
    View view;
    target.llPronuciation = Utils.findRequiredViewAsType(source, R.id.ll_pronuciation, "field 'llPronuciation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_level_progress, "field 'llLevelProgress' and method 'onClick'");
    target.llLevelProgress = Utils.castView(view, R.id.ll_level_progress, "field 'llLevelProgress'", LinearLayout.class);
    view7f0a05d7 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pronunciati = Utils.findRequiredViewAsType(source, R.id.pronunciati, "field 'pronunciati'", TextView.class);
    target.above80 = Utils.findRequiredViewAsType(source, R.id.above_80, "field 'above80'", TextView.class);
    target.text80cards = Utils.findRequiredViewAsType(source, R.id.text80cards, "field 'text80cards'", TextView.class);
    target.text5080 = Utils.findRequiredViewAsType(source, R.id.text_50_80, "field 'text5080'", TextView.class);
    target.text5080Cards = Utils.findRequiredViewAsType(source, R.id.text_50_80_cards, "field 'text5080Cards'", TextView.class);
    target.below50 = Utils.findRequiredViewAsType(source, R.id.below_50, "field 'below50'", TextView.class);
    target.below50Cards = Utils.findRequiredViewAsType(source, R.id.below_50_cards, "field 'below50Cards'", TextView.class);
    // findRequiredViewAsType throws if the view under this id is not a CustomPie, so the layout
    // must use that class here.
    target.doughnut = Utils.findRequiredViewAsType(source, R.id.doughnut, "field 'doughnut'", CustomPie.class);
    target.textPercentageNo = Utils.findRequiredViewAsType(source, R.id.text_percentage_no, "field 'textPercentageNo'", TextView.class);
    target.textAccuracy = Utils.findRequiredViewAsType(source, R.id.text_accuracy, "field 'textAccuracy'", TextView.class);
    target.textLevel = Utils.findRequiredViewAsType(source, R.id.text_level, "field 'textLevel'", TextView.class);
    target.textLevelNo = Utils.findRequiredViewAsType(source, R.id.text_level_no, "field 'textLevelNo'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textHourNo = Utils.findRequiredViewAsType(source, R.id.text_hour_no, "field 'textHourNo'", TextView.class);
    target.textMinuteNo = Utils.findRequiredViewAsType(source, R.id.text_minute_no, "field 'textMinuteNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_next, "field 'imageNext' and method 'onClick'");
    target.imageNext = Utils.castView(view, R.id.image_next, "field 'imageNext'", ImageView.class);
    view7f0a0521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The lock text, blurred text, lock image, crown and blur view form the overlay that the
    // adapter shows or hides by subscription.
    target.llLockText = Utils.findRequiredViewAsType(source, R.id.ll_lock_text, "field 'llLockText'", LinearLayout.class);
    target.pronunciatiBlur = Utils.findRequiredViewAsType(source, R.id.pronunciati_blur, "field 'pronunciatiBlur'", TextView.class);
    target.imageLocj = Utils.findRequiredViewAsType(source, R.id.image_locj, "field 'imageLocj'", ImageView.class);
    target.llCrown = Utils.findRequiredViewAsType(source, R.id.ll_crown, "field 'llCrown'", LinearLayout.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'blurView'", CustomShapeBlurView.class);
    // The time spent area has no holder field; it is looked up only to receive clicks, so
    // view7f0a060a is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.ll_time_spent, "method 'onClick'");
    view7f0a060a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProfileCourseRecylerview.ViewHolder target = this.target;
    // Clearing target first makes any later call fail at this check instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPronuciation = null;
    target.llLevelProgress = null;
    target.pronunciati = null;
    target.above80 = null;
    target.text80cards = null;
    target.text5080 = null;
    target.text5080Cards = null;
    target.below50 = null;
    target.below50Cards = null;
    target.doughnut = null;
    target.textPercentageNo = null;
    target.textAccuracy = null;
    target.textLevel = null;
    target.textLevelNo = null;
    target.progressBar = null;
    target.textTime = null;
    target.textHourNo = null;
    target.textMinuteNo = null;
    target.imageNext = null;
    target.llLockText = null;
    target.pronunciatiBlur = null;
    target.imageLocj = null;
    target.llCrown = null;
    target.blurView = null;

    // Each listener captures the holder, so removing them stops the views from keeping it
    // reachable.
    view7f0a05d7.setOnClickListener(null);
    view7f0a05d7 = null;
    view7f0a0521.setOnClickListener(null);
    view7f0a0521 = null;
    view7f0a060a.setOnClickListener(null);
    view7f0a060a = null;
  }
}
