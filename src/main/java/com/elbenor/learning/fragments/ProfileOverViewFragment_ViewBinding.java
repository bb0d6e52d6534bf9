/*
 * Wires an overview fragment to its layout: the constructor finds seven views by resource ID under
 * source, casts each to its declared type and assigns it to the fragment, and the start, revisit
 * and finish buttons also receive a debouncing listener that calls the fragment's onClick. unbind
 * clears the fragment's fields and those three listeners, and throws if called again.
 */
package com.elbenor.learning.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenor.learning.R;

public class ProfileOverViewFragment_ViewBinding implements Unbinder {
  private ProfileOverViewFragment target;

  /**
   * Kept so unbind can detach the listener after the fragment's button fields are nulled; the
   * revisit and finish targets below work the same way.
   */
  private View startButtonClickTarget;

  private View revisitButtonClickTarget;

  private View finishButtonClickTarget;

  public ProfileOverViewFragment_ViewBinding(final ProfileOverViewFragment target, View source) {
    this.target = target;

    View view;
    target.llNoReport = Utils.findRequiredViewAsType(source, R.id.ll_no_report, "field 'llNoReport'", LinearLayout.class);
    target.textNoReport = Utils.findRequiredViewAsType(source, R.id.text_no_report, "field 'textNoReport'", TextView.class);
    // Found as a plain View first, since the uncast View is stored as the click target and
    // receives the listener; a missing ID or wrong type throws during binding.
    view = Utils.findRequiredView(source, R.id.button_start, "field 'buttonStart' and method 'onClick'");
    target.buttonStart = Utils.castView(view, R.id.button_start, "field 'buttonStart'", Button.class);
    startButtonClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three buttons share this onClick, so the fragment must distinguish them by the
        // clicked view.
        target.onClick(clickedView);
      }
    });
    target.rvQuizOverview = Utils.findRequiredViewAsType(source, R.id.rv_quiz_overview, "field 'rvQuizOverview'", RecyclerView.class);
    target.llButtons = Utils.findRequiredViewAsType(source, R.id.ll_buttons, "field 'llButtons'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_revisit, "field 'buttonRevisit' and method 'onClick'");
    target.buttonRevisit = Utils.castView(view, R.id.button_revisit, "field 'buttonRevisit'", Button.class);
    revisitButtonClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_finish, "field 'buttonFinish' and method 'onClick'");
    target.buttonFinish = Utils.castView(view, R.id.button_finish, "field 'buttonFinish'", Button.class);
    finishButtonClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ProfileOverViewFragment target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on
    // click-target fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoReport = null;
    target.textNoReport = null;
    target.buttonStart = null;
    target.rvQuizOverview = null;
    target.llButtons = null;
    target.buttonRevisit = null;
    target.buttonFinish = null;

    startButtonClickTarget.setOnClickListener(null);
    startButtonClickTarget = null;
    revisitButtonClickTarget.setOnClickListener(null);
    revisitButtonClickTarget = null;
    finishButtonClickTarget.setOnClickListener(null);
    finishButtonClickTarget = null;
  }
}
