/*
 * Connects OralChallengeReportFragment's annotated fields to views in its inflated layout by id,
 * and routes clicks on five views to the fragment's onClick. The constructor does all lookups at
 * once when ButterKnife.bind runs in onCreateView. unbind reverses the work: it clears the
 * fragment's fields, detaches the click listeners and drops its own references. A binder can be
 * unbound only once.
 */
package com.elbenor.learning.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenor.learning.R;

public class OralChallengeReportFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target means the bindings were already released.
   */
  private OralChallengeReportFragment target;

  /**
   * Each of the five view fields holds one clickable view so unbind can remove its listener later.
   */
  private View view7f0a05ca;

  private View view7f0a05dd;

  private View view7f0a00e8;

  private View view7f0a00e7;

  private View view7f0a00c4;

  public OralChallengeReportFragment_ViewBinding(final OralChallengeReportFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view has another
    // type, so layout and field declarations must match.
    target.llHintsTakenBg = Utils.findRequiredViewAsType(source, R.id.ll_hints_taken_bg, "field 'llHintsTakenBg'", LinearLayout.class);
    target.textHintsToken = Utils.findRequiredViewAsType(source, R.id.text_hints_token, "field 'textHintsToken'", TextView.class);
    target.textFeedback = Utils.findRequiredViewAsType(source, R.id.text_feedback, "field 'textFeedback'", TextView.class);
    target.imageHint = Utils.findRequiredViewAsType(source, R.id.image_hint, "field 'imageHint'", ImageView.class);
    target.imageMic = Utils.findRequiredViewAsType(source, R.id.image_mic, "field 'imageMic'", ImageView.class);
    // Clickable views are found first and cast separately, because the same view also receives a
    // listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.ll_excellent_pron, "field 'llExcellentPron' and method 'onClick'");
    target.llExcellentPron = Utils.castView(view, R.id.ll_excellent_pron, "field 'llExcellentPron'", LinearLayout.class);
    view7f0a05ca = view;
    // The debouncing listener ignores a click that follows another too quickly, then forwards the
    // clicked view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain fields that take no clicks are just looked up and assigned.
    target.textNumOfSentenceScoreGreaterThan80 = Utils.findRequiredViewAsType(source, R.id.text_num_of_sentence_score_greater_than_80, "field 'textNumOfSentenceScoreGreaterThan80'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_needs_improvement, "field 'llNeedsImprovement' and method 'onClick'");
    target.llNeedsImprovement = Utils.castView(view, R.id.ll_needs_improvement, "field 'llNeedsImprovement'", LinearLayout.class);
    view7f0a05dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textNumOfSentenceScoreLessThan80 = Utils.findRequiredViewAsType(source, R.id.text_num_of_sentence_score_less_than_80, "field 'textNumOfSentenceScoreLessThan80'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_review_oc_performance, "field 'buttonReviewOcPerformance' and method 'onClick'");
    target.buttonReviewOcPerformance = Utils.castView(view, R.id.button_review_oc_performance, "field 'buttonReviewOcPerformance'", ImageButton.class);
    view7f0a00e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // llButtons gets no listener; only its child buttons are clickable.
    target.llButtons = Utils.findRequiredViewAsType(source, R.id.ll_buttons, "field 'llButtons'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_retake_oc, "field 'buttonRetakeOc' and method 'onClick'");
    target.buttonRetakeOc = Utils.castView(view, R.id.button_retake_oc, "field 'buttonRetakeOc'", Button.class);
    view7f0a00e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_finish, "field 'buttonFinish' and method 'onClick'");
    target.buttonFinish = Utils.castView(view, R.id.button_finish, "field 'buttonFinish'", Button.class);
    view7f0a00c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OralChallengeReportFragment target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding views after its layout is gone.
    target.llHintsTakenBg = null;
    target.textHintsToken = null;
    target.textFeedback = null;
    target.imageHint = null;
    target.imageMic = null;
    target.llExcellentPron = null;
    target.textNumOfSentenceScoreGreaterThan80 = null;
    target.llNeedsImprovement = null;
    target.textNumOfSentenceScoreLessThan80 = null;
    target.buttonReviewOcPerformance = null;
    target.llButtons = null;
    target.buttonRetakeOc = null;
    target.buttonFinish = null;

    // Listeners are removed before each reference is dropped, so the views no longer point back at
    // the fragment.
    view7f0a05ca.setOnClickListener(null);
    view7f0a05ca = null;
    view7f0a05dd.setOnClickListener(null);
    view7f0a05dd = null;
    view7f0a00e8.setOnClickListener(null);
    view7f0a00e8 = null;
    view7f0a00e7.setOnClickListener(null);
    view7f0a00e7 = null;
    view7f0a00c4.setOnClickListener(null);
    view7f0a00c4 = null;
  }
}
