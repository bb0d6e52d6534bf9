/*
 * Binds TheoryQuizFragment's view fields to views found by id under a given root, and routes
 * clicks on the save button to the fragment's onClick. Each lookup uses ButterKnife's
 * required-view helpers, which throw if the id is absent or the view has another type. unbind
 * clears those fields and the click listener, and a second call throws IllegalStateException.
 */
package com.elbenor.learning.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenor.learning.R;

public class TheoryQuizFragment_ViewBinding implements Unbinder {
  private TheoryQuizFragment target;

  private View buttonSaveNextView;

  public TheoryQuizFragment_ViewBinding(final TheoryQuizFragment target, View source) {
    this.target = target;

    target.textProgress = Utils.findRequiredViewAsType(source, R.id.text_progress, "field 'textProgress'", TextView.class);
    target.frame_layout_quiz = Utils.findRequiredViewAsType(source, R.id.frame_layout_quiz, "field 'frame_layout_quiz'", FrameLayout.class);
    target.pBar = Utils.findRequiredViewAsType(source, R.id.pBar, "field 'pBar'", ProgressBar.class);
    target.pBarGreen = Utils.findRequiredViewAsType(source, R.id.pBarGreen, "field 'pBarGreen'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_save_next, "field 'buttonSaveNext' and method 'onClick'");
    target.buttonSaveNext = Utils.castView(view, R.id.button_save_next, "field 'buttonSaveNext'", Button.class);
    // The button is kept so unbind can remove its listener after the fragment's field is cleared.
    buttonSaveNextView = view;
    // The debouncing listener filters rapid repeat clicks before calling the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TheoryQuizFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at the check above.
    this.target = null;

    target.textProgress = null;
    target.frame_layout_quiz = null;
    target.pBar = null;
    target.pBarGreen = null;
    target.buttonSaveNext = null;

    buttonSaveNextView.setOnClickListener(null);
    buttonSaveNextView = null;
  }
}
