/*
 * Binds ListenActivity's layout views to its fields through ButterKnife and wires four image views
 * (settings, back, next and previous sub-lesson) to the activity's single onClick method. The
 * constructor looks up each id under a root view and stores the typed view in the activity. For
 * each clickable view it also keeps the view in a private field, so unbind can detach that view's
 * listener. unbind may run only once, and it sets the activity's bound view fields back to null.
 */
package com.elbenor.learning.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mmin18.widget.RealtimeBlurView;
import com.elbenor.learning.R;

public class ListenActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here marks the binding as already released.
   */
  private ListenActivity target;

  /**
   * Holds the settings view so unbind can remove its click listener; the next three fields do the
   * same for the back, next and previous views.
   */
  private View view7f0a053b;

  private View view7f0a04fa;

  private View view7f0a0522;

  private View view7f0a0532;

  public ListenActivity_ViewBinding(ListenActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ListenActivity_ViewBinding(final ListenActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_listen, "field 'viewPager'", ViewPager2.class);
    target.llSliderDots = Utils.findRequiredViewAsType(source, R.id.ll_sliderDots, "field 'llSliderDots'", LinearLayout.class);
    // The description string is used only in the exception message raised when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.image_settings, "field 'imageSettings' and method 'onClick'");
    target.imageSettings = Utils.castView(view, R.id.image_settings, "field 'imageSettings'", ImageView.class);
    view7f0a053b = view;
    // The anonymous listener captures target, so the view keeps a reference to the activity until
    // unbind clears the listener. DebouncingOnClickListener drops a click that arrives before the
    // previous one has been handed off, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound view calls the same onClick and passes the clicked view, which is the only
        // argument the activity gets to tell them apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onClick'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    view7f0a04fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textLessonName = Utils.findRequiredViewAsType(source, R.id.text_lesson_name, "field 'textLessonName'", TextView.class);
    target.textSubLessonName = Utils.findRequiredViewAsType(source, R.id.text_sublesson_name, "field 'textSubLessonName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_next_sublesson, "field 'imageNextSubLesson' and method 'onClick'");
    target.imageNextSubLesson = Utils.castView(view, R.id.image_next_sublesson, "field 'imageNextSubLesson'", ImageView.class);
    view7f0a0522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_previous_sublesson, "field 'imagePreviousSubLesson' and method 'onClick'");
    target.imagePreviousSubLesson = Utils.castView(view, R.id.image_previous_sublesson, "field 'imagePreviousSubLesson'", ImageView.class);
    view7f0a0532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llDots = Utils.findRequiredViewAsType(source, R.id.ll_dots, "field 'llDots'", LinearLayout.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'blurView'", RealtimeBlurView.class);
  }

  @Override
  public void unbind() {
    ListenActivity target = this.target;
    // A second unbind throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.llSliderDots = null;
    target.imageSettings = null;
    target.imageBack = null;
    target.textLessonName = null;
    target.textSubLessonName = null;
    target.imageNextSubLesson = null;
    target.imagePreviousSubLesson = null;
    target.llDots = null;
    target.blurView = null;

    // Removing the listeners drops the references to the activity that the views held through the
    // anonymous listeners.
    view7f0a053b.setOnClickListener(null);
    view7f0a053b = null;
    view7f0a04fa.setOnClickListener(null);
    view7f0a04fa = null;
    view7f0a0522.setOnClickListener(null);
    view7f0a0522 = null;
    view7f0a0532.setOnClickListener(null);
    view7f0a0532 = null;
  }
}
