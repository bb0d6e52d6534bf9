/*
 * Connects ImmerseFragment's @BindView fields and its @OnClick handler to views in an inflated
 * layout, and later clears them. The constructor looks up each id in source, checks its type and
 * stores the view on the target. The view-all container also gets a debounced click listener that
 * calls target.onClick. unbind nulls every bound field, detaches that listener and may run only
 * once.
 */
package com.elbenor.learning.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenor.learning.R;

public class ImmerseFragment_ViewBinding implements Unbinder {
  private ImmerseFragment target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View view7f0a0618;

  public ImmerseFragment_ViewBinding(final ImmerseFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error message.
    target.llFamiliar = Utils.findRequiredViewAsType(source, R.id.ll_familiar, "field 'llFamiliar'", LinearLayout.class);
    target.tvFamiliar = Utils.findRequiredViewAsType(source, R.id.tv_familiar, "field 'tvFamiliar'", TextView.class);
    target.tvAdvance = Utils.findRequiredViewAsType(source, R.id.tv_advance, "field 'tvAdvance'", TextView.class);
    target.llLessons = Utils.findRequiredViewAsType(source, R.id.ll_lessons, "field 'llLessons'", ConstraintLayout.class);
    target.textLessons = Utils.findRequiredViewAsType(source, R.id.text_lessons, "field 'textLessons'", TextView.class);
    // One lookup serves both the field and the click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.ll_view_all, "field 'llViewAll' and method 'onClick'");
    target.llViewAll = Utils.castView(view, R.id.ll_view_all, "field 'llViewAll'", LinearLayout.class);
    view7f0a0618 = view;
    // Drops a click that arrives too soon after the previous one, so a fast double tap opens
    // LessonsHomeActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewAll = Utils.findRequiredViewAsType(source, R.id.text_view_all, "field 'textViewAll'", TextView.class);
    target.imageArrow = Utils.findRequiredViewAsType(source, R.id.image_arrow, "field 'imageArrow'", ImageView.class);
    target.rvCategories = Utils.findRequiredViewAsType(source, R.id.rv_categories, "field 'rvCategories'", RecyclerView.class);
    target.rvLessons = Utils.findRequiredViewAsType(source, R.id.rv_lessons, "field 'rvLessons'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ImmerseFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFamiliar = null;
    target.tvFamiliar = null;
    target.tvAdvance = null;
    target.llLessons = null;
    target.textLessons = null;
    target.llViewAll = null;
    target.textViewAll = null;
    target.imageArrow = null;
    target.rvCategories = null;
    target.rvLessons = null;

    view7f0a0618.setOnClickListener(null);
    view7f0a0618 = null;
  }
}
