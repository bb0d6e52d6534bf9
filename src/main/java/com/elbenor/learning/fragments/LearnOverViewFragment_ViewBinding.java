/*
 * Binds nine views of fragment_learn_over_view into LearnOverViewFragment. Clicks on its three
 * buttons reach the fragment's onClick through debouncing listeners. The constructor needs an
 * inflated layout that holds every id. unbind() nulls the fragment's fields and removes the
 * listeners, and may run only once.
 */
package com.elbenor.learning.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenor.learning.R;

/**
 * Binds fragment_learn_over_view to LearnOverViewFragment. Finish, revisit and start all call the
 * one target.onClick(), which tells them apart by view id.
 */
public class LearnOverViewFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind(); null afterwards is what the
   * repeated-unbind check detects.
   */
  private LearnOverViewFragment target;

  /**
   * Kept only so unbind() can detach the three click listeners.
   */
  private View buttonFinishView;

  /**
   * Same role as buttonFinishView, for the revisit button.
   */
  private View buttonRevisitView;

  /**
   * Same role, for the start button.
   */
  private View buttonStartView;

  public LearnOverViewFragment_ViewBinding(final LearnOverViewFragment target, View source) {
    this.target = target;

    // Reused for each button: the raw view is found first so its listener can be set, then cast to
    // Button for the field.
    View view;
    target.rvLearnOverview = Utils.findRequiredViewAsType(source, R.id.rv_learn_overview, "field 'rvLearnOverview'", RecyclerView.class);
    // Every lookup is required: a missing id or a view of another type throws here.
    view = Utils.findRequiredView(source, R.id.button_finish, "field 'buttonFinish' and method 'onClick'");
    target.buttonFinish = Utils.castView(view, R.id.button_finish, "field 'buttonFinish'", Button.class);
    buttonFinishView = view;
    // ButterKnife's debouncing listener drops clicks that arrive again before it re-enables, so a
    // quick double tap calls target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_revisit, "field 'buttonRevisit' and method 'onClick'");
    target.buttonRevisit = Utils.castView(view, R.id.button_revisit, "field 'buttonRevisit'", Button.class);
    buttonRevisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_start, "field 'buttonStart' and method 'onClick'");
    target.buttonStart = Utils.castView(view, R.id.button_start, "field 'buttonStart'", Button.class);
    buttonStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining lookups only store views; none of them gets a listener.
    target.llButtons = Utils.findRequiredViewAsType(source, R.id.ll_buttons, "field 'llButtons'", LinearLayout.class);
    target.llNoReport = Utils.findRequiredViewAsType(source, R.id.ll_no_report, "field 'llNoReport'", LinearLayout.class);
    target.imageNoReport = Utils.findRequiredViewAsType(source, R.id.image_no_report, "field 'imageNoReport'", ImageView.class);
    target.textNoReport = Utils.findRequiredViewAsType(source, R.id.text_no_report, "field 'textNoReport'", TextView.class);
    target.textDescription = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'textDescription'", TextView.class);
  }

  /**
   * Clears every bound field and listener. Calling unbind() twice throws.
   */
  @Override
  public void unbind() {
    LearnOverViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the fragment keeps no references to views of a layout that is being torn down.
    target.rvLearnOverview = null;
    target.buttonFinish = null;
    target.buttonRevisit = null;
    target.buttonStart = null;
    target.llButtons = null;
    target.llNoReport = null;
    target.imageNoReport = null;
    target.textNoReport = null;
    target.textDescription = null;

    // Each anonymous listener holds the fragment, so removing it stops the views from keeping the
    // fragment reachable.
    buttonFinishView.setOnClickListener(null);
    buttonFinishView = null;
    buttonRevisitView.setOnClickListener(null);
    buttonRevisitView = null;
    buttonStartView.setOnClickListener(null);
    buttonStartView = null;
  }
}
