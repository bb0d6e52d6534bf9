/*
 * Finds QuizFragment's progress views, frame and save/next button in the inflated layout, stores
 * them in the fragment's fields, and sends clicks on the button to QuizFragment.onClick. unbind
 * undoes all of this, nulling the fields and removing the listener, and can run only once per
 * binding.
 */
package com.elbenor.learning.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenor.learning.R;

public class QuizFragment_ViewBinding implements Unbinder {
  private QuizFragment target;

  /**
   * The button is kept here so unbind can remove its click listener later.
   */
  private View view7f0a00ec;

  public QuizFragment_ViewBinding(QuizFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or has the wrong type, and the quoted
    // field name appears in that error message.
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
    target.textProgress = Utils.findRequiredViewAsType(source, R.id.text_progress, "field 'textProgress'", TextView.class);
    target.pBar = Utils.findRequiredViewAsType(source, R.id.pBar, "field 'pBar'", ProgressBar.class);
    target.pBarGreen = Utils.findRequiredViewAsType(source, R.id.pBarGreen, "field 'pBarGreen'", ProgressBar.class);
    target.frameLayoutQuiz = Utils.findRequiredViewAsType(source, R.id.frame_layout_quiz, "field 'frameLayoutQuiz'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.button_save_next, "field 'buttonSaveNext' and method 'onClick'");
    target.buttonSaveNext = Utils.castView(view, R.id.button_save_next, "field 'buttonSaveNext'", Button.class);
    view7f0a00ec = view;
    // DebouncingOnClickListener ignores rapid repeated clicks before passing the view on to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    QuizFragment target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llProgress = null;
    target.textProgress = null;
    target.pBar = null;
    target.pBarGreen = null;
    target.frameLayoutQuiz = null;
    target.buttonSaveNext = null;

    // Removing the listener releases the anonymous listener, which holds a reference to the
    // fragment.
    view7f0a00ec.setOnClickListener(null);
    view7f0a00ec = null;
  }
}
