/*
 * Binds QuizOverViewFragment's empty-report views, overview RecyclerView, button row and three
 * buttons (start, revisit and finish) to the fragment's fields. All three buttons send their
 * clicks to the one onClick method. The clicked view is passed through, so onClick can tell the
 * buttons apart by id. unbind nulls the seven view fields and removes all three listeners, and it
 * throws if called a second time.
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

public class QuizOverViewFragment_ViewBinding implements Unbinder {
  private QuizOverViewFragment target;

  /**
   * Each button is stored in its own field so unbind can remove that button's listener.
   */
  private View view7f0a00f0;

  private View view7f0a00e9;

  private View view7f0a00c4;

  public QuizOverViewFragment_ViewBinding(QuizOverViewFragment target, View source) {
    this.target = target;

    View view;
    target.llNoReport = Utils.findRequiredViewAsType(source, R.id.ll_no_report, "field 'llNoReport'", LinearLayout.class);
    target.textNoReport = Utils.findRequiredViewAsType(source, R.id.text_no_report, "field 'textNoReport'", TextView.class);
    // findRequiredView throws if button_start is missing, and the message names both the field and
    // the onClick method that needs the button.
    view = Utils.findRequiredView(source, R.id.button_start, "field 'buttonStart' and method 'onClick'");
    target.buttonStart = Utils.castView(view, R.id.button_start, "field 'buttonStart'", Button.class);
    view7f0a00f0 = view;
    // Debouncing drops rapid repeated taps, so one press reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which also checks that the view has
    // the expected type.
    target.rvQuizOverview = Utils.findRequiredViewAsType(source, R.id.rv_quiz_overview, "field 'rvQuizOverview'", RecyclerView.class);
    target.llButtons = Utils.findRequiredViewAsType(source, R.id.ll_buttons, "field 'llButtons'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_revisit, "field 'buttonRevisit' and method 'onClick'");
    target.buttonRevisit = Utils.castView(view, R.id.button_revisit, "field 'buttonRevisit'", Button.class);
    view7f0a00e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_finish, "field 'buttonFinish' and method 'onClick'");
    target.buttonFinish = Utils.castView(view, R.id.button_finish, "field 'buttonFinish'", Button.class);
    view7f0a00c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    QuizOverViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call throws instead of clearing
    // things twice.
    this.target = null;

    target.llNoReport = null;
    target.textNoReport = null;
    target.buttonStart = null;
    target.rvQuizOverview = null;
    target.llButtons = null;
    target.buttonRevisit = null;
    target.buttonFinish = null;

    // Removing the listeners releases the listeners, which reference the fragment.
    view7f0a00f0.setOnClickListener(null);
    view7f0a00f0 = null;
    view7f0a00e9.setOnClickListener(null);
    view7f0a00e9 = null;
    view7f0a00c4.setOnClickListener(null);
    view7f0a00c4 = null;
  }
}
