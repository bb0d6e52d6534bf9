/*
 * Connects OralChallengeReviewAnalysisFragment's RecyclerView and retake button to its layout
 * during ButterKnife.bind, and forwards button clicks to onClick through a debouncing listener.
 * unbind clears both fields and detaches the listener, and a second unbind call throws.
 */
package com.elbenor.learning.fragments;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenor.learning.R;

public class OralChallengeReviewAnalysisFragment_ViewBinding implements Unbinder {
  private OralChallengeReviewAnalysisFragment target;

  /**
   * Holds the button so unbind can remove its listener.
   */
  private View view7f0a00e7;

  public OralChallengeReviewAnalysisFragment_ViewBinding(
      final OralChallengeReviewAnalysisFragment target, View source) {
    this.target = target;

    View view;
    target.rvOcReview = Utils.findRequiredViewAsType(source, R.id.rv_oc_review, "field 'rvOcReview'", RecyclerView.class);
    // Throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.button_retake_oc, "field 'buttonRetakeOc' and method 'onClick'");
    target.buttonRetakeOc = Utils.castView(view, R.id.button_retake_oc, "field 'buttonRetakeOc'", Button.class);
    view7f0a00e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OralChallengeReviewAnalysisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOcReview = null;
    target.buttonRetakeOc = null;

    // Detaching the listener drops the button's reference back to the fragment.
    view7f0a00e7.setOnClickListener(null);
    view7f0a00e7 = null;
  }
}
