/*
 * Connects a QuizReArrangeAnswersAdapter row holder to its layout. The constructor looks up the
 * button container and the pinyin text view in the row view and stores them on the holder, and
 * unbind clears them again.
 */
package com.elbenor.learning.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbenor.learning.R;

public class QuizReArrangeAnswersAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private QuizReArrangeAnswersAdapter.MyViewHolder target;

  @UiThread
  public QuizReArrangeAnswersAdapter$MyViewHolder_ViewBinding(
      QuizReArrangeAnswersAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.layoutButton = Utils.findRequiredViewAsType(source, R.id.layout_button, "field 'layoutButton'", ConstraintLayout.class);
    target.textPinyin = Utils.findRequiredViewAsType(source, R.id.text_pinyin, "field 'textPinyin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizReArrangeAnswersAdapter.MyViewHolder target = this.target;
    // Clearing target before the fields means a second unbind call fails here and does not run
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutButton = null;
    target.textPinyin = null;
  }
}
